package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

import v8.a_2;

public final class VideoFullscreenViewModel_Factory implements a_2<VideoFullscreenViewModel> {
  private final a_2<ConfigRepository> configRepositoryProvider;

  public VideoFullscreenViewModel_Factory(a_2<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public VideoFullscreenViewModel get() {
    // Every get() reads the provider again and builds a new view model.
    return newInstance(configRepositoryProvider.get());
  }

  public static VideoFullscreenViewModel_Factory create(
      a_2<ConfigRepository> configRepositoryProvider) {
    return new VideoFullscreenViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Bypasses the provider and builds from the given repository.
   */
  public static VideoFullscreenViewModel newInstance(ConfigRepository configRepository) {
    return new VideoFullscreenViewModel(configRepository);
  }
}
