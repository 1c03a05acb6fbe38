/*
 * Gathers three callbacks into one listener that forwards each event to the splash activity: a
 * failed app-update check, completed AppLovin SDK initialization and a successful UMP consent-info
 * update.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;

/**
 * One object serves three callback interfaces. Each callback calls a method of the stored
 * SplashActivity.
 */
public final class SplashSdkListener implements OnFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, AppLovinSdk.SdkInitializationListener {
            /**
             * Final and set once, so every callback targets the activity passed to the
             * constructor.
             */
            public final SplashActivity activity;

            public SplashSdkListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onFailure(Exception e) {
                // The exception is forwarded as is, and nothing is caught or logged here.
                activity.onAppUpdateCheckFailed(e);
            }

            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // The SDK configuration passes through unchanged.
                activity.onApplovinInitialized(configuration);
            }

            @Override
            public void onConsentInfoUpdateSuccess() {
                // Success brings no data, so the activity's method takes no argument.
                activity.onAdmobConsentInfoUpdated();
            }
        }
