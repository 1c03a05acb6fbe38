/*
 * Downloads a page description as JSON from a URL and turns it into a PageItem that describes the
 * page's flex layout, ad block and widget list. Each layout field falls back to a fixed default
 * when absent, and the ad settings are read from ConfigRepository at fetch time. Any error is
 * returned inside the Result rather than thrown.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class PageRepository(private val configRepository: ConfigRepository) {
    /**
     * Mixes per-page values parsed from the JSON with ad settings copied from ConfigRepository
     * when getPage runs.
     */
    data class PageItem(
        val title: String,
        val flexDirection: String,
        val flexWrap: String,
        val flexJustifyContent: String,
        val flexAlignItems: String,
        val ads: JSONObject,
        val widgets: JSONArray,

        // from config repository
        val adPageEnable: Boolean,
        val adNetwork: String,
        val bannerUnitId: String,
        val rectangleBannerUnitId: String,
        val nativeUnitId: String,
        val keywords: List<String>
    )

    /**
     * The blocking network read and JSON parsing run on the IO dispatcher, so the function can be
     * called from the main thread.
     */
    suspend fun getPage(url: String): Result<PageItem> = withContext(Dispatchers.IO) {
        try {
            val data = Fuel.get(url).awaitString()
            // If the body is not a JSON object, for example a bare array, the JSONObject
            // constructor throws, and the failure is returned below.
            val obj = JSONObject(data)
            // When a helper yields null, defaults apply: an empty title, "ROW", "WRAP",
            // "FLEX_START", "STRETCH", and empty ads and widgets containers.
            Result.success(
                PageItem(
                    title = obj.getSafetyString("title") ?: "",
                    flexDirection = obj.getSafetyString("flexDirection") ?: "ROW",
                    flexWrap = obj.getSafetyString("flexWrap") ?: "WRAP",
                    flexJustifyContent = obj.getSafetyString("flexJustifyContent") ?: "FLEX_START",
                    flexAlignItems = obj.getSafetyString("flexAlignItems") ?: "STRETCH",
                    ads = obj.getSafetyJSONObject("ads") ?: JSONObject(),
                    widgets = obj.getSafetyJSONArray("widgets") ?: JSONArray(),

                    adPageEnable = configRepository.adPageEnable,
                    adNetwork = configRepository.adNetwork,
                    bannerUnitId = configRepository.adBannerUnitId,
                    rectangleBannerUnitId = configRepository.adRectangleBannerUnitId,
                    nativeUnitId = configRepository.adNativeUnitId,
                    keywords = configRepository.adKeywords
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
