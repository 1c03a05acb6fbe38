// Stand-in for Google Mobile Ads' load error, not served here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** Loads succeed for a non-empty unit id; an empty one gets this error. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill: empty ad unit id");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
