// Stand-in for the AppLovin MAX SDK's native ad loader, not served here: a load succeeds for a
// non-empty unit id with a plain labelled placeholder view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.StandInAd;

import stubs.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, StandInAd.NO_FILL);
                return;
            }
            MaxNativeAdView view = new MaxNativeAdView(context);
            StandIn.showPlaceholder(view, "Native ad " + adUnitId);
            MaxAd ad = new StandInAd();
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
        });
    }

    /** The placeholder holds nothing to release. */
    public void destroy(MaxAd ad) {
    }

    /** Nothing is held: the loader only posts its callback. */
    public void destroy() {
    }
}
