// Stand-in for the AppLovin MAX SDK's interstitial (com.applovin.mediation.ads.MaxInterstitialAd),
// not served here: a load succeeds for a non-empty unit id; the ad shows as a plain dialog that
// reports hidden when it is closed.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInAd;

import stubs.StandIn;

/**
 * Lacks the SDK's isReady() and destroy(); readiness here is only whether loadedAd is set, which
 * showAd checks itself.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, StandInAd.NO_FILL);
                return;
            }
            loadedAd = new StandInAd();
            listener.onAdLoaded(loadedAd);
        });
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null || activity.isFinishing()) {
            listener.onAdDisplayFailed(ad, StandInAd.NO_FILL);
            return;
        }
        loadedAd = null;
        StandIn.showDialog(activity, "Interstitial ad " + adUnitId, () -> listener.onAdHidden(ad));
        listener.onAdDisplayed(ad);
    }
}
