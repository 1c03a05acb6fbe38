/*
 * Creates BrowserFullscreenViewModel objects from two Providers, a SavedStateHandle and a
 * ConfigRepository.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

public final class BrowserFullscreenViewModel_Factory implements Factory<BrowserFullscreenViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The parameters are ordered state handle first, then config repository, while the fields are
     * declared the other way round. Keep this order when calling create() or the constructor.
     */
    public BrowserFullscreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConfigRepository> configRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public BrowserFullscreenViewModel get() {
        // Both providers are read on every call, and each call returns a new view model.
        return newInstance(this.savedStateHandleProvider.get(), this.configRepositoryProvider.get());
    }

    /**
     * Arguments are passed through in the same order they were received.
     */
    public static BrowserFullscreenViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConfigRepository> configRepositoryProvider) {
        return new BrowserFullscreenViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
    }

    /**
     * Same argument order as the constructor. Swapping the two would not compile, since their
     * types differ.
     */
    public static BrowserFullscreenViewModel newInstance(SavedStateHandle savedStateHandle, ConfigRepository configRepository) {
        return new BrowserFullscreenViewModel(savedStateHandle, configRepository);
    }
}
