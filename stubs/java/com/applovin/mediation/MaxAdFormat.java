// Stand-in for the AppLovin MAX SDK's ad formats, not served here: BANNER is 320x50 on phones
// (728x90 on tablets), MREC 300x250.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    /**
     * Only BANNER and MREC exist here; the SDK's class also has LEADER, INTERSTITIAL, REWARDED and
     * NATIVE.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);
    public static final MaxAdFormat MREC = new MaxAdFormat(300, 250);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner keeps the device's full width; tablets (600dp and wider) get the leaderboard height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        if (this != BANNER) return new AppLovinSdkUtils.Size(width, height);
        int widthDp = context.getResources().getConfiguration().screenWidthDp;
        return new AppLovinSdkUtils.Size(widthDp, widthDp >= 600 ? 90 : 50);
    }
}
