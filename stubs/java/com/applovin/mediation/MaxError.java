// Stand-in for the AppLovin MAX SDK's error, not served here.
package com.applovin.mediation;

/**
 * Only getCode and getMessage here; the SDK's MaxError has more getters, such as getWaterfall.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
