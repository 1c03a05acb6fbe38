// Stand-in for Google's User Messaging Platform (UMP) consent SDK, not served here: the consent
// form is a plain dialog; dismissing it obtains consent.
package com.google.android.ump;

import android.app.Activity;

import stubs.StandIn;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        StandIn.showDialog(activity, "Consent form (stand-in)", () -> {
            consentInformation.onFormDismissed();
            listener.onConsentFormDismissed(null);
        });
    }
}
