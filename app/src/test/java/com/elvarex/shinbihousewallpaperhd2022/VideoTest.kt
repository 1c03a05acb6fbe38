/*
 * Checks the video widget. Tapping its thumbnail starts VideoFullscreenActivity with the clip URL
 * and user agent from the sample config; the player there holds playback until the interstitial is
 * closed, hides its loading view, and its close icon finishes the activity.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @Test
    fun videoWidgetOpensThePlayerWhichStartsAfterTheInterstitial() {
        val main = launchMain()
        val widget = itemView(main.findViewById(R.id.list), 12) as FrameLayout
        widget.findViewById<ImageView>(R.id.thumbnail).performClick()
        // peek leaves the intent queued, so launchNext can still take it below.
        val intent = shadowOf(main).peekNextStartedActivity()
        val url = app.getString(R.string.config_url) + "/video/clip.mp4"
        assertEquals(url, intent.getStringExtra(VideoFullscreenActivity.URL))
        assertEquals("SampleAgent/1.0", intent.getStringExtra(VideoFullscreenActivity.USER_AGENT))

        val video = launchNext(main, VideoFullscreenActivity::class.java).get()
        val player = video.findViewById<StyledPlayerView>(R.id.videoPlayer).player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // playWhenReady stays false while the interstitial is open; closing the dialog is what
        // lets playback begin.
        assertFalse(player.playWhenReady)
        closeLatestDialog()
        waitFor { player.playWhenReady }
        // Once playback is on, the loading view is expected to be GONE.
        assertEquals(View.GONE, video.findViewById<View>(R.id.loadingView).visibility)

        video.findViewById<View>(R.id.exo_close_icon).performClick()
        assertTrue(video.isFinishing)
    }
}
