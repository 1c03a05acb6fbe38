/*
 * Checks that the dark theme switch on the settings screen sets AppCompat's default night mode,
 * first on and then off. The night mode is process-wide static state, so setUp clears the activity
 * delegates left by earlier tests and tearDown restores MODE_NIGHT_FOLLOW_SYSTEM for the tests
 * that run later.
 */
package com.elvarex.shinbihousewallpaperhd2022

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = forgetEarlierActivities()

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun switchingDarkThemeChangesTheNightMode() {
        val main = launchMain()
        shadowOf(main).clickMenuItem(R.id.setting)
        waitFor { main.nav.currentDestination!!.id == R.id.settingFragment }
        waitFor { main.toolbarTitle() == "Settings" }
        val settings = main.currentFragment as PreferenceFragmentCompat
        val dark = settings.findPreference<SwitchPreferenceCompat>("useDarkTheme")!!
        // started in the light theme, the switch starts off
        assertEquals(false, dark.isChecked)

        // Each click flips the switch, and the test expects the night mode to change before
        // performClick returns, with no waiting.
        dark.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        dark.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
