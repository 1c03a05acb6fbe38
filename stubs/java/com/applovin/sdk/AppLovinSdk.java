// Stand-in for the AppLovin MAX SDK (com.applovin.sdk.AppLovinSdk), not served here: initialises
// at once and reports a configuration; the SDK key is read from the app's meta-data.
package com.applovin.sdk;

import android.content.Context;

import stubs.StandIn;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private final AppLovinUserService userService;
    private String mediationProvider;
    private String sdkKey;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
        this.userService = new AppLovinUserService(this.context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        sdk.sdkKey = StandIn.metaData(context, "applovin.sdk.key");
        StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration(sdk.userService)));
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public AppLovinUserService getUserService() {
        return userService;
    }

    /**
     * Opens a plain dialog that lists the SDK key and the provider, where the real SDK launches
     * its mediation debugger screen.
     */
    public void showMediationDebugger() {
        StandIn.showDialog(context, "Mediation debugger (stand-in)\nSDK key: " + sdkKey + "\nMediation provider: " + mediationProvider, null);
    }
}
