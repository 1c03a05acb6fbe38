/*
 * One listener class serves three click sites. The constructor stores a target, an item and a
 * kind, and onClick casts the target and item to the types for that kind. Kind 0 sends a music
 * item to the music adapter's selection callback. Kind 1 has the bottom sheet set the home screen
 * with a WallpaperManager. Any other kind sends an image item to the wallpaper adapter's click
 * callback.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

import android.app.WallpaperManager;
import android.view.View;

import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.SetWallpaperBottomSheet;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperListAdapter;

// Shared click listener; kind selects which handler receives target and item
public final class ItemClickListener implements View.OnClickListener {
  /**
   * 0 means the music list, 1 means the bottom sheet, and any other value means the wallpaper
   * list.
   */
  public final int kind;
  public final Object target;
  public final Object item;

  public ItemClickListener(Object target, Object item, int kind) {
    this.kind = kind;
    this.target = target;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // If the target or item does not match its kind, a ClassCastException is thrown at click time,
    // not at construction.
    switch (kind) {
      case 0:
        ((MusicListAdapter) target).getOnMusicSelected().invoke((MusicRepository.MusicItem) item);
        break;
      case 1:
        ((SetWallpaperBottomSheet) target).setHomeScreen((WallpaperManager) item);
        break;
      // Every kind other than 0 and 1, negative values included, lands here.
      default:
        ((WallpaperListAdapter) target).getOnWallpaperClick().invoke((WallpaperRepository.ImageItem) item);
    }
  }
}
