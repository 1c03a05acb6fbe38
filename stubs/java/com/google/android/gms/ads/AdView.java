// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), not served here:
// a load succeeds for a non-empty unit id and shows a plain labelled placeholder of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

import stubs.StandIn;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (destroyed || adListener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
                return;
            }
            // Without a size the view keeps its own height here, whereas the SDK's loadAd throws
            // IllegalStateException when the size or unit id is unset.
            if (adSize != null) {
                setMinimumHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        adSize.getHeight(), getResources().getDisplayMetrics())));
            }
            StandIn.showPlaceholder(this, "Ad " + adUnitId);
            setOnClickListener(v -> adListener.onAdOpened());
            adListener.onAdLoaded();
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
