/*
 * Singleton Factory<String> for the WallpaperViewModel key. get and the static provide both return
 * the constant string from WallpaperViewModel_HiltModules.KeyModule.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import dagger.internal.Factory;
import java.util.Objects;

public final class WallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WallpaperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WallpaperViewModel_HiltModules.KeyModule.provide();
    // Guards the non-null contract of the key binding.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the single instance until create first touches it.
     */
    private static final WallpaperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
