// Stand-in for the AppLovin MAX SDK's privacy settings, not served here: keeps the user's consent.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences("applovin_stand_in", Context.MODE_PRIVATE).edit()
                .putBoolean("hasUserConsent", hasUserConsent).apply();
    }
}
