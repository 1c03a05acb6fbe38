/*
 * Downloads a JSON configuration, picks the section for the device's country, and stores its
 * values in the private "config" SharedPreferences file. Every property reads that file afresh on
 * each access, so a later successful fetch takes effect at the next read without restarting
 * anything. Until fetchConfig has succeeded once, the getters return their built-in defaults, and
 * safe mode is on by default. Safe mode acts as a master switch: the ad, extra-ad and review flags
 * all read false while it is true. The percentage-style flags roll a new random number on every
 * read, so two reads in a row may disagree.
 */
package com.elvarex.shinbihousewallpaperhd2022.repositories

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyBoolean
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyInt
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyLong
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date

/**
 * Holds only the Context; all state lives in SharedPreferences, so separate instances see and
 * change the same values.
 */
class ConfigRepository(private val context: Context) {
    /**
     * Runs on the IO dispatcher. If the download or the JSON parse throws, the catch ends the call
     * silently before any key is written, so the values from the last successful fetch stay in
     * place.
     */
    suspend fun fetchConfig() = withContext(Dispatchers.IO) {
        try {
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val editor = prefs?.edit() ?: return@withContext
            val baseUrl = context.getString(R.string.config_url)
            // The path and query are appended to the resource string as is, so any trailing slash
            // or query already in the resource ends up inside the final URL.
            val url = baseUrl + "/1/release.config.json" + "?nocache=" + "true"
            val response = Fuel.get(url).awaitString()
            val json = JSONObject(response)
            // The region code of the current locale, such as DE, is used as the top-level key. If
            // that section is not found, the "default" section is used; if neither is found, an
            // empty object makes every key below take its fallback.
            val country = context.resources.configuration.locale.country
            // Country-specific section first, then the "default" section
            val configs = getSafetyJSONObject(obj = json, key = country)
                ?: getSafetyJSONObject(obj = json, key = "default")
                ?: JSONObject()
            // These two go through their own setters, which commit at once on a separate editor,
            // so they are saved before the batched edits below. A config without safeMode leaves
            // safe mode on.
            isSafeMode = getSafetyBoolean(obj = configs, key = "safeMode") ?: true
            validInstallSource = getSafetyString(obj = configs, key = "validInstallSource")
                ?: "com.android.vending,com.google.android.feedback"
            // The puts below are batched on one editor and written asynchronously by the final
            // apply(). The fallback of -1 for the random numbers means those gates never fire,
            // while the review gate falls back to 50.
            editor.putString("admobAppId", getSafetyString(obj = configs, key = "admobAppId") ?: "")
                .putString(
                    "applovinSdkKey",
                    getSafetyString(obj = configs, key = "applovinSdkKey") ?: ""
                )
                .putString("adNetwork", getSafetyString(obj = configs, key = "adNetwork") ?: "applovin")
                .putString("adKeywords", getSafetyString(obj = configs, key = "adKeywords") ?: "")
                .putString("adConsent", getSafetyString(obj = configs, key = "adConsent") ?: "applovin")
                .putString("showExtraAds", getSafetyString(obj = configs, key = "showExtraAds") ?: "never")
                .putString("admobAppId", getSafetyString(obj = configs, key = "admobAppId") ?: "")
                .putString("applovinSdkKey", getSafetyString(obj = configs, key = "applovinSdkKey") ?: "")
                .putString("homePageType", getSafetyString(obj = configs, key = "homePageType") ?: "")
                .putString("homePageUrl", getSafetyString(obj = configs, key = "homePageUrl") ?: "")
                .putString("homePageTitle", getSafetyString(obj = configs, key = "homePageTitle") ?: "")
                .putString(
                    "homePageExtra",
                    getSafetyJSONObject(obj = configs, key = "homePageExtra")?.toString() ?: "{}"
                )
                .putBoolean("searchEnable", getSafetyBoolean(obj = configs, key = "searchEnable") ?: false)
                .putString("searchUrl", getSafetyString(obj = configs, key = "searchUrl") ?: "")
                .putString(
                    "adInterstitialUnitId",
                    getSafetyString(obj = configs, key = "adInterstitialUnitId") ?: ""
                )
                .putInt(
                    "adInterstitialSplashRandomNum",
                    getSafetyInt(obj = configs, key = "adInterstitialSplashRandomNum") ?: -1
                )
                .putInt(
                    "adInterstitialRandomNum",
                    getSafetyInt(obj = configs, key = "adInterstitialRandomNum") ?: -1
                )
                .putString(
                    "adBannerUnitId",
                    getSafetyString(obj = configs, key = "adBannerUnitId") ?: ""
                )
                .putBoolean(
                    "adBannerEnable",
                    getSafetyBoolean(obj = configs, key = "adBannerEnable") ?: false
                )
                .putString(
                    "adNativeUnitId",
                    getSafetyString(obj = configs, key = "adNativeUnitId") ?: ""
                )
                .putInt(
                    "adInterstitialBrowserFullscreenRandomNum",
                    getSafetyInt(obj = configs, key = "adInterstitialBrowserFullscreenRandomNum")
                        ?: -1
                )
                .putLong(
                    "adInterstitialBrowserFullscreenDelay",
                    getSafetyLong(obj = configs, key = "adInterstitialBrowserFullscreenDelay") ?: 0
                )
                .putLong(
                    "adInterstitialBrowserFullscreenPeriod",
                    getSafetyLong(obj = configs, key = "adInterstitialBrowserFullscreenPeriod")
                        ?: 10000
                )
                .putInt(
                    "inAppReviewRandomNum",
                    getSafetyInt(obj = configs, key = "inAppReviewRandomNum") ?: 50
                )
                .apply {
                    // Inside the scope-function apply, these names resolve to the repository
                    // properties rather than editor methods. Both values therefore skip the batch
                    // and are committed immediately through their setters.
                    adRectangleBannerUnitId =
                        getSafetyString(obj = configs, key = "adRectangleBannerUnitId") ?: ""
                    adPageEnable = getSafetyBoolean(obj = configs, key = "adPageEnable") ?: false
                }
                .apply()
        } catch (e: Throwable) {
        }
    }

    /**
     * Read by most ad and review getters below; while true they all return false regardless of
     * their own stored values.
     */
    var isSafeMode: Boolean
        get() {
            val defaultValue = true
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getBoolean("safeMode", defaultValue)
        }
        set(value) {
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("safeMode", value).commit()
        }

    /**
     * Stored and returned as one comma-separated string; nothing here splits it.
     */
    var validInstallSource: String
        get() {
            val defaultValue = "com.android.vending,com.google.android.feedback"
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("validInstallSource", defaultValue) ?: defaultValue
        }
        set(value) {
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("validInstallSource", value).commit()
        }

    val adNetwork: String
        get() {
            val defaultValue = "applovin"
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adNetwork", defaultValue) ?: defaultValue
        }

    /**
     * The split does no trimming. An empty stored value yields a one-element list holding an empty
     * string, not an empty list.
     */
    val adKeywords: List<String>
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return (prefs.getString("adKeywords", defaultValue) ?: defaultValue).split(",")
        }

    val adConsent: String
        get() {
            val defaultValue = "applovin"
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adConsent", defaultValue) ?: defaultValue
        }

    /**
     * A mode of "never", or a missing key, gives false. "oneTime" gives false once
     * extraAdsLastShow falls on today in the device's time zone. Any other mode gives true, and so
     * does "oneTime" before any show, because timestamp 0 is never today.
     */
    private val isEnabledShowExtraAds: Boolean
        get() {
            val defaultValue = "never"
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val mode = prefs.getString("showExtraAds", defaultValue)
            if ("never" == mode) return false
            if (DateUtils.isToday(prefs.getLong("extraAdsLastShow", 0)) && "oneTime" == mode) return false
            return true
        }

    /**
     * "oneTime" mode only limits shows if the caller invokes this after each show. The write is
     * asynchronous.
     */
    fun setExtraAdsTodayShow() {
        context.getSharedPreferences("config", Context.MODE_PRIVATE)?.edit()
            ?.putLong("extraAdsLastShow", Date().time)
            ?.apply()
    }

    /**
     * True only when the mode allows a show today and safe mode is off.
     */
    val showExtraAds: Boolean
        get() = isEnabledShowExtraAds && !isSafeMode

    val showInAppReview: Boolean
        get() {
            // The roll is uniform over 0..100 inclusive, which is 101 values. With a stored 50,
            // rolls 0 to 49 pass, a 50/101 chance. With -1 or 0, no roll passes; with 101 or more,
            // every roll passes. The same gate is used by the interstitial getters below.
            val rnd = (0..100).random()
            val defaultValue = -1
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            // Before any fetch the key is absent, so -1 keeps the review off; after a fetch
            // without the key, 50 is stored.
            val random = prefs.getInt("inAppReviewRandomNum", defaultValue)
            return rnd < random && !isSafeMode
        }

    val adNativeUnitId: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adNativeUnitId", defaultValue) ?: defaultValue
        }

    /**
     * Writes the same key fetchConfig fills, so the next successful fetch overwrites this value.
     */
    fun setAdNativeUnitId(value: String) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("adNativeUnitId", value).commit()
    }

    var adRectangleBannerUnitId: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adRectangleBannerUnitId", defaultValue) ?: defaultValue
        }
        set(value) {
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("adRectangleBannerUnitId", value).commit()
        }

    var adPageEnable: Boolean
        get() {
            val defaultValue = false
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            // A stored true still reads false in safe mode, while the setter stores the raw value
            // unchanged.
            return !isSafeMode && prefs.getBoolean("adPageEnable", defaultValue)
        }
        set(value) {
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("adPageEnable", value).commit()
        }

    val homePageType: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("homePageType", defaultValue) ?: defaultValue
        }

    val homePageUrl: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("homePageUrl", defaultValue) ?: defaultValue
        }

    val homePageTitle: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("homePageTitle", defaultValue) ?: defaultValue
        }

    /**
     * Holds the JSON text of the homePageExtra object, or "{}" when the config had none, so
     * callers can always parse it as an object.
     */
    val homePageExtra: String
        get() {
            val defaultValue = "{}"
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("homePageExtra", defaultValue) ?: defaultValue
        }


    /**
     * Not gated by safe mode, unlike the ad flags.
     */
    val searchEnable: Boolean
        get() {
            val defaultValue = false
            return context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getBoolean("searchEnable", defaultValue)
        }

    val searchUrl: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("searchUrl", defaultValue) ?: defaultValue
        }

    /**
     * Default -1 means no splash interstitial until a fetched value above 0 is stored.
     */
    val adInterstitialSplashEnable: Boolean
        get() {
            val rnd = (0..100).random()
            val defaultValue = -1
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val random = prefs.getInt("adInterstitialSplashRandomNum", defaultValue)
            return rnd < random && !isSafeMode
        }

    val adInterstitialEnable: Boolean
        get() {
            val rnd = (0..100).random()
            val defaultValue = -1
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val random = prefs.getInt("adInterstitialRandomNum", defaultValue)
            return rnd < random && !isSafeMode
        }

    val adInterstitialUnitId: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adInterstitialUnitId", defaultValue) ?: defaultValue
        }

    val adBannerUnitId: String
        get() {
            val defaultValue = ""
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getString("adBannerUnitId", defaultValue) ?: defaultValue
        }

    /**
     * The stored flag is combined with safe mode, so both must allow the banner.
     */
    val adBannerEnable: Boolean
        get() {
            val defaultValue = false
            val prefs =
                context.getSharedPreferences("config", Context.MODE_PRIVATE)?.getBoolean(
                    "adBannerEnable",
                    defaultValue
                )
                    ?: defaultValue
            return prefs && !isSafeMode
        }

    /**
     * Same roll as the other random gates, but read from its own key.
     */
    val adInterstitialBrowserFullscreenEnable: Boolean
        get() {
            val rnd = (0..100).random()
            val defaultValue = -1
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val random = prefs.getInt("adInterstitialBrowserFullscreenRandomNum", defaultValue)
            return rnd < random && !isSafeMode
        }

    /**
     * Returned exactly as fetched, with 0 when absent; nothing here converts its unit.
     */
    val adInterstitialBrowserFullscreenDelay: Long
        get() {
            val defaultValue = 0L
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getLong("adInterstitialBrowserFullscreenDelay", defaultValue)
        }

    val adInterstitialBrowserFullscreenPeriod: Long
        get() {
            // Matches the fallback fetchConfig stores when the key is missing, so a fetched config
            // and no fetch give the same period.
            val defaultValue = 10000L
            val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            return prefs.getLong("adInterstitialBrowserFullscreenPeriod", defaultValue)
        }
}
