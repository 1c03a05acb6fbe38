/*
 * Builds MusicViewModel instances for dependency injection. The constructor or create stores three
 * providers, get resolves each one and hands the results to newInstance, and newInstance calls the
 * view model constructor directly. No provider is asked for anything until get runs.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Providers are stored without checks, so a null provider only fails with NullPointerException
   * later, when get calls it.
   */
  public MusicViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    // Asks each provider on every call and builds a new MusicViewModel each time.
    return newInstance(savedStateHandleProvider.get(), musicRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Unlike the key factory's shared instance, each call returns a new factory wrapping the given
   * providers.
   */
  public static MusicViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MusicViewModel_Factory(savedStateHandleProvider, musicRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Argument order must match the MusicViewModel constructor: savedStateHandle, music repository,
   * then config repository.
   */
  public static MusicViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicRepository musicRepository, ConfigRepository configRepository) {
    return new MusicViewModel(savedStateHandle, musicRepository, configRepository);
  }
}
