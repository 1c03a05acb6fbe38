/*
 * Downloads a search result list from a URL, decodes the body as UTF-8, parses it as a JSON array
 * and maps each element to a SearchItem, all on the IO dispatcher. Any network, parse or
 * missing-key error is caught by runCatching and returned as a failed Result rather than thrown.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.coroutines.await
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SearchRepository {

    /**
     * A missing "type", "title" or "url" key makes getString throw, so one bad element fails the
     * whole call with no partial list.
     */
    suspend fun getAllResult(url: String): Result<List<SearchItem>> {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                Fuel.get(url).await(StringDeserializer(Charsets.UTF_8)).let{ response ->
                    val array = JSONArray(response)
                    val list = ArrayList<SearchItem>()
                    // Walks indices 0 until length; an empty array yields an empty list.
                    Array(array.length()) { i ->
                        array.getJSONObject(i).let { itemJSON ->
                            list.add(
                                SearchItem(
                                    itemJSON.getSafetyString("image"),
                                    itemJSON.getString("type"),
                                    itemJSON.getString("title"),
                                    itemJSON.getString("url"),
                                    (itemJSON.getSafetyJSONObject("extra") ?: JSONObject()).toString()
                                )
                            )
                        }
                    }
                    list
                }
            }
        }
    }

    /**
     * extra holds JSON text, "{}" when the item has no extra object.
     */
    data class SearchItem(
        val image: String?,
        val type: String,
        val title: String,
        val url: String,
        val extra: String
    )
}
