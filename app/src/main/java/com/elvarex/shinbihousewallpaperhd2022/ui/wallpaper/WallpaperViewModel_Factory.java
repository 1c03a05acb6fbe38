/*
 * Dagger factory that builds a WallpaperViewModel from three providers: SavedStateHandle,
 * ConfigRepository and WallpaperRepository. The constructor and create only store the providers.
 * Each get call asks every provider for a value and passes the results to newInstance, so every
 * get yields a new view model.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository;

public final class WallpaperViewModel_Factory implements Factory<WallpaperViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public WallpaperViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public WallpaperViewModel get() {
    // Providers are read in constructor-argument order; whether they hand back shared or fresh
    // objects depends on how each one is bound.
    return newInstance(savedStateHandleProvider.get(), configRepositoryProvider.get(), wallpaperRepositoryProvider.get());
  }

  public static WallpaperViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new WallpaperViewModel_Factory(savedStateHandleProvider, configRepositoryProvider, wallpaperRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can build the view model without
   * a factory instance.
   */
  public static WallpaperViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigRepository configRepository, WallpaperRepository wallpaperRepository) {
    return new WallpaperViewModel(savedStateHandle, configRepository, wallpaperRepository);
  }
}
