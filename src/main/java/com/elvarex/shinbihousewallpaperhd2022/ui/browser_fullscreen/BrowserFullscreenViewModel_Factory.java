package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import androidx.lifecycle.h0_2;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

import v8.a_2;

public final class BrowserFullscreenViewModel_Factory implements a_2<BrowserFullscreenViewModel> {
    private final a_2<ConfigRepository> configRepositoryProvider;
    private final a_2<h0_2> savedStateHandleProvider;

    /**
     * The constructor takes the saved-state provider first, matching the parameter order of
     * newInstance.
     */
    public BrowserFullscreenViewModel_Factory(a_2<h0_2> savedStateHandleProvider, a_2<ConfigRepository> configRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override // v8.a_2
    public BrowserFullscreenViewModel get() {
        // Both providers are queried on every get, so each call yields a new view model.
        return newInstance(this.savedStateHandleProvider.get(), this.configRepositoryProvider.get());
    }

    public static BrowserFullscreenViewModel_Factory create(a_2<h0_2> savedStateHandleProvider, a_2<ConfigRepository> configRepositoryProvider) {
        return new BrowserFullscreenViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
    }

    /**
     * This builds the view model directly, for callers that already hold both values.
     */
    public static BrowserFullscreenViewModel newInstance(h0_2 savedStateHandle, ConfigRepository configRepository) {
        return new BrowserFullscreenViewModel(savedStateHandle, configRepository);
    }
}
