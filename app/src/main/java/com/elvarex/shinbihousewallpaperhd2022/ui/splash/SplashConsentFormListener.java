/*
 * Adapts two consent callbacks to the splash activity. A failed consent-info update and a
 * successfully loaded consent form each pass their argument straight to a method of the stored
 * activity.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class SplashConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
            /**
             * Fixed at construction, so anything that holds this listener also keeps the activity
             * reachable.
             */
            public final SplashActivity activity;

            public SplashConsentFormListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                // The loaded form is handed over unchanged, and this listener never shows it.
                activity.onAdmobConsentFormLoaded(consentForm);
            }

            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                activity.onAdmobConsentInfoFailed(formError);
            }
        }
