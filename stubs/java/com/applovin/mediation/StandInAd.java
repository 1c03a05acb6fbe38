// Part of the AppLovin MAX stand-in (not served here): the loaded ad and the load error it reports.
package com.applovin.mediation;

public final class StandInAd implements MaxAd {
    /** Loads succeed for a non-empty unit id; an empty one gets this error. */
    public static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill: empty ad unit id";
        }
    };
}
