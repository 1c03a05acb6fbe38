/*
 * Loads one banner from AdMob or AppLovin MAX into an optional container and relays the SDK's
 * events to three nullable callbacks. The caller sets the callbacks and then calls load(), which
 * picks the network by the exact string "admob" or "applovin"; any other string loads nothing. The
 * created view is kept in adView so that the host's onResume, onPause and onDestroy can forward
 * lifecycle calls to whichever SDK view exists; before a load these calls do nothing.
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
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdBannerHelper(
    private val containerView: FrameLayout? = null,
    private val activity: Activity,
    private val adNetwork: String,
    private val unitId: String,
    private val keywords: List<String>,
) {
    /**
     * Called for an AdMob load failure and for both MAX load and MAX display failures.
     */
    var onAdFailedToLoad: (() -> Unit)? = null
    /**
     * AdMob's ad-opened event and MAX's click event are both mapped to this callback.
     */
    var onAdOpened: (() -> Unit)? = null
    /**
     * Fires after a successful load; on the AdMob path the view is added to the container at that
     * same moment.
     */
    var onAdShow: (() -> Unit)? = null
    /**
     * Null until load() picks a known network; its runtime type decides which lifecycle call
     * onResume, onPause and onDestroy make.
     */
    var adView: View? = null

    private fun admobLoad() {
        val adRequestBuilder = AdRequest.Builder()
        // Each keyword is added to the request for targeting; an empty list gives a plain request.
        for (keyword in keywords) {
            adRequestBuilder.addKeyword(keyword)
        }

        val adRequest = adRequestBuilder.build()

        val admobView = AdView(activity)
        admobView.adUnitId = unitId
        // Width comes from the container's laid-out width, or the screen width if it has not been
        // measured yet.
        admobView.setAdSize(containerView?.admobAnchoredAdaptiveBannerAdSize(activity))

        admobView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                onAdFailedToLoad?.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Index 0 places the banner beneath the container's existing children; it is
                // attached only after an ad loads, so a failed load leaves the container
                // unchanged.
                containerView?.addView(admobView, 0)
                onAdShow?.invoke()
            }

            override fun onAdOpened() {
                super.onAdOpened()
                onAdOpened?.invoke()
            }
        }

        // Stored before loading, so lifecycle calls reach the view even while the request is in
        // flight.
        adView = admobView
        admobView.loadAd(adRequest)
    }

    private fun applovinLoad() {
        val maxAdView = MaxAdView(unitId, activity)
        // Adaptive banner height in dp for this activity, converted to pixels because LayoutParams
        // take pixels.
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)

        maxAdView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.CENTER
        )

        // Asks MAX for adaptive banner content to match the adaptive height set above.
        maxAdView.setExtraParameter("adaptive_banner", "true")

        maxAdView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                onAdShow?.invoke()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdClicked(ad: MaxAd) {
                onAdOpened?.invoke()
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {}

        })

        adView = maxAdView
        // Unlike the AdMob path, the MAX view is attached before loading, so it takes up its
        // height in the container even if no ad loads.
        containerView?.addView(maxAdView)
        maxAdView.loadAd()
    }

    fun load() {
        when (adNetwork) {
            "admob" -> admobLoad()
            "applovin" -> applovinLoad()
        }
    }

    /**
     * Explicit casts are needed because adView is a mutable property, which Kotlin cannot
     * smart-cast.
     */
    fun onResume() {
        when (adView) {
            is AdView -> (adView as AdView).resume()
            is MaxAdView -> (adView as MaxAdView).startAutoRefresh()
        }
    }

    fun onPause() {
        // MAX has no pause call, so stopping auto refresh keeps the view from requesting new ads
        // while the activity is paused.
        when (adView) {
            is AdView -> (adView as AdView).pause()
            is MaxAdView -> (adView as MaxAdView).stopAutoRefresh()
        }
    }

    /**
     * Releases the SDK view; call this from the host's onDestroy.
     */
    fun onDestroy() {
        when (adView) {
            is AdView -> (adView as AdView).destroy()
            is MaxAdView -> (adView as MaxAdView).destroy()
        }
    }
}
