/*
 * Follows SplashActivity from launch to MainActivity for different installs and locales: which
 * config section is used, whether safe mode is on, and which consent screen and interstitial
 * appear, in what order. Every test starts the sample content server first. Dialogs are closed in
 * the order they appear, and the test then waits for the splash to start its next activity; in the
 * Play Store test that start comes only after the interstitial is closed.
 */
package com.elvarex.shinbihousewallpaperhd2022

import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each read gets the config preferences of the current test's application.
     */
    private val config get() = app.getSharedPreferences("config", 0)

    @Before
    fun setUp() = startContentServer()

    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun playStoreInstallGoesThroughAdsAndConsentToMainActivity() {
        installFrom("com.android.vending")
        val splash = startSplash()
        // the device's country section (US) is used over "default"
        waitFor { latestDialogMessage() == "Consent (stand-in)" }
        // Read with a default of true, so the assert fails both when the key was never written and
        // when it is true.
        assertFalse(config.getBoolean("safeMode", true))
        assertEquals("Home", config.getString("homePageTitle", null))
        closeLatestDialog()
        // the splash interstitial comes after the consent
        waitFor { latestDialogMessage() == "Interstitial ad sample-interstitial" }
        // Nothing may start while the interstitial shows; peek leaves the queue as it is, so
        // launchNext can still take the intent later.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        closeLatestDialog()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val main = launchNext(splash, MainActivity::class.java).get()
        assertTrue(splash.isFinishing)
        waitFor { main.toolbarTitle() == "Home" }
    }

    @Test
    fun sideloadedInstallEndsInSafeModeOnMainActivity() {
        // A null installer means a sideload: safe mode must be written as true, and no consent or
        // ad dialog comes before MainActivity starts.
        installFrom(null)
        val splash = startSplash()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(config.getBoolean("safeMode", false))
        assertNull(latestDialogMessage())
        // launchNext fails unless the started activity is MainActivity; the activity it returns is
        // not used further.
        launchNext(splash, MainActivity::class.java)
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun admobConsentFormIsShownUntilConsentIsObtained() {
        installFrom("com.android.vending")
        val splash = startSplash()
        waitFor { latestDialogMessage() == "Consent form (stand-in)" }
        // The GB section's adConsent is admob, which brings the consent form instead of the
        // consent dialog seen with the US section.
        assertEquals("admob", config.getString("adConsent", null))
        closeLatestDialog()
        // consent obtained: the form is not asked for again
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertNull(latestDialogMessage())
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun unknownAdNetworkGoesStraightToMainActivity() {
        installFrom("com.android.vending")
        val splash = startSplash()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // The stored adNetwork is AdMob in this spelling, and the splash still moves on to its
        // next activity with no consent or ad dialog at all.
        assertEquals("AdMob", config.getString("adNetwork", null))
        assertNull(latestDialogMessage())
    }
}
