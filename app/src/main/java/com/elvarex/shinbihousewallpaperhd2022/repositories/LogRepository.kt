package com.elvarex.shinbihousewallpaperhd2022.repositories

class LogRepository {
    /**
     * Callers may pass just an event name, because data defaults to an empty map.
     */
    fun logEvent(event: String, data: Map<String, String> = emptyMap()) {}
}
