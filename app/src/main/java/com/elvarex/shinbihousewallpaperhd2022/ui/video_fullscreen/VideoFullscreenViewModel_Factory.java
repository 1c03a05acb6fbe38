/*
 * Builds VideoFullscreenViewModel from a ConfigRepository provider. Each get call asks the
 * provider afresh and returns a new view model.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;

public final class VideoFullscreenViewModel_Factory implements Factory<VideoFullscreenViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public VideoFullscreenViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public VideoFullscreenViewModel get() {
    // The repository is fetched on each call, so whether it is shared is up to its provider.
    return newInstance(configRepositoryProvider.get());
  }

  public static VideoFullscreenViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VideoFullscreenViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a ConfigRepository.
   */
  public static VideoFullscreenViewModel newInstance(ConfigRepository configRepository) {
    return new VideoFullscreenViewModel(configRepository);
  }
}
