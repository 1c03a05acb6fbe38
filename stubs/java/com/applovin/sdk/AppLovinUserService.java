// Stand-in for the AppLovin MAX SDK's user service, not served here: the consent dialog is a plain
// dialog whose closing is remembered and reported.
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import stubs.StandIn;

public final class AppLovinUserService {
    public interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    private final SharedPreferences prefs;

    AppLovinUserService(Context context) {
        prefs = context.getSharedPreferences("applovin_stand_in", Context.MODE_PRIVATE);
    }

    boolean consentDialogDismissed() {
        return prefs.getBoolean("consentDialogDismissed", false);
    }

    public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
        StandIn.showDialog(activity, "Consent (stand-in)", () -> {
            prefs.edit().putBoolean("consentDialogDismissed", true).apply();
            listener.onDismiss();
        });
    }
}
