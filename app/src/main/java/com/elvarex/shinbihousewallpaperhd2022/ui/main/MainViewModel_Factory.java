/*
 * Builds MainViewModel instances. get() asks the provider for a ConfigRepository on each call and
 * passes it to newInstance(). newInstance() is where the constructor runs, and it can also be used
 * without a provider.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public MainViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new MainViewModel_Factory(configRepositoryProvider);
  }

  public static MainViewModel newInstance(ConfigRepository configRepository) {
    return new MainViewModel(configRepository);
  }
}
