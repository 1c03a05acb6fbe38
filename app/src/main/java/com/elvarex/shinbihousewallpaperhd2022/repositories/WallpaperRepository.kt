/*
 * Downloads a JSON array of image paths on the IO dispatcher, shuffles it, and builds a feed that
 * mixes image entries with ad placeholders. Ads are added only while the config repository reports
 * safe mode off. Network or parsing exceptions come back as a failed Result instead of being
 * thrown.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import android.widget.FrameLayout

import com.github.kittinunf.fuel.coroutines.awaitString
import com.github.kittinunf.fuel.httpGet

import com.elvarex.shinbihousewallpaperhd2022.helpers.shuffle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

class WallpaperRepository(val configRepository: ConfigRepository) {
    open class Item(open val id: String)
    data class ImageItem(override val id: String, val path: String): Item(id)
    /**
     * Every ad built here starts with a null containerView; it is a var so it can be filled in
     * later.
     */
    data class AdItem(override val id: String, var containerView: FrameLayout?): Item(id)

    suspend fun getWallpaperList(url: String, feedAdEnable: Boolean, feedAdPosition: Int, feedAdLimit: Int, feedAdTop: Boolean): Result<List<Item>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response: String = url
                    .httpGet()
                    .awaitString()

                val jsonArray = JSONArray(response)
                val items = mutableListOf<String>()
                for (i in 0 until jsonArray.length()) {
                    items.add(jsonArray.getString(i))
                }
                items.shuffle()

                val result = mutableListOf<Item>()
                if (configRepository.isSafeMode == false && feedAdTop == true ) {
                    result.add(AdItem("adTop", null))
                }
                var adCount = 0
                items.forEachIndexed { index, item ->
                  result.add(ImageItem("image${index}", item))
                  // With feedAdPosition 3 and feedAdLimit 2, ads follow the third and sixth images
                  // and no more.
                  if (configRepository.isSafeMode == false && feedAdEnable == true && (index + 1) % feedAdPosition == 0 && adCount < feedAdLimit) {
                     // The id reuses the preceding image's index, so ad ids stay unique.
                     result.add(AdItem("ad${index}", null))
                     adCount++
                  }
                }
                result
            }
        }
}
