/*
 * Checks that the application metadata PackageManager returns carries the ad identifiers from the
 * fetched config, in place of the values bundled as string resources.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdIdsTest {
    private fun metaData() = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData

    @Test
    fun appPackageManagerAnswersWithTheIdsSavedByTheConfig() {
        // before any config: the bundled defaults
        assertEquals(app.getString(R.string.default_applovin_sdk_key), metaData().getString("applovin.sdk.key"))
        startContentServer()
        fetchConfig()
        // After the fetch, the metadata holds the config's values instead of the bundled default.
        assertEquals("sample-applovin-sdk-key", metaData().getString("applovin.sdk.key"))
        assertEquals("ca-app-pub-0000000000000000~0000000000", metaData().getString("com.google.android.gms.ads.APPLICATION_ID"))
        // The ApplicationInfoFlags overload is a separate entry into getApplicationInfo, so it is
        // checked as well.
        val flags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        assertEquals("sample-applovin-sdk-key",
            app.packageManager.getApplicationInfo(app.packageName, flags).metaData.getString("applovin.sdk.key"))
    }
}
