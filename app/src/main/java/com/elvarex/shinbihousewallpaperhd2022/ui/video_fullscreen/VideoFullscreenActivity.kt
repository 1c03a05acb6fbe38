/*
 * Plays one progressive video from a URL passed in the launching intent, in a full-screen
 * ExoPlayer view with close and orientation buttons. onCreate reads the URL and optional user
 * agent extras, builds the player and an HTTP-backed media source, and prepares it paused while a
 * loading view stays up. View model commands then either load an interstitial ad through a helper,
 * whose dismiss or failure callbacks report back to the view model, or start the video. Lifecycle
 * callbacks pause the player, release it, and save and restore its position and play flag across
 * recreation.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels

import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivityVideoFullscreenBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel.ViewCommand

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import kotlinx.coroutines.flow.onEach

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@AndroidEntryPoint
class VideoFullscreenActivity : Hilt_VideoFullscreenActivity() {

    /**
     * Set in onCreate before any other member reads it; startVideo uses it to hide the loading
     * view.
     */
    private lateinit var binding: ActivityVideoFullscreenBinding
    private val viewModel: VideoFullscreenViewModel by viewModels()
    /**
     * Non-null only from when an ad is requested until one of its callbacks sets it back to null.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null

    /**
     * Created in onCreate and released in onDestroy and onBackPressed; every use goes through a
     * null-safe call.
     */
    private var player: ExoPlayer? = null
    private var url: String = ""
    private var userAgent: String = ""

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        url = intent.getStringExtra(URL) ?: ""
        userAgent = intent.getStringExtra(USER_AGENT) ?: ""

        // LoadInterstitial builds the ad helper and StartVideo begins playback.
        FlowObserver(this, viewModel.viewCommand.onEach { command ->
            when (command) {
                is ViewCommand.LoadInterstitial ->
                    loadInterstitialAd(command.adNetwork, command.unitId, command.keywords)

                ViewCommand.StartVideo -> startVideo()
            }
        }, {})

        // A player builder may only be built once
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.videoPlayer.setPlayer(exoPlayer)
        binding.videoPlayer.findViewById<ImageView>(R.id.exo_close_icon)
            .setOnClickListener { this.finish() }

        // Requests the opposite sensor orientation, so tapping in portrait locks to landscape
        // (either side, by sensor) and vice versa; any other orientation value leaves the request
        // unchanged.
        binding.videoPlayer.findViewById<ImageView>(R.id.exo_orientation_icon).setOnClickListener {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> requestedOrientation =
                    SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                Configuration.ORIENTATION_LANDSCAPE -> requestedOrientation =
                    SCREEN_ORIENTATION_SENSOR_PORTRAIT

                else -> {}
            }
        }

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            // An empty or missing extra keeps the factory's own user agent.
            if (userAgent.isNotEmpty()) {
                setUserAgent(userAgent)
            }
        }

        // Wraps the HTTP factory so local schemes such as file or content URIs can also be opened,
        // while HTTP requests use the user agent set above.
        val dataSourceFactory =
            DefaultDataSource.Factory(this, httpDataSourceFactory)
        val extractorsFactory = DefaultExtractorsFactory()

        // Media item built from the URL; the factory's defaults supply the DRM session manager
        // provider, the load error handling policy and the 1 MiB loading check interval.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(url))

        player?.setMediaSource(mediaSource)
        // Prepared but paused, so the media buffers behind the loading view until a StartVideo
        // command calls startVideo.
        player?.playWhenReady = false
        player?.prepare()

        if (adInterstitialHelper == null) {
            viewModel.loadInterstitialAd()
        }
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        // Both callbacks are attached before loadThenShow, so an early failure or dismissal still
        // clears the field and notifies the view model.
        adInterstitialHelper = AdInterstitialHelper(this, adNetwork, unitId, keywords).apply {
            onFailedToShow = {
                adInterstitialHelper = null
                viewModel.onInterstitialAdFailedToShow()
            }
        }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }
        adInterstitialHelper?.loadThenShow()
    }

    private fun startVideo() {
        binding.loadingView.visibility = View.GONE
        player?.playWhenReady = true
    }

    override fun onResume() {
        // Repeated on every resume because the bars can come back while the activity is paused;
        // content is drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Hide the system bars and let a swipe show them transiently
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        super.onResume()
    }

    override fun onPause() {
        // Pausing without releasing keeps the prepared media and position, but playback stays
        // paused after the user returns.
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onStop() {
        player?.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        player?.release()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves, for example, 42000 ms and true; onRestoreInstanceState reads the same keys and
        // seeks the new player to 42000. With no player the values are 0 and false.
        outState.putLong("position", player?.currentPosition ?: 0L)
        outState.putBoolean("playWhenReady", player?.playWhenReady ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has prepared the new player, so a saved true flag can start playback
        // before startVideo hides the loading view.
        player?.seekTo(savedInstanceState.getLong("position"))
        player?.playWhenReady = savedInstanceState.getBoolean("playWhenReady")
    }

    companion object {
        /**
         * Intent extra keys that launchers must use; onCreate reads both.
         */
        const val URL = "Url"
        const val USER_AGENT = "UserAgent"
    }
}
