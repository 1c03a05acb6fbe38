// Stand-in for Google's User Messaging Platform (UMP) consent SDK, not served here: the update
// succeeds and a form is available; consent is REQUIRED until the form has been shown and
// dismissed, then OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import stubs.StandIn;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Always succeeds and ignores params, where the SDK can call onFailure, for example on a
        // network error.
        StandIn.post(() -> {
            prefs.edit().putBoolean("updated", true).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean isConsentFormAvailable() {
        return prefs.getBoolean("updated", false);
    }

    public int getConsentStatus() {
        if (!isConsentFormAvailable()) return ConsentStatus.UNKNOWN;
        // Never gives NOT_REQUIRED here, where the SDK gives it outside regulated regions.
        return prefs.getBoolean("obtained", false) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }

    void onFormDismissed() {
        prefs.edit().putBoolean("obtained", true).apply();
    }
}
