package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.k0_2;

public final class WallpaperViewModel_HiltModules {
  private WallpaperViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so only the signature matters. WallpaperViewModel is exposed as k0_2.
     */
    public abstract k0_2 binds(WallpaperViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is WallpaperViewModel's fully qualified class name.
      return "com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel";
    }
  }
}
