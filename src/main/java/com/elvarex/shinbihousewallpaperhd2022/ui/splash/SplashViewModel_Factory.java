package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository;

import v8.a_2;

public final class SplashViewModel_Factory implements a_2<SplashViewModel> {
  private final a_2<ConfigRepository> configRepositoryProvider;

  private final a_2<LogRepository> logRepositoryProvider;

  public SplashViewModel_Factory(a_2<ConfigRepository> configRepositoryProvider,
      a_2<LogRepository> logRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every get() reads both providers again and builds a new view model.
    return newInstance(configRepositoryProvider.get(), logRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(a_2<ConfigRepository> configRepositoryProvider,
      a_2<LogRepository> logRepositoryProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, logRepositoryProvider);
  }

  /**
   * Bypasses the providers. Arguments go to the constructor in the same order: config first, then
   * log.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      LogRepository logRepository) {
    return new SplashViewModel(configRepository, logRepository);
  }
}
