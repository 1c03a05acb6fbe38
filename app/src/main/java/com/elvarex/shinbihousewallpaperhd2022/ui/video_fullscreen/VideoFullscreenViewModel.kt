/*
 * Turns ad settings from ConfigRepository into one-shot commands for the fullscreen video screen.
 * The screen calls loadInterstitialAd first. If interstitials are enabled, it gets
 * LoadInterstitial with the network, unit id and keywords; if not, it gets StartVideo at once.
 * After the ad it calls onInterstitialAdDismissed or onInterstitialAdFailedToShow, and both send
 * StartVideo.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VideoFullscreenViewModel(private val configRepository: ConfigRepository): ViewModel() {
    /**
     * The buffer keeps commands sent before the screen starts collecting, and receiveAsFlow hands
     * each command to only one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(capacity = Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    sealed class ViewCommand {
        class LoadInterstitial(val adNetwork: String, val unitId: String, val keywords: List<String>): ViewCommand()
        object StartVideo: ViewCommand()
    }

    fun loadInterstitialAd() {
        viewModelScope.launch {
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(ViewCommand.LoadInterstitial(configRepository.adNetwork, configRepository.adInterstitialUnitId, configRepository.adKeywords))
            } else {
                _viewCommand.send(ViewCommand.StartVideo)
            }
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.StartVideo)
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.StartVideo)
        }
    }
}
