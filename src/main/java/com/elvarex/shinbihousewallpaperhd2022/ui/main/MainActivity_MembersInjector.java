package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

import n8.a_2;

public final class MainActivity_MembersInjector implements a_2<MainActivity> {
  private final v8.a_2<ConfigRepository> configRepositoryProvider;

  public MainActivity_MembersInjector(v8.a_2<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static a_2<MainActivity> create(
      v8.a_2<ConfigRepository> configRepositoryProvider) {
    return new MainActivity_MembersInjector(configRepositoryProvider);
  }

  public void injectMembers(MainActivity instance) {
    // Asks the provider on every call, so each injection assigns whatever the provider returns at
    // that moment.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * A direct field write. The configRepository field cannot be private for this to compile.
   */
  public static void injectConfigRepository(MainActivity instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
