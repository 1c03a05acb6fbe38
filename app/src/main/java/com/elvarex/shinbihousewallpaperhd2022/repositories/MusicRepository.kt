/*
 * Fetches a JSON array of music entries from a URL on the IO dispatcher and turns each object into
 * a MusicItem, returning network, parse or field errors as a failed Result instead of throwing.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.coroutines.await
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MusicRepository {
    suspend fun getMusicList(url: String): Result<List<MusicItem>>{
        return withContext(Dispatchers.IO) {
            // runCatching turns any exception below, including a null caught by the !! checks,
            // into Result.failure, so one bad entry fails the whole list.
            runCatching {
                val httpAsync = Fuel.get(url).await(StringDeserializer(Charsets.UTF_8))

                val jsonArray = JSONArray(httpAsync)

                mutableListOf<MusicItem>().also {
                    for (i in 0 until jsonArray.length()) {
                        val musicObj = jsonArray.getJSONObject(i)
                        val musicTitle = musicObj.getSafetyString("title")!!
                        val musicUrl = musicObj.getSafetyString("url")!!

                        // Items always start as not playing.
                        it.add(MusicItem(musicTitle, musicUrl, false))
                    }
                }
            }
        }
    }

    data class MusicItem(
        val title: String,
        val url: String,
        var isPlaying: Boolean
    )

}
