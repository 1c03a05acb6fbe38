/*
 * Drives a content page screen: it loads the page named by the "url" saved-state argument and
 * exposes it as LiveData, while one-off UI actions (loading, errors, ads, review prompt,
 * navigation) go out as ViewCommand values through a buffered channel read as a flow. On creation
 * it may queue a review prompt and an extra ad, then starts the fetch. Navigation takes two steps:
 * onNavigate stores the chosen params and asks the view to show an interstitial, and the view's
 * report of dismissal or failure then calls navigate. That method maps the stored "type" to a page
 * command.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class PageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val pageRepository: PageRepository,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * Buffered, so commands sent before the view starts collecting, such as those from init, wait
     * in the channel up to its capacity. receiveAsFlow gives each command to only one collector.
     */
    private val _viewCommand: Channel<ViewCommand> = Channel(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()
    private val _page = MutableLiveData<PageRepository.PageItem>()

    val page: LiveData<PageRepository.PageItem> = _page
    /**
     * Emits the "title" argument once, or an empty string when it is absent.
     */
    val title = liveData {
        emit(savedStateHandle.get<String>("title") ?: "")
    }
    /**
     * Emits nothing when banners are disabled, so observers then never receive a value.
     */
    val bottomAd = liveData {
        if (configRepository.adBannerEnable) {
            emit(
                BottomAdState(
                    adNetwork = configRepository.adNetwork,
                    unitId = configRepository.adBannerUnitId,
                    keywords = configRepository.adKeywords
                )
            )
        }
    }
    /**
     * Holds the params from the latest onNavigate until the interstitial finishes. A newer
     * onNavigate replaces them before navigate reads them.
     */
    private var selectedNavigateParams: JSONObject? = null

    init {
        viewModelScope.launch {
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }

            if (configRepository.showExtraAds) {
                _viewCommand.send(
                    ViewCommand.ShowExtraAds(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adRectangleBannerUnitId,
                        keywords = configRepository.adKeywords
                    )
                )
                // Recorded once the command is queued, not when the view actually shows the ad.
                configRepository.setExtraAdsTodayShow()
            }
        }

        fetchPage()
    }

    /**
     * A missing title or url becomes an empty string. An unknown or missing type, or no stored
     * params, sends nothing. The params are not cleared, so a second ad callback repeats the same
     * navigation.
     */
    private fun navigate() {
        viewModelScope.launch {
            selectedNavigateParams?.let { params ->
                val type = params.getSafetyString("type")
                val title = params.getSafetyString("title") ?: ""
                val urlParam = params.getSafetyString("url") ?: ""

                when (type) {
                    "customTabChrome" -> {
                        _viewCommand.send(ViewCommand.GoToCustomTabChrome(urlParam))
                    }
                    "web" -> {
                        _viewCommand.send(ViewCommand.GoToWebPage(title, urlParam))
                    }
                    "page" -> {
                        _viewCommand.send(ViewCommand.GoToContentPage(title, urlParam))
                    }
                    "music" -> {
                        _viewCommand.send(ViewCommand.GoToMusicPage(title, urlParam))
                    }
                    "fullscreen" -> {
                        _viewCommand.send(ViewCommand.GoToFullscreenPage(title, urlParam))
                    }
                    "wallpaper" -> {
                        // Example: an "extra" of {"id":3} is sent as the text {"id":3}. Without
                        // "extra", the text "{}" is sent.
                        val extra = params.getSafetyJSONObject("extra") ?: JSONObject()
                        _viewCommand.send(ViewCommand.GoToWallpaperPage(title, urlParam, extra.toString()))
                    }
                }

            }
        }
    }

    /**
     * Public so the view can retry. Each call sends ShowLoading, then on failure only ShowError,
     * leaving loading shown. On success it sends HideLoading and HideError and then publishes the
     * page.
     */
    fun fetchPage() {

        viewModelScope.launch {
            _viewCommand.send(ViewCommand.ShowLoading)

            val url = savedStateHandle.get<String>("url") ?: ""

            pageRepository.getPage(url).let { result ->
                result.exceptionOrNull()?.let {
                    _viewCommand.send(ViewCommand.ShowError(it.localizedMessage ?: "Unknown Error"))
                    return@launch
                }

                // getOrThrow cannot throw here, because the failure case already returned above.
                result.getOrThrow().let { data ->
                    _viewCommand.send(ViewCommand.HideLoading)
                    _viewCommand.send(ViewCommand.HideError)

                    // Assigning value directly, rather than posting it, relies on viewModelScope
                    // running on the main thread.
                    _page.value = data
                }

            }

        }

    }

    /**
     * Sends LoadAdInterstitial only when interstitials are enabled; otherwise nothing is sent.
     */
    fun loadInterstitialAd() {
        viewModelScope.launch {
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(
                    ViewCommand.LoadAdInterstitial(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adInterstitialUnitId,
                        keywords = configRepository.adKeywords
                    )
                )
            }
        }
    }

    /**
     * Dismissal and failure to show both continue to navigate, so the ad outcome never stops the
     * navigation.
     */
    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            navigate()
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            navigate()
        }
    }

    /**
     * Does not navigate by itself. Navigation happens only after the view shows the interstitial
     * and calls onInterstitialAdDismissed or onInterstitialAdFailedToShow.
     */
    fun onNavigate(params: JSONObject) {
        viewModelScope.launch {
            selectedNavigateParams = params
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

    /**
     * Skips the interstitial and the type mapping. Without a "url", GoToLink carries an empty
     * string.
     */
    fun onOpenUrl(params: JSONObject){
        viewModelScope.launch {
            val url = params.getSafetyString("url") ?: ""
            _viewCommand.send(ViewCommand.GoToLink(url))
        }
    }

    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>
    )

    /**
     * One-off commands the view handles as they arrive from viewCommand, unlike page, which keeps
     * its latest value.
     */
    sealed class ViewCommand {
        object ShowLoading : ViewCommand()
        object HideLoading : ViewCommand()

        class ShowError(
            val msg: String
        ) : ViewCommand()

        object HideError : ViewCommand()

        class LoadAdInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()

        object ShowAdInterstitial : ViewCommand()

        object ShowReview : ViewCommand()

        class GoToContentPage(
            val title: String,
            val url: String
        ) : ViewCommand()

        /**
         * extra is the JSON text of the params' "extra" object, as built in navigate.
         */
        class GoToWallpaperPage(
            val title: String,
            val url: String,
            val extra: String // JSON
        ) : ViewCommand()

        class GoToMusicPage(
            val title: String,
            val url: String
        ) : ViewCommand()
        class GoToFullscreenPage(
            val title: String,
            val url: String
        ) : ViewCommand()
        class GoToWebPage(
            val title: String,
            val url: String
        ) : ViewCommand()

        class GoToLink(
            val url: String
        ) : ViewCommand()

        class GoToCustomTabChrome(
            val url: String
        ) : ViewCommand()

        class ShowExtraAds(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
    }

}
