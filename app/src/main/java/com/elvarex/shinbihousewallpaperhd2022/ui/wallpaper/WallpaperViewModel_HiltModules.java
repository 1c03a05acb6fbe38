/*
 * Binding holders for WallpaperViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.ViewModel;

public final class WallpaperViewModel_HiltModules {
  private WallpaperViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so only the signature matters. WallpaperViewModel is exposed as ViewModel.
     */
    public abstract ViewModel binds(WallpaperViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant literal, so the key is never null.
     */
    public static String provide() {
      return "com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel";
    }
  }
}
