// Stand-in for the AppLovin MAX SDK's configuration, not served here: the consent dialog applies
// until it has been shown and dismissed once.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    private final AppLovinUserService userService;

    AppLovinSdkConfiguration(AppLovinUserService userService) {
        this.userService = userService;
    }

    /**
     * Never returns UNKNOWN in this stub.
     */
    public ConsentDialogState getConsentDialogState() {
        return userService.consentDialogDismissed()
                ? ConsentDialogState.DOES_NOT_APPLY
                : ConsentDialogState.APPLIES;
    }
}
