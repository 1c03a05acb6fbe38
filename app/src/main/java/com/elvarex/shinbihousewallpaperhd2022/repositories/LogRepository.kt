/*
 * Writes each event name and its key-value data to the Android debug log.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import android.util.Log

class LogRepository {
    fun logEvent(event: String, data: Map<String, String> = emptyMap()) {
        Log.d("LogRepository", "$event $data")
    }
}
