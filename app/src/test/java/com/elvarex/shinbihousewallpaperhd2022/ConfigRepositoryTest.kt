/*
 * Exercises ConfigRepository against the content server and the "config" shared preferences it
 * reads. A locale whose section is missing falls back to the "default" section and gets defaults
 * for keys that section omits. A failed fetch keeps the stored values. The never/oneTime/always
 * rule for extra ads is checked, and safe mode turns every ad and review flag off whatever is
 * stored.
 */
package com.elvarex.shinbihousewallpaperhd2022

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.SystemClock
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ContentServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    private val config = ConfigRepository(app)
    /**
     * A getter, so each use reads the preferences afresh; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences("config", 0)

    @Test
    @Config(qualifiers = "de-rDE")
    fun sectionWithoutTheKeysGivesTheDefaults() {
        startContentServer()
        fetchConfig() // no DE section: the "default" section, which names only a few keys
        assertTrue(config.isSafeMode)
        assertEquals("Wallpapers", config.homePageTitle)
        assertEquals("page", config.homePageType)
        assertEquals("com.android.vending,com.google.android.feedback", config.validInstallSource)
        assertEquals("applovin", config.adNetwork)
        assertEquals("applovin", config.adConsent)
        // The default keyword list holds one empty string rather than being empty.
        assertEquals(listOf(""), config.adKeywords)
        assertEquals("{}", config.homePageExtra)
        assertFalse(config.searchEnable)
        assertEquals(10000L, config.adInterstitialBrowserFullscreenPeriod)
        // The review threshold is written to preferences, not only exposed through the repository.
        assertEquals(50, prefs.getInt("inAppReviewRandomNum", 0))
    }

    @Test
    fun failedFetchKeepsTheStoredValues() {
        startContentServer()
        fetchConfig()
        // With the server stopped, fetchConfig must return without throwing and keep the values
        // saved by the earlier fetch.
        ContentServer.stop()
        try {
            runBlocking { config.fetchConfig() }
            assertEquals("Home", config.homePageTitle)
            assertFalse(config.isSafeMode)
        } finally {
            // Restarted in finally so later tests find the server even when an assertion fails.
            startContentServer()
        }
    }

    @Test
    fun extraAdsShowNeverOnceADayOrAlways() {
        // the framework's clock (DateUtils.isToday) set to the wall clock the app stores
        SystemClock.setCurrentTimeMillis(Date().time)
        config.isSafeMode = false
        prefs.edit().putString("showExtraAds", "never").commit()
        assertFalse(config.showExtraAds)
        prefs.edit().putString("showExtraAds", "oneTime").commit()
        assertTrue(config.showExtraAds)
        // oneTime stays true only until setExtraAdsTodayShow records today.
        config.setExtraAdsTodayShow()
        assertFalse(config.showExtraAds)
        // A last show 2 × 24 × 3600 × 1000 = 172,800,000 ms ago is not today, so extra ads show
        // again.
        prefs.edit().putLong("extraAdsLastShow", Date().time - 2 * 24 * 3600 * 1000L).commit()
        assertTrue(config.showExtraAds)
        // always ignores a last show of today.
        prefs.edit().putString("showExtraAds", "always").putLong("extraAdsLastShow", Date().time).commit()
        assertTrue(config.showExtraAds)
    }

    @Test
    fun safeModeTurnsAdsExtraAdsAndReviewsOff() {
        prefs.edit().putString("showExtraAds", "always").putBoolean("adBannerEnable", true)
            .putBoolean("adPageEnable", true).putInt("adInterstitialRandomNum", 101)
            .putInt("adInterstitialSplashRandomNum", 101).putInt("inAppReviewRandomNum", 101).commit()
        config.isSafeMode = false
        assertTrue(config.showExtraAds && config.adBannerEnable && config.adPageEnable)
        assertTrue(config.adInterstitialEnable && config.adInterstitialSplashEnable && config.showInAppReview)
        // Switching safe mode on turns all six flags false without changing the stored
        // preferences.
        config.isSafeMode = true
        assertFalse(config.showExtraAds || config.adBannerEnable || config.adPageEnable)
        assertFalse(config.adInterstitialEnable || config.adInterstitialSplashEnable || config.showInAppReview)
    }
}
