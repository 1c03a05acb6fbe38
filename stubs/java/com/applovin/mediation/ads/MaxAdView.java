// Stand-in for the AppLovin MAX SDK's banner / MREC view (com.applovin.mediation.ads.MaxAdView),
// not served here: a load succeeds for a non-empty unit id and shows a plain labelled placeholder.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;

import stubs.StandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        this(adUnitId, MaxAdFormat.BANNER, activity);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** The placeholder has one fixed look: extra parameters and refreshing change nothing. */
    public void setExtraParameter(String key, String value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (destroyed || listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, StandInAd.NO_FILL);
                return;
            }
            StandIn.showPlaceholder(this, (format == MaxAdFormat.MREC ? "MREC ad " : "Banner ad ") + adUnitId);
            listener.onAdLoaded(new StandInAd());
        });
    }

    /**
     * Both do nothing here, while the SDK's view reloads its ad on a timer that these calls
     * restart and stop.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
