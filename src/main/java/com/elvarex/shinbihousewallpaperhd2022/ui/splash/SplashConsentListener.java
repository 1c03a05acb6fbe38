package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.applovin.sdk.AppLovinUserService;

import j7.a_2;

import v7.f_2;

/**
 * Load failure, dialog dismissal and success are all forwarded to static methods on SplashActivity
 * with the stored activity.
 */
public final class SplashConsentListener implements u7.c_2, AppLovinUserService.OnConsentDialogDismissListener, f_2 {
            public final SplashActivity activity;

            public SplashConsentListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onConsentFormLoadFailure(v7.e_2 formError) {
                SplashActivity.c(activity, formError);
            }

            @Override
            public void onDismiss() {
                SplashActivity.e(activity);
            }

            @Override
            public void onSuccess(Object consentInformation) {
                // The untyped result is cast to a_2, so any other type throws ClassCastException
                // here.
                SplashActivity.h(activity, (a_2) consentInformation);
            }
        }
