/*
 * Loads an AppLovin MAX native ad through a MaxNativeAdLoader, puts the rendered view into an
 * optional container and forwards shown, failed and clicked events to optional callbacks. load()
 * acts only when adNetwork is "applovin". The loader and the most recent ad are kept in fields, so
 * a later load can release the previous ad and onDestroy can release both.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdView

class AdNativeHelper(
        private val containerView: FrameLayout? = null,
        private val activity: Activity,
        private val adNetwork: String,
        private val unitId: String,
        private val size: String,
        private val keywords: List<String>) {

    var adView: View? = null
    var nativeAd: MaxAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null

    // 暴露给外部的事件回调
    var onAdShow: (() -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null     // 广告展开
    var onAdFailedToLoad: (() -> Unit)? = null // 加载失败

    // 加载 AppLovin 广告
    private fun applovinLoad() {
        nativeAdLoader = MaxNativeAdLoader(unitId, activity)

        // The loader is non-null here because it was assigned on the line above.
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(
                nativeAdView: MaxNativeAdView?,
                ad: MaxAd
            ) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // The earlier ad is released through the same loader before its reference is
                    // overwritten.
                    nativeAdLoader!!.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                nativeAdView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                adView = nativeAdView
                // Only the "MEDIUM" size gets 24 px of bottom padding, because setPadding takes
                // pixels, not dp.
                if(size == "MEDIUM") {
                    adView?.setPadding(0, 0, 0, 24)
                }
                // With no container the view is kept but not attached, and onAdShow still fires.
                containerView?.addView(adView)

                onAdShow?.invoke()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                onAdOpened?.invoke()
            }
        })

        // loadAd only starts the request; its results arrive later through the listener set above.
        nativeAdLoader?.let {
            it.loadAd()
        }
    }

    // 加载广告函数
    fun load() {
        if (adNetwork == "applovin") {
            applovinLoad()
        }
    }


    // 销毁广告
    fun onDestroy() {
        if (adView is AdView) {
            (adView as AdView).destroy()
        } else if (adView is MaxAdView) {
            (adView as MaxAdView).destroy()
        } else if (nativeAd != null) {
            // A loaded native ad is released through its loader, and the loader after it.
            nativeAdLoader?.destroy(nativeAd)
        }
        // The loader is destroyed after whichever branch ran, and this is skipped if load() never
        // created one.
        nativeAdLoader?.destroy()
    }

    fun onPause() {
        if (adView is AdView) {
            (adView as AdView).pause()
        }
    }

    // 恢复广告
    fun onResume() {
        if (adView is AdView) {
            (adView as AdView).resume()
        }
    }
}
