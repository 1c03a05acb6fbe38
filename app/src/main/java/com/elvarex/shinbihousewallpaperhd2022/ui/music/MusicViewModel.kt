/*
 * Drives a music list screen: it reads a title and a track list from saved-state arguments,
 * decides from configuration which banner, rectangle and interstitial ads to request, and sends
 * one-off commands to the view through a buffered channel exposed as a flow. Selecting a track
 * stops the previous one, stores the new one and asks the view to show an interstitial. Playback
 * waits for the view to report that the ad was dismissed or failed to show; then a review may be
 * requested, the next interstitial is loaded and the stored track is played.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MusicViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val musicRepository: MusicRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Each command is consumed once by the view rather than held as state, so it does not replay
     * after a configuration change.
     */
    sealed class ViewCommand {
        class PlayMusic(val music: MusicRepository.MusicItem) : ViewCommand()

        class StopMusic(val music: MusicRepository.MusicItem) : ViewCommand()

        class LoadAdInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()

        object ShowAdInterstitial : ViewCommand()
        object ShowReview : ViewCommand()

        class ShowExtraAds(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
    }

    /**
     * The buffer keeps commands sent before the view starts collecting, and receiveAsFlow hands
     * each command to a single collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    /**
     * Emits nothing when safe mode is on or banners are disabled, so observers receive no value at
     * all in those cases.
     */
    val bottomAd = liveData {
        if (!configRepository.isSafeMode) {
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
    }

    val title = liveData<String> {
        emit(savedStateHandle.get<String>("title") ?: "")
    }

    /**
     * A missing "url" argument becomes an empty string, and a failed result becomes an empty list
     * instead of an error.
     */
    val musics = liveData {
        emit(
            musicRepository.getMusicList(savedStateHandle.get<String>("url") ?: "")
                .getOrNull() ?: emptyList()
        )
    }

    private var selectedMusic: MusicRepository.MusicItem? = null

    init {
        viewModelScope.launch {
            if (configRepository.showExtraAds) {
                _viewCommand.send(
                    ViewCommand.ShowExtraAds(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adRectangleBannerUnitId,
                        keywords = configRepository.adKeywords,
                    )
                )
                // Recorded only after the command is queued.
                configRepository.setExtraAdsTodayShow()
            }
        }
    }

    private fun playMusic() {
        viewModelScope.launch {
            // Does nothing if no track has been selected yet.
            selectedMusic?.let { _viewCommand.send(ViewCommand.PlayMusic(it)) }
        }
    }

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

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
            // Both calls launch their own coroutines, so a reload and a play are each queued after
            // any review command.
            loadInterstitialAd()
            playMusic()
        }

    }


    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
            loadInterstitialAd()
            playMusic()
        }
    }


    fun onMusicSelected(music: MusicRepository.MusicItem) {
        viewModelScope.launch {
            // The stop command uses the old track, so it must be sent before selectedMusic is
            // replaced.
            selectedMusic?.let {
                _viewCommand.send(ViewCommand.StopMusic(it))
            }

            selectedMusic = music

            // The new track is not played here; the interstitial callbacks call playMusic.
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>
    )
}
