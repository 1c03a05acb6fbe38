package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.lifecycle.c0;

/**
 * Each callback forwards to a static WallpaperFragment method, passing the held fragment.
 */
public final class WallpaperFragmentCallbacks implements b_2, c0 {
  public WallpaperFragmentCallbacks(WallpaperFragment fragment) {
    this.fragment = fragment;
  }

  public final WallpaperFragment fragment;

  @Override
  public void a(Object p0) {
    // Unchecked cast: an argument that is not an a_2 throws ClassCastException.
    WallpaperFragment.e(fragment, (a_2) p0);
  }

  @Override
  public void c(Object p0) {
    WallpaperFragment.a(fragment, (WallpaperViewModel.BottomAdState) p0);
  }
}
