package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

import v8.a_2;

public final class MainViewModel_Factory implements a_2<MainViewModel> {
  private final a_2<ConfigRepository> configRepositoryProvider;

  public MainViewModel_Factory(a_2<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every get builds a new MainViewModel. Only the repository goes through the provider.
    return newInstance(configRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(a_2<ConfigRepository> configRepositoryProvider) {
    return new MainViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Lets callers construct the view model with an already resolved repository, bypassing the
   * provider.
   */
  public static MainViewModel newInstance(ConfigRepository configRepository) {
    return new MainViewModel(configRepository);
  }
}
