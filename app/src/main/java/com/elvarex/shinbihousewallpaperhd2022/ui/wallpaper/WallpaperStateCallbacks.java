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
  public void onComplete(Task<ReviewInfo> p0) {
    fragment.onRequestReviewComplete(p0);
  }

  @Override
  public void onChanged(WallpaperViewModel.WallpaperState p0) {
    fragment.loadWallpaper(p0.getUseThumb(), p0.getImages(), p0.getAdNetwork(), p0.getAdUnitId(), p0.getAdType(), p0.getAdContainerSize(), p0.getAdKeywords());
  }
}
