/*
 * Drives a wallpaper list screen. It reads navigation arguments from the SavedStateHandle, loads
 * the list once when constructed, and publishes it together with feed ad settings through
 * LiveData. One-off UI actions go through a buffered channel exposed as a flow, so each command is
 * handled once. Selecting a wallpaper stores its path and asks for an interstitial. Dismissing
 * that ad or failing to show it then navigates with the stored path, so onSelectWallpaper must run
 * before those callbacks.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyBoolean
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyInt
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class WallpaperViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigRepository,
    private val wallpaperRepository: WallpaperRepository
) : ViewModel() {
    /**
     * Buffered, so send does not suspend while no collector is active until the buffer fills;
     * receiveAsFlow hands each command to only one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    /**
     * Emits nothing when safe mode is on or the banner is disabled, so observers then never
     * receive a value.
     */
    val bottomAd = liveData<BottomAdState> {
        if (!configRepository.isSafeMode && configRepository.adBannerEnable) {
            emit(BottomAdState(
                configRepository.adNetwork,
                configRepository.adBannerUnitId,
                configRepository.adKeywords
            ))
        }
    }

    private val _wallpaperLiveData = MutableLiveData<WallpaperState>()
    val wallpaperLiveData: LiveData<WallpaperState> = _wallpaperLiveData

    /**
     * An absent argument yields an empty title rather than no emission.
     */
    val title = liveData<String> {
        savedStateHandle.get<String>("title")?.let { title ->
            emit(title)
        } ?: run {
            emit("")
        }
    }

    /**
     * Read on first use; an absent argument becomes an empty string that is passed as-is to the
     * repository.
     */
    private val url: String by lazy {
        savedStateHandle.get<String>("url") ?: ""
    }

    init {
        viewModelScope.launch {
            // A missing extra parses as an empty object, so each setting below falls back to its
            // default.
            val extra = JSONObject(savedStateHandle.get<String>("extra") ?: "{}")

            val feedAdNetwork = extra.getSafetyString("feedAdNetwork") ?: configRepository.adNetwork
            val type = extra.getSafetyString("feedAdType") ?: "MREC"
            // Example: with no feedAdType the type is MREC, so the rectangle banner unit is picked
            // unless feedAdUnitId replaces it on the next step.
            var unitId = if (type == "MREC" || type == "MREC_ADAPTIVE") {
                configRepository.adRectangleBannerUnitId
            } else {
                configRepository.adNativeUnitId
            }
            // An explicit unit id wins over the one chosen by type.
            unitId = extra.getSafetyString("feedAdUnitId") ?: unitId
            val feedAdPosition = extra.getSafetyInt("feedAdPosition") ?: 6
            val feedAdContainerSize = extra.getSafetyInt("feedAdContainerSize") ?: 320
            val feedAdLimit = extra.getSafetyInt("feedAdLimit") ?: 0
            val feedAdEnable = extra.getSafetyBoolean("feedAdEnable") ?: false
            val feedAdTop = extra.getSafetyBoolean("feedAdTop") ?: false
            val useThumb = extra.getSafetyBoolean("useThumb") ?: false
            val keywords = configRepository.adKeywords

            // A failed load ends here, so no extra ads are shown either
            val data = wallpaperRepository.getWallpaperList(url, feedAdEnable, feedAdPosition, feedAdLimit, feedAdTop).getOrNull()
                ?: return@launch
            _wallpaperLiveData.value = WallpaperState(
                useThumb,
                data,
                feedAdNetwork,
                unitId,
                type,
                feedAdContainerSize,
                keywords
            )

            // Runs after the list is published, and the shown-today mark is recorded only once the
            // command has been queued.
            if (configRepository.showExtraAds) {
                _viewCommand.send(
                    ViewCommand.ShowExtraAds(
                        configRepository.adNetwork,
                        configRepository.adRectangleBannerUnitId,
                        configRepository.adKeywords
                    )
                )
                configRepository.setExtraAdsTodayShow()
            }
        }
    }

    /**
     * Sends nothing when interstitials are disabled, so no ad is preloaded for a later
     * ShowInterstitial.
     */
    fun loadInterstitialAd() {
        viewModelScope.launch {
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(
                    ViewCommand.LoadInterstitial(
                        configRepository.adNetwork,
                        configRepository.adInterstitialUnitId,
                        configRepository.adKeywords
                    )
                )
            }
        }
    }

    /**
     * Shared between selection and the interstitial callbacks; it stays empty if a callback
     * arrives before any selection.
     */
    private var lastSelectedPath = ""
    fun onSelectWallpaper(path: String) {
        viewModelScope.launch {
            lastSelectedPath = path
            _viewCommand.send(ViewCommand.ShowInterstitial)
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToPreviewPage(lastSelectedPath))
        }
    }

    /**
     * Navigates exactly as on dismissal, so an ad that cannot be shown never blocks the preview.
     */
    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToPreviewPage(lastSelectedPath))
        }
    }

    fun onWallpaperSetSuccess() {
        viewModelScope.launch {
            // A review is requested only when the config allows it; otherwise a successful set
            // sends nothing.
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
        }
    }

    /**
     * Carries the loaded items plus the feed ad settings resolved from the extra argument, with
     * the keywords always taken from the config.
     */
    data class WallpaperState(
        val useThumb: Boolean,
        val images : List<WallpaperRepository.Item>,
        val adNetwork: String,
        val adUnitId: String,
        val adType: String,
        val adContainerSize: Int,
        val adKeywords: List<String>
    )

    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>,
    )

    /**
     * Each one-shot instruction for the screen; objects carry no data, classes carry the ad or
     * navigation values the screen needs.
     */
    sealed class ViewCommand {
        class LoadInterstitial(val adNetwork: String, val unitId: String, val keywords: List<String>) : ViewCommand()
        class ShowExtraAds(val adNetwork: String, val unitId: String, val keywords: List<String>) : ViewCommand()
        object ShowInterstitial : ViewCommand()
        class GoToPreviewPage(val path: String) : ViewCommand()
        object ShowReview : ViewCommand()
    }
}
