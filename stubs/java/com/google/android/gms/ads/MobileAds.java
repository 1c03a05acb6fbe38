// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), not served here: reads the
// app id from the app's meta-data, as the real SDK does, and reports initialisation.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import stubs.StandIn;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        String appId = StandIn.metaData(context, "com.google.android.gms.ads.APPLICATION_ID");
        if (appId == null || appId.isEmpty()) {
            throw new IllegalStateException("Missing application ID: add com.google.android.gms.ads.APPLICATION_ID meta-data");
        }
        StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
