package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.c0;

import u7.a_2;

/**
 * b() forwards to WallpaperFragment.c and c() forwards to WallpaperFragment.d.
 */
public final class WallpaperStateCallbacks implements a_2, c0 {
  public WallpaperStateCallbacks(WallpaperFragment fragment) {
    this.fragment = fragment;
  }

  public final WallpaperFragment fragment;

  @Override
  public void b(u7.d_2 p0) {
    WallpaperFragment.c(fragment, p0);
  }

  @Override
  public void c(Object p0) {
    // A value that is not a WallpaperState throws ClassCastException here.
    WallpaperFragment.d(fragment, (WallpaperViewModel.WallpaperState) p0);
  }
}
