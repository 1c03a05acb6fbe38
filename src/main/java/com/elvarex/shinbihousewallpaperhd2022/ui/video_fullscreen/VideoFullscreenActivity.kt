package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen

import a6.q_2
import a6.s_2
import a6.u_2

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

import java.util.Collections
import java.util.Objects

import k4.k0_2
import k4.n0_2
import k4.r
import k4.x0_2
import k4.y0

import k5.v_2

import kotlinx.coroutines.flow.onEach

import n0.b0_2
import n0.e0_2

import o4.j_2

import p4.f_2

import x7.d0_2

@AndroidEntryPoint
class VideoFullscreenActivity : Hilt_VideoFullscreenActivity() {

    private lateinit var binding: ActivityVideoFullscreenBinding
    private val viewModel: VideoFullscreenViewModel by viewModels()
    private var adInterstitialHelper: AdInterstitialHelper? = null

    private var player: r? = null
    private var url: String = ""
    private var userAgent: String = ""

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.f()
        // A missing extra becomes an empty string rather than null.
        url = intent.getStringExtra(URL) ?: ""
        userAgent = intent.getStringExtra(USER_AGENT) ?: ""

        // Only LoadInterstitial and StartVideo are handled; any other command is ignored.
        FlowObserver(this, viewModel.viewCommand.onEach { command ->
            when (command) {
                is ViewCommand.LoadInterstitial ->
                    loadInterstitialAd(command.adNetwork, command.unitId, command.keywords)

                ViewCommand.StartVideo -> startVideo()

                else -> {}
            }
        }, {})

        // A player builder may only be built once
        val playerBuilder = r.b_2(this)
        b6.a_2.f(!playerBuilder.q)
        playerBuilder.q = true
        val exoPlayer = k0_2(playerBuilder, null)
        player = exoPlayer
        binding.videoPlayer.setPlayer(exoPlayer)
        binding.videoPlayer.findViewById<ImageView>(R.id.exo_close_icon)
            .setOnClickListener { this.finish() }

        // Each tap switches to the opposite orientation; the sensor variants still let the device
        // pick either side of that orientation. An undefined orientation leaves the request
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

        val defaultDataSourceFactory = s_2.b_2().apply {
            // An empty user agent, as when the extra is missing, keeps the factory's own default.
            if (userAgent.isNotEmpty()) {
                b = userAgent
            }
        }

        val dataSourceFactory =
            q_2.a_2(this, defaultDataSourceFactory)
        val extractorsFactory = f_2()
        val mediaSourceFactory =
            n0_2(extractorsFactory, 4)
        val drmSessionManagerProvider = o4.c_2()
        val loadErrorHandlingPolicy = u_2()

        // Media item built from the URL
        val clippingBuilder = x0_2.c_2.a_2()
        val drmBuilder = x0_2.e_2.a_2(null)
        val streamKeys = Collections.emptyList<Any>()
        val subtitles: x7.p_2<Any> = d0_2.e
        val liveBuilder = x0_2.f_2.a_2()
        val uri: Uri? = Uri.parse(url)
        b6.a_2.f(drmBuilder.b == null || drmBuilder.a != null)
        val playbackProperties: x0_2.h_2? = if (uri != null) {
            val drmConfiguration = if (drmBuilder.a != null) x0_2.e_2(drmBuilder, null) else null
            x0_2.h_2(uri, null, drmConfiguration, null, streamKeys, null, subtitles, null, null)
        } else {
            null
        }
        val mediaItem =
            x0_2("", clippingBuilder.a(), playbackProperties, x0_2.f_2(liveBuilder, null), y0.H, null)

        val drmConfiguration = playbackProperties!!.c
        val drmSessionManager: j_2 = if (drmConfiguration != null && b6.d0_2.a >= 18) {
            // The manager is cached per configuration and only rebuilt when the configuration
            // differs from the stored one, so equal configurations share one manager.
            synchronized(drmSessionManagerProvider.a) {
                if (!b6.d0_2.a(drmConfiguration, drmSessionManagerProvider.b)) {
                    drmSessionManagerProvider.b = drmConfiguration
                    drmSessionManagerProvider.c = drmSessionManagerProvider.a(drmConfiguration)
                }
                Objects.requireNonNull(drmSessionManagerProvider.c)
            }
        } else {
            j_2.a
        }

        val mediaSource =
            v_2(
                mediaItem,
                dataSourceFactory,
                mediaSourceFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                1048576,
                null
            )

        player?.b(mediaSource)
        // Passes false here and true only in startVideo, which runs once the view model sends
        // StartVideo.
        player?.w(false)
        player?.a()

        // On a new activity instance the field is still null, so every creation, including one
        // after a configuration change, asks the view model for an ad.
        if (adInterstitialHelper == null) {
            viewModel.loadInterstitialAd()
        }
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(this, adNetwork, unitId, keywords).apply {
            setOnFailedToShow {
                // Clearing the field on failure or dismissal means a non-null helper always stands
                // for an ad still in flight.
                adInterstitialHelper = null
                viewModel.onInterstitialAdFailedToShow()
            }
        }
        // Both listeners are registered before loadThenShow so a failure or dismissal reported
        // during loading still reaches them.
        adInterstitialHelper?.setOnDismiss {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }
        adInterstitialHelper?.loadThenShow()
    }

    private fun startVideo() {
        // The loading overlay stays up until StartVideo arrives, even if media is ready earlier.
        binding.loadingView.visibility = View.GONE
        player?.w(true)
    }

    /**
     * The bars are hidden again on every resume because they can come back while the activity is
     * in the background.
     */
    override fun onResume() {
        b0_2.a(window, false)
        e0_2(window, window.decorView).apply {
            // Hide the system bars and let a swipe show them transiently
            a.a(7)
            a.b(2)
        }
        super.onResume()
    }

    override fun onPause() {
        player?.w(false)
        super.onPause()
    }

    override fun onStop() {
        player?.w(false)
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
        // With no player, position 0 and false are saved.
        outState.putLong("position", player?.z() ?: 0L)
        outState.putBoolean("playWhenReady", player?.k() ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate has built the player, so the saved values go to the new
        // instance.
        player?.Y(savedInstanceState.getLong("position"))
        player?.w(savedInstanceState.getBoolean("playWhenReady"))
    }

    companion object {
        /**
         * Intent extra keys the caller must use for the stream address and user agent.
         */
        const val URL = "Url"
        const val USER_AGENT = "UserAgent"
    }
}
