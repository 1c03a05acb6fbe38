/*
 * Builds SplashViewModel for the dependency graph from a ConfigRepository provider and a
 * LogRepository provider. Each get call asks both providers and constructs a new view model, so
 * the factory holds no instance of its own.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repositories are fetched on each call, not at construction, so whether they are shared
    // depends on their providers.
    return newInstance(configRepositoryProvider.get(), logRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, logRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories and need no providers.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      LogRepository logRepository) {
    return new SplashViewModel(configRepository, logRepository);
  }
}
