// Stand-in for the AppLovin MAX SDK's loaded ad, not served here.
package com.applovin.mediation;

/**
 * Empty here, unlike the SDK's MaxAd, which declares getters such as getAdUnitId and getFormat.
 */
public interface MaxAd {
}
