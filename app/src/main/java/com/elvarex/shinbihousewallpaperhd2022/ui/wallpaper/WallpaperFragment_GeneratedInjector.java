/*
 * Member-injection entry point that Hilt_WallpaperFragment.inject calls through the component.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

public interface WallpaperFragment_GeneratedInjector {
  void injectWallpaperFragment(WallpaperFragment wallpaperFragment);
}
