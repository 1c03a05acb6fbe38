/*
 * Loads a medium-rectangle ad from either the AdMob or the AppLovin MAX SDK into a caller-supplied
 * FrameLayout, and forwards load, failure and open/click events to three optional callbacks.
 * load() picks the SDK by comparing adNetwork with "admob" or "applovin", and any other value
 * loads nothing. The created view is kept in adView, and onDestroy, onPause and onResume choose
 * their action by checking that view's type, so they do nothing before load() has run.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

// MREC(Medium Rectangle) 广告和 MREC INLINE 广告
class AdMrecHelper(
    private val containerView: FrameLayout,
    private val activity: Activity,
    private val adNetwork: String,
    private val unitId: String,
    private val keywords: List<String>,
    private val type: String = "MREC" // MREC 或 MREC_ADAPTIVE
) {
    // 暴露给外部的事件回调
    var onAdShow: (() -> Unit)? = null       // 广告显示
    var onAdOpened: (() -> Unit)? = null     // 广告展开
    var onAdFailedToLoad: (() -> Unit)? = null // 广告加载失败

    // 广告视图对象
    var adView: View? = null

    // AdMob 加载
    private fun admobLoad() {
        // 构建广告请求 创建 AdView 设置广告类型和单元ID 设置广告类型为 MREC 添加回调监听器 添加广告视图到容器并加载广告
        val adRequest = AdRequest.Builder()
        // Each keyword is added to the request builder; an empty list adds none.
        for (it in keywords) {
            adRequest.addKeyword(it)
        }
        val adView = AdView(activity).apply {
            adUnitId = this@AdMrecHelper.unitId
            // "MREC" uses AdMob's fixed medium-rectangle size, while "MREC_ADAPTIVE" computes an
            // inline adaptive size from the container; any other type string sets no size here.
            if (type == "MREC") {
                setAdSize(AdSize.MEDIUM_RECTANGLE)
            } else if(type == "MREC_ADAPTIVE") {
                setAdSize(containerView.admobInlineAdaptiveBannerAdSize(activity, 320))
            }
            // Successful load maps to onAdShow, load failure to onAdFailedToLoad and ad opening to
            // onAdOpened; a callback left null is skipped.
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    onAdFailedToLoad?.invoke()
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onAdShow?.invoke()
                }
                override fun onAdOpened() {
                    super.onAdOpened()
                    onAdOpened?.invoke()
                }
            }
        }
        // The view is stored and attached before loadAd, so lifecycle calls reach it even while
        // the request is still pending.
        this.adView = adView
        containerView.addView(adView)
        adView.loadAd(adRequest.build())
    }

    // AppLovin 加载
    private fun applovinLoad() {
        val adView = MaxAdView(unitId, MaxAdFormat.MREC, activity)
        // Define View Height Dynamically
        val widthPx = FrameLayout.LayoutParams.MATCH_PARENT
        // The MAX view fills the container width, is centred, and is 250 dp tall, converted to
        // pixels for the layout params.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)

        val defaultLayout = FrameLayout.LayoutParams(widthPx, heightPx, Gravity.CENTER)
        adView.layoutParams = defaultLayout

        // Set ad view listener
        adView.setListener(object: MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Each successful load stops the MAX view's auto refresh before the show callback
                // fires.
                adView.stopAutoRefresh()
                onAdShow?.invoke()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // Do nothing.
            }

            override fun onAdHidden(ad: MaxAd) {
                // Do nothing.
            }

            // For MAX, a click is what triggers onAdOpened.
            override fun onAdClicked(ad: MaxAd) {
                onAdOpened?.invoke()
            }

            // A display failure goes through the same callback as a load failure, so callers
            // cannot tell them apart.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdExpanded(ad: MaxAd) {
                // Do nothing.
            }

            override fun onAdCollapsed(ad: MaxAd) {
                // Do nothing.
            }
        })

        this.adView = adView
        containerView.addView(adView)
        adView.loadAd()
    }

    // 加载广告
    fun load() {
        if (adNetwork == "admob") {
            admobLoad()
        } else if (adNetwork == "applovin") {
            applovinLoad()
        }
    }

    // 销毁广告
    fun onDestroy() {
        if (adView is AdView) {
            (adView as AdView).destroy()
        } else if (adView is MaxAdView) {
            (adView as MaxAdView).destroy()
        }
    }

    /**
     * Only an AdMob AdView is paused here; a MaxAdView is left untouched.
     */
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
