// Replacement for JcPlayer's view (com.example.jean.jcplayer.view.JcPlayerView), not served here:
// shows the current title with a play/pause control and plays through ExoPlayer.
package com.example.jean.jcplayer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.example.jean.jcplayer.model.JcAudio
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Shows only the title and one play/pause button, unlike the JcPlayer library view, which also has
 * previous and next buttons and a seek bar. Playback runs on an ExoPlayer that is built on the
 * first playAudio and built again after kill.
 */
class JcPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val playPauseButton = Button(context)
    private var player: ExoPlayer? = null

    var playlist: List<JcAudio> = emptyList()
        private set
    var currentAudio: JcAudio? = null
        private set

    val isPlaying: Boolean
        get() = player?.playWhenReady == true

    init {
        orientation = HORIZONTAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(playPauseButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        playPauseButton.setOnClickListener {
            if (isPlaying) pause() else currentAudio?.let { playAudio(it) }
        }
        showState()
    }

    /** Keeps the playlist; the listener is not used by this replacement. */
    fun initPlaylist(playlist: List<JcAudio>, listener: Any?) {
        this.playlist = playlist
    }

    fun playAudio(audio: JcAudio) {
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also { player = it }
        if (audio != currentAudio || exoPlayer.mediaItemCount == 0) {
            exoPlayer.setMediaItem(MediaItem.fromUri(audio.path))
            exoPlayer.prepare()
        }
        currentAudio = audio
        exoPlayer.playWhenReady = true
        showState()
    }

    fun pause() {
        player?.playWhenReady = false
        showState()
    }

    /** Stops the audio if it is the current one. */
    fun removeAudio(audio: JcAudio) {
        playlist = playlist - audio
        if (audio == currentAudio) {
            player?.stop()
            player?.clearMediaItems()
            currentAudio = null
            showState()
        }
    }

    fun kill() {
        player?.release()
        player = null
        currentAudio = null
        showState()
    }

    private fun showState() {
        titleView.text = currentAudio?.title ?: ""
        playPauseButton.text = if (isPlaying) "Pause" else "Play"
    }
}
