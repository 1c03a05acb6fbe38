/*
 * Lets one object serve as both the activity-result callback and the bottom-ad state observer; its
 * only state is the constructor's fragment, so every call acts on that fragment.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

/**
 * Each callback forwards to a WallpaperFragment method of the held fragment.
 */
public final class WallpaperFragmentCallbacks implements ActivityResultCallback<ActivityResult>, Observer<WallpaperViewModel.BottomAdState> {
  public WallpaperFragmentCallbacks(WallpaperFragment fragment) {
    this.fragment = fragment;
  }

  public final WallpaperFragment fragment;

  @Override
  public void onActivityResult(ActivityResult result) {
    fragment.onPreviewPageResult(result);
  }

  @Override
  public void onChanged(WallpaperViewModel.BottomAdState state) {
    // The state is unpacked into network, unit id and keywords, in that order.
    fragment.showBottomAd(state.getAdNetwork(), state.getUnitId(), state.getKeywords());
  }
}
