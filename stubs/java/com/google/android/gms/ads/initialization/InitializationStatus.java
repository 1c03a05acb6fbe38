// Stand-in for Google Mobile Ads' initialisation status, not served here.
package com.google.android.gms.ads.initialization;

/**
 * Holds no adapter statuses, unlike the SDK's InitializationStatus, which maps each adapter to its
 * status.
 */
public final class InitializationStatus {
}
