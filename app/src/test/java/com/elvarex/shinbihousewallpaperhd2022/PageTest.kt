package com.elvarex.shinbihousewallpaperhd2022

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageTest {
    @Test
    fun samplePageRendersItsWidgetsAndNavigatesAfterTheInterstitial() {
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("Sample page", (itemView(list, 0) as TextView).text.toString())

        itemView(list, 3).performClick() // "Music"
        closeLatestDialog()
        waitFor { main.nav.currentDestination!!.id == R.id.musicFragment }
        waitFor { main.toolbarTitle() == "Music" }
    }

    @Test
    fun pageThatCannotLoadShowsAnErrorText() {
        startContentServer()
        fetchConfig()
        app.getSharedPreferences("config", 0).edit()
            .putString("homePageUrl", app.getString(R.string.config_url) + "/page/missing.json").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val error = main.findViewById<TextView>(R.id.txtError)
        waitFor { error.visibility == View.VISIBLE }
        assertTrue(error.text.contains("404"))
    }
}
