/*
 * Drives MainActivity through Robolectric to check what the home page shows: its widget list,
 * navigation once the interstitial is closed, the bottom banner and the in-list MREC, and the
 * error text when the page JSON cannot be fetched. Each test builds the activity from the config
 * fetched from the sample content server, so the row positions, counts and texts asserted here
 * hold only for that sample data.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PageTest {
    @Test
    fun samplePageRendersItsWidgetsAndNavigatesAfterTheInterstitial() {
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("Sample page", (itemView(list, 0) as TextView).text.toString())

        // Tapping a widget brings up an interstitial dialog first, so the test closes it before
        // waiting for the navigation to the music screen and its toolbar title.
        itemView(list, 3).performClick() // "Music"
        closeLatestDialog()
        waitFor { main.nav.currentDestination!!.id == R.id.musicFragment }
        waitFor { main.toolbarTitle() == "Music" }
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun admobPageShowsItsBottomBannerAndItsMrecWidget() {
        // The GB country section of the sample config leads to AdMob ads, and a Play Store install
        // keeps safe mode off; StartTest shows that a sideload turns safe mode on, and
        // RepositoriesTest shows that safe mode drops every ad.
        installFrom("com.android.vending")
        val main = launchMain()
        val bottom = main.findViewById<ViewGroup>(R.id.adContainer)
        waitFor { adLabel(bottom) == "Ad sample-banner" }
        val mrec = itemView(main.findViewById(R.id.list), 13)
        waitFor { adLabel(mrec) == "Ad sample-mrec" }
    }

    /** The text the AdMob stand-in shows inside the first AdView under [view], if it has loaded. */
    private fun adLabel(view: View): String? = when {
        // The AdView case must come before the ViewGroup case. A missing first child gives null,
        // so an AdView that has not loaded yet counts as no label and the search moves on to later
        // siblings.
        view is AdView -> (view.getChildAt(0) as TextView?)?.text?.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adLabel(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pageThatCannotLoadShowsAnErrorText() {
        startContentServer()
        fetchConfig()
        // Overwrites the fetched homePageUrl with a file the server does not have. commit() writes
        // at once, so the value is in place before MainActivity is built.
        app.getSharedPreferences("config", 0).edit()
            .putString("homePageUrl", app.getString(R.string.config_url) + "/page/missing.json").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val error = main.findViewById<TextView>(R.id.txtError)
        waitFor { error.visibility == View.VISIBLE }
        // 404 is the HTTP status for a missing resource, and the test expects the error text to
        // carry it.
        assertTrue(error.text.contains("404"))
    }
}
