// Replacement for JcPlayer (com.example.jean.jcplayer), not served here: one audio of the playlist.
package com.example.jean.jcplayer.model

import com.example.jean.jcplayer.general.Origin

data class JcAudio(
    val title: String,
    val position: Int,
    val path: String,
    val origin: Origin
)
