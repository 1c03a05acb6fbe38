package com.elvarex.shinbihousewallpaperhd2022

import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = startContentServer()

    @Test
    fun sideloadedInstallEndsInSafeModeOnMainActivity() {
        installFrom(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val main = launchNext(splash, MainActivity::class.java).get()
        assertTrue(splash.isFinishing)
        val prefs = main.getSharedPreferences("config", 0)
        assertEquals(true, prefs.getBoolean("safeMode", false))
        waitFor { main.toolbarTitle() == "Home" }
    }
}
