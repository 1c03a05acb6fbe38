package com.elvarex.shinbihousewallpaperhd2022.ui.page;

import androidx.lifecycle.h0_2;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository;

import v8.a_2;

/**
 * Builds a fresh PageViewModel on every get(). Nothing is cached here.
 */
public final class PageViewModel_Factory implements a_2 {
    private final a_2<ConfigRepository> configRepositoryProvider;
    private final a_2<PageRepository> pageRepositoryProvider;
    private final a_2<h0_2> savedStateHandleProvider;

    /**
     * Provider order is saved state, page repository, config repository. It mirrors the
     * PageViewModel constructor and must stay in step with it.
     */
    public PageViewModel_Factory(a_2<h0_2> savedStateHandleProvider, a_2<PageRepository> pageRepositoryProvider, a_2<ConfigRepository> configRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static PageViewModel_Factory create(a_2<h0_2> savedStateHandleProvider, a_2<PageRepository> pageRepositoryProvider, a_2<ConfigRepository> configRepositoryProvider) {
        return new PageViewModel_Factory(savedStateHandleProvider, pageRepositoryProvider, configRepositoryProvider);
    }

    public static PageViewModel newInstance(h0_2 savedStateHandle, PageRepository pageRepository, ConfigRepository configRepository) {
        return new PageViewModel(savedStateHandle, pageRepository, configRepository);
    }

    @Override // v8.a_2
    public PageViewModel get() {
        // Each call pulls new values from all three providers, in constructor-parameter order.
        return newInstance(this.savedStateHandleProvider.get(), this.pageRepositoryProvider.get(), this.configRepositoryProvider.get());
    }
}
