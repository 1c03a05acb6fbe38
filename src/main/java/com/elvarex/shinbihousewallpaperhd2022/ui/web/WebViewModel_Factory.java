package com.elvarex.shinbihousewallpaperhd2022.ui.web;

import androidx.lifecycle.h0_2;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

import v8.a_2;

/**
 * Builds a fresh WebViewModel on every get(). Nothing is cached.
 */
public final class WebViewModel_Factory implements a_2<WebViewModel> {
  private final a_2<h0_2> savedStateHandleProvider;

  private final a_2<ConfigRepository> configRepositoryProvider;

  public WebViewModel_Factory(a_2<h0_2> savedStateHandleProvider,
      a_2<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WebViewModel get() {
    // Both providers are queried per build: saved state handle first, then config repository.
    return newInstance(savedStateHandleProvider.get(), configRepositoryProvider.get());
  }

  public static WebViewModel_Factory create(a_2<h0_2> savedStateHandleProvider,
      a_2<ConfigRepository> configRepositoryProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers holding both dependencies.
   */
  public static WebViewModel newInstance(h0_2 savedStateHandle, ConfigRepository configRepository) {
    return new WebViewModel(savedStateHandle, configRepository);
  }
}
