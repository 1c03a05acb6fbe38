/*
 * Bridges three SDK callbacks to the splash activity: a successful app-update info lookup, closing
 * of an AppLovin consent dialog, and a failed UMP consent form load. A single instance can be
 * registered with each of them, because its only state is the activity reference.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.applovin.sdk.AppLovinUserService;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Load failure, dialog dismissal and success are all forwarded to methods of the stored
 * SplashActivity.
 */
public final class SplashConsentListener implements OnSuccessListener<AppUpdateInfo>, AppLovinUserService.OnConsentDialogDismissListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
            /**
             * Set once in the constructor and read by all three callbacks, so every callback
             * reaches the same activity.
             */
            public final SplashActivity activity;

            public SplashConsentListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onConsentFormLoadFailure(FormError formError) {
                // The FormError is not passed on, so the activity learns only that loading failed,
                // not why.
                activity.onAdmobConsentFormLoadFailed();
            }

            @Override
            public void onDismiss() {
                // Dismissal carries no data, so the activity is told only that the dialog closed.
                activity.onApplovinConsentDismissed();
            }

            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The update info reaches the activity exactly as received.
                activity.onAppUpdateInfoLoaded(appUpdateInfo);
            }
        }
