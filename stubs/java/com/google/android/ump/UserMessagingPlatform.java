// Stand-in for Google's User Messaging Platform (UMP) consent SDK, not served here: the consent
// information is kept in the app's preferences; a form loads once the consent information has been updated.
package com.google.android.ump;

import android.content.Context;

import stubs.StandIn;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        ConsentInformation information = getConsentInformation(context);
        StandIn.post(() -> {
            if (information.isConsentFormAvailable()) {
                onSuccess.onConsentFormLoadSuccess(new ConsentForm(information));
            } else {
                onFailure.onConsentFormLoadFailure(new FormError(1, "Consent information was not updated"));
            }
        });
    }
}
