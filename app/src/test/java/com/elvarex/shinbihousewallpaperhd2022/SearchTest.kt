/*
 * Runs a search end to end. The search menu item on MainActivity starts SearchActivity for a
 * result; typing filters its list; picking an item shows an interstitial, logs the search,
 * finishes with RESULT_OK and makes MainActivity open the picked wallpaper page. Robolectric does
 * not pass a result between the two activities by itself, so the test builds SearchActivity from
 * the captured intent and hands its result back with receiveResult.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun typingFiltersTitlesAndThePickedItemIsLoggedAndOpensInMainActivity() {
        val main = launchMain()
        shadowOf(main).clickMenuItem(R.id.search)
        // nextStartedActivityForResult takes the request off the shadow's queue; the same request
        // is used again at the end to route the result back.
        val request = shadowOf(main).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, request.intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.list)
        val query = search.findViewById<EditText>(R.id.searchQuery)

        // Mixed case checks that the filter ignores case: rElAx matches only Relaxing Music.
        query.setText("rElAx")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Relaxing Music", itemView(list, 0).findViewById<TextView>(R.id.txtTitle).text.toString())
        // A single e matches three titles; waitFor is used because the list may update after
        // setText returns.
        query.setText("e")
        waitFor { list.adapter!!.itemCount == 3 }

        itemView(list, 0).performClick() // "Red Wallpapers", with an image
        waitFor { latestDialogMessage() == "Interstitial ad sample-interstitial" }
        closeLatestDialog()
        // the search is logged with the last typed query
        assertTrue(ShadowLog.getLogsForTag("LogRepository").any { it.msg == "search {search_term=e}" })
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitFor { main.nav.currentDestination!!.id == R.id.wallpaperFragment }
        waitFor { main.toolbarTitle() == "Red Wallpapers" }
    }
}
