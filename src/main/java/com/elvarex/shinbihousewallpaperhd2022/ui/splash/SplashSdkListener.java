package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * One object serves three callback interfaces. Each callback passes the stored activity to a
 * static method on SplashActivity.
 */
public final class SplashSdkListener implements u7.b_2, v7.c_2.b_2, AppLovinSdk.SdkInitializationListener {
            public final SplashActivity activity;

            public SplashSdkListener(SplashActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onFailure(Exception e) {
                SplashActivity.k(activity, e);
            }

            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                SplashActivity.i(activity, configuration);
            }
        }
