package com.elvarex.shinbihousewallpaperhd2022.ui.music;

import androidx.lifecycle.h0_2;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository;

public final class MusicViewModel_Factory implements v8.a_2<MusicViewModel> {
  private final v8.a_2<h0_2> savedStateHandleProvider;

  private final v8.a_2<MusicRepository> musicRepositoryProvider;

  private final v8.a_2<ConfigRepository> configRepositoryProvider;

  public MusicViewModel_Factory(v8.a_2<h0_2> savedStateHandleProvider,
      v8.a_2<MusicRepository> musicRepositoryProvider,
      v8.a_2<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    // Asks each provider on every call and builds a new MusicViewModel each time.
    return newInstance(savedStateHandleProvider.get(), musicRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static MusicViewModel_Factory create(v8.a_2<h0_2> savedStateHandleProvider,
      v8.a_2<MusicRepository> musicRepositoryProvider,
      v8.a_2<ConfigRepository> configRepositoryProvider) {
    return new MusicViewModel_Factory(savedStateHandleProvider, musicRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Argument order must match the MusicViewModel constructor: savedStateHandle, music repository,
   * then config repository.
   */
  public static MusicViewModel newInstance(h0_2 savedStateHandle,
      MusicRepository musicRepository, ConfigRepository configRepository) {
    return new MusicViewModel(savedStateHandle, musicRepository, configRepository);
  }
}
