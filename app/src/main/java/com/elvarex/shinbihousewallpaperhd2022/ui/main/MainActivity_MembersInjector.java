/*
 * Fills MainActivity's configRepository field. injectMembers gets a repository from the provider
 * on each call and passes it to the static setter. That setter can also be called directly with an
 * existing repository.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public MainActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MainActivity_MembersInjector(configRepositoryProvider);
  }

  public void injectMembers(MainActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(MainActivity instance, ConfigRepository configRepository) {
    // Written as a plain field assignment, so configRepository cannot be private and must be
    // visible from this package.
    instance.configRepository = configRepository;
  }
}
