/*
 * Opens the music page from the home list and checks playback in the JcPlayerView. Tapping a track
 * starts it; tapping another first clears the current audio, then plays the second track from the
 * config server's music path.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jean.jcplayer.view.JcPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicTest {
    @Test
    fun tapPlaysTheTrackAndASecondTapStopsTheFirst() {
        val main = launchMain()
        main.openFromHomePage(3, R.id.musicFragment)
        val list = main.findViewById<RecyclerView>(R.id.list)
        val player = main.findViewById<JcPlayerView>(R.id.jcplayer)
        // The server's list supplies two tracks.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("Track one", itemView(list, 0).findViewById<TextView>(R.id.txtMusic).text.toString())

        itemView(list, 0).performClick()
        closeLatestDialog()
        waitFor { player.currentAudio?.title == "Track one" }
        assertTrue(player.isPlaying)

        itemView(list, 1).performClick()
        // The second tap clears the current audio first; the new track plays only after its dialog
        // is closed.
        waitFor { player.currentAudio == null }
        closeLatestDialog()
        waitFor { player.currentAudio?.title == "Track two" }
        assertTrue(player.isPlaying)
        assertEquals(app.getString(R.string.config_url) + "/music/t2.wav", player.currentAudio!!.path)
    }
}
