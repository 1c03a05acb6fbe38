/*
 * Lets one object serve as both the review-request completion listener and the wallpaper state
 * observer, holding only the fragment passed to the constructor.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * onComplete() forwards to onRequestReviewComplete and onChanged() to loadWallpaper.
 */
public final class WallpaperStateCallbacks implements OnCompleteListener<ReviewInfo>, Observer<WallpaperViewModel.WallpaperState> {
  public WallpaperStateCallbacks(WallpaperFragment fragment) {
    this.fragment = fragment;
  }

  public final WallpaperFragment fragment;

  @Override
  public void onComplete(Task<ReviewInfo> task) {
    // The task is passed on as is, whether it succeeded or failed.
    fragment.onRequestReviewComplete(task);
  }

  @Override
  public void onChanged(WallpaperViewModel.WallpaperState state) {
    // Unpacks the state in a fixed order: thumbnail flag, images, then ad network, unit id, type,
    // container size and keywords.
    fragment.loadWallpaper(state.getUseThumb(), state.getImages(), state.getAdNetwork(), state.getAdUnitId(), state.getAdType(), state.getAdContainerSize(), state.getAdKeywords());
  }
}
