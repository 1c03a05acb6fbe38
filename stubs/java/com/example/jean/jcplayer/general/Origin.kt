// Replacement for JcPlayer (com.example.jean.jcplayer), not served here: where an audio comes from.
package com.example.jean.jcplayer.general

enum class Origin {
    /**
     * Only URL is defined, where JcPlayer's Origin also has other sources such as RAW.
     */
    URL
}
