/*
 * Two View extensions that compute AdMob adaptive banner sizes from the view's width in dp, using
 * the screen width when the view has not been measured yet. The anchored size depends on the
 * current orientation, and the inline size takes an optional maximum height.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import com.google.android.gms.ads.AdSize

fun View.admobAnchoredAdaptiveBannerAdSize(activity: Activity): AdSize {
    val displayMetrics = DisplayMetrics()
    // On API 30 and later the metrics come from the activity's display; on earlier versions they
    // come from the window manager's default display.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.getRealMetrics(displayMetrics)
    } else {
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    val density = displayMetrics.density
    // Example: with width 0 on a screen 1080 px wide at density 2.75, this gives 1080 / 2.75 =
    // 392.7, truncated to 392 dp.
    val widthPixels = if (width == 0) displayMetrics.widthPixels.toFloat() else width.toFloat()
    val adWidth = (widthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}

fun View.admobInlineAdaptiveBannerAdSize(activity: Activity, maxHeight: Int? = null): AdSize {
    val displayMetrics = DisplayMetrics()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.getRealMetrics(displayMetrics)
    } else {
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    val density = displayMetrics.density
    val widthPixels = if (width == 0) displayMetrics.widthPixels.toFloat() else width.toFloat()
    val adWidth = (widthPixels / density).toInt()

    // maxHeight is in dp and caps the inline banner's height.
    if (maxHeight != null) {
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxHeight)
    }

    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth)
}
