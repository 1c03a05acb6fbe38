/*
 * Builds PageViewModel instances from three providers: the saved-state handle, the page repository
 * and the config repository. get resolves each provider and constructs a new view model.
 * newInstance builds one directly from values that are already resolved. Any scoping, such as
 * sharing one repository, is up to the providers and not this class.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<PageRepository> pageRepositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameters come in saved-state, page, config order, which matches newInstance and the
     * PageViewModel constructor rather than the order the fields are declared in.
     */
    public PageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<PageRepository> pageRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static PageViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<PageRepository> pageRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
        return new PageViewModel_Factory(savedStateHandleProvider, pageRepositoryProvider, configRepositoryProvider);
    }

    public static PageViewModel newInstance(SavedStateHandle savedStateHandle, PageRepository pageRepository, ConfigRepository configRepository) {
        return new PageViewModel(savedStateHandle, pageRepository, configRepository);
    }

    @Override
    public PageViewModel get() {
        // Each call asks all three providers again and returns a fresh PageViewModel, so two calls
        // never share a view model instance.
        return newInstance(this.savedStateHandleProvider.get(), this.pageRepositoryProvider.get(), this.configRepositoryProvider.get());
    }
}
