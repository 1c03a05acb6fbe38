package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.h0_2;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository;

import v8.a_2;

/**
 * Builds a fresh WallpaperViewModel on every get(). No instance is kept here.
 */
public final class WallpaperViewModel_Factory implements a_2<WallpaperViewModel> {
  private final a_2<h0_2> savedStateHandleProvider;

  private final a_2<ConfigRepository> configRepositoryProvider;

  private final a_2<WallpaperRepository> wallpaperRepositoryProvider;

  public WallpaperViewModel_Factory(a_2<h0_2> savedStateHandleProvider,
      a_2<ConfigRepository> configRepositoryProvider,
      a_2<WallpaperRepository> wallpaperRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public WallpaperViewModel get() {
    // Each provider is queried per build, in constructor order: saved state handle, config
    // repository, then wallpaper repository.
    return newInstance(savedStateHandleProvider.get(), configRepositoryProvider.get(), wallpaperRepositoryProvider.get());
  }

  public static WallpaperViewModel_Factory create(
      a_2<h0_2> savedStateHandleProvider,
      a_2<ConfigRepository> configRepositoryProvider,
      a_2<WallpaperRepository> wallpaperRepositoryProvider) {
    return new WallpaperViewModel_Factory(savedStateHandleProvider, configRepositoryProvider, wallpaperRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the three dependencies.
   */
  public static WallpaperViewModel newInstance(h0_2 savedStateHandle,
      ConfigRepository configRepository, WallpaperRepository wallpaperRepository) {
    return new WallpaperViewModel(savedStateHandle, configRepository, wallpaperRepository);
  }
}
