/*
 * Dagger factory that builds a WebViewModel from a SavedStateHandle provider and a
 * ConfigRepository provider. Each get reads both providers and calls newInstance, giving a new
 * view model per call.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(savedStateHandleProvider.get(), configRepositoryProvider.get());
  }

  public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model directly.
   */
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle, ConfigRepository configRepository) {
    return new WebViewModel(savedStateHandle, configRepository);
  }
}
