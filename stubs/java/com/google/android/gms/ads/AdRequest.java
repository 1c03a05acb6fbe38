// Stand-in for Google Mobile Ads' request, not served here.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /** The placeholder ads are not targeted, so keywords change nothing. */
    public static final class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
