/*
 * Loads a single interstitial from AdMob or AppLovin MAX and shows it on demand, reporting load,
 * show and dismiss outcomes through nullable callbacks. The loaded SDK object is stored untyped in
 * interstitialAd, and show() dispatches on its runtime type. Callers set the callbacks, call
 * load(), and call show() once onLoaded fires, or use loadThenShow() to chain the two steps.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdInterstitialHelper(
    private val activity: Activity,
    private val adNetwork: String,
    private val unitId: String,
    private val keywords: List<String>,
) {
    var onLoaded: (() -> Unit)? = null
    var onFailedToLoad: (() -> Unit)? = null
    var onFailedToShow: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    /**
     * Holds either an AdMob InterstitialAd or a MaxInterstitialAd once a load succeeds; it stays
     * null otherwise, which makes show() report onFailedToShow.
     */
    private var interstitialAd: Any? = null

    private fun admobLoad() {
        val adRequestBuilder = AdRequest.Builder()
        for (keyword in keywords) {
            adRequestBuilder.addKeyword(keyword)
        }

        val adRequest = adRequestBuilder.build()

        InterstitialAd.load(
            activity,
            unitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    onFailedToLoad?.invoke()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)

                    // Stored before onLoaded fires, so a show() triggered from onLoaded finds the
                    // ad.
                    this@AdInterstitialHelper.interstitialAd = interstitialAd

                    interstitialAd
                        .fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                onDismiss?.invoke()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                onFailedToShow?.invoke()
                            }
                        }

                    onLoaded?.invoke()
                }
            })
    }

    private fun applovinLoad() {
        val maxInterstitialAd = MaxInterstitialAd(unitId, activity)
        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The MAX object exists from the start but is stored only once loaded, so an
                // earlier show() reports a failure instead of showing an unready ad.
                interstitialAd = maxInterstitialAd
                onLoaded?.invoke()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                onFailedToLoad?.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onFailedToShow?.invoke()
            }

            override fun onAdHidden(ad: MaxAd) {
                onDismiss?.invoke()
            }

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdDisplayed(ad: MaxAd) {}
        })

        maxInterstitialAd.loadAd()
    }

    fun load() {
        // An empty unit id reports onFailedToLoad synchronously, before any SDK call; an unknown
        // network name triggers no callback at all.
        if (unitId.isEmpty()) {
            onFailedToLoad?.invoke()
            return
        }

        when (adNetwork) {
            "admob" -> admobLoad()
            "applovin" -> applovinLoad()
        }
    }

    fun loadThenShow() {
        load()

        // Assigned after load() returns, so these callbacks catch the asynchronous SDK results and
        // replace any the caller had set. Either outcome ends in show(), which calls
        // onFailedToShow when nothing loaded.
        onLoaded = { show() }
        onFailedToLoad = { show() }
    }

    fun show() {
        // Casts are explicit because interstitialAd is a mutable property typed Any.
        if (interstitialAd != null && interstitialAd is InterstitialAd) {
            (interstitialAd as InterstitialAd).show(activity)
        } else if (interstitialAd != null && interstitialAd is MaxInterstitialAd) {
            (interstitialAd as MaxInterstitialAd).showAd()
        } else {
            // Reached when nothing has loaded yet or the load failed.
            onFailedToShow?.invoke()
        }
    }
}
