/*
 * Drives the fullscreen browser through launch, ad handling, back navigation and teardown. The
 * test opens the screen from the main list and waits for the configured page to load. It checks
 * that ordinary requests pass through, that ad requests get an empty answer, and that back walks
 * the WebView history before finishing. Finally it checks that the interstitial timer thread ends
 * with the activity. Night mode is restored afterwards so later tests start from the system
 * default.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserFullscreenTest {
    @Before
    fun setUp() = forgetEarlierActivities()

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * java.util.Timer names its threads with the prefix "Timer-", so the screen's timer is the one
     * that appears during launch.
     */
    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }

    @Test
    fun loadsTheUrlAnswersAdRequestsEmptyGoesBackThroughHistoryAndStopsItsTimer() {
        // the browser switches to night mode; already in it, the screen is not recreated
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val main = launchMain()
        itemView(main.findViewById(R.id.list), 5).performClick() // "Fullscreen browser"
        closeLatestDialog()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val timersBefore = timerThreads()
        val controller = launchNext(main, BrowserFullscreenActivity::class.java)
        val browser = controller.get()
        // single() fails if the launch started no timer or more than one.
        val timer = (timerThreads() - timersBefore.toSet()).single()
        val web = browser.findViewById<WebView>(R.id.web)
        val url = app.getString(R.string.config_url) + "/web/index.html"
        waitFor { shadowOf(web).lastLoadedUrl == url }

        // the interstitial timer (no delay) loads an ad; an ad request is then answered with an
        // empty page and brings the interstitial
        val loaded = System.currentTimeMillis() + 300
        // Gives the zero-delay timer about 300 ms of wall time to fire and load its ad.
        waitFor { System.currentTimeMillis() > loaded }
        val client = shadowOf(web).webViewClient
        // A null response lets the WebView load the page itself.
        assertNull(client.shouldInterceptRequest(web, webRequest(url)))
        // For an ad host the client returns a response whose data is null: an empty page.
        assertNull(client.shouldInterceptRequest(web, webRequest("https://ad.g.doubleclick.net/pagead"))!!.data)
        closeLatestDialog()

        // the user follows a link: back returns to the page before it, then leaves
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory(app.getString(R.string.config_url) + "/page/more.json")
        // With two history entries the first back goes back once and keeps the screen open; the
        // second has nothing left and finishes it.
        browser.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(browser.isFinishing)
        browser.onBackPressed()
        assertTrue(browser.isFinishing)

        // the interstitial timer ends with the screen
        controller.pause().stop().destroy()
        waitFor { !timer.isAlive }
    }
}
