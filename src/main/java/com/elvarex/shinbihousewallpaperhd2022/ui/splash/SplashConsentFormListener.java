package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import v7.g_2;

public final class SplashConsentFormListener implements v7.c_2.a_2, g_2 {
            public final SplashActivity activity;

            public SplashConsentFormListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onConsentFormLoadSuccess(v7.b_2 consentForm) {
                SplashActivity.f(activity, consentForm);
            }
        }
