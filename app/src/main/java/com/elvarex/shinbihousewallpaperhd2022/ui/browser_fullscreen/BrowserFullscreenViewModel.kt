/*
 * Gives the fullscreen browser screen the URL to show and, if the config repository's
 * browser-fullscreen interstitial flag is on, one command that schedules interstitial ads. The URL
 * comes from the saved state and reaches the UI as LiveData. The ad command goes through a channel
 * that is read as a Flow, so it is handled once and not replayed.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrowserFullscreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigRepository
): ViewModel() {
    
    /**
     * The buffer keeps the command sent from init until the UI starts collecting, so it is not
     * lost if nobody is collecting yet.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    /**
     * Each command goes to one collector only, so two collectors would split the commands between
     * them.
     */
    val viewCommand = _viewCommand.receiveAsFlow()
    
    /**
     * Emits once, when first observed, from the "url" key; if the key is missing, observers get an
     * empty string.
     */
    val loadWeb: LiveData<String> = liveData {
        emit(savedStateHandle.get<String>("url")?:"")
    }
    
    init {
        viewModelScope.launch {
            // The ad network, unit id, keywords and timing are read at the moment of sending, so
            // the command holds those values from that point.
            if(configRepository.adInterstitialBrowserFullscreenEnable){
                _viewCommand.send(ViewCommand.LoadAdInterstitialTimer(
                    configRepository.adNetwork,
                    configRepository.adInterstitialUnitId,
                    configRepository.adKeywords,
                    configRepository.adInterstitialBrowserFullscreenDelay,
                    configRepository.adInterstitialBrowserFullscreenPeriod
                ))
            }
        }
    }
    
    sealed class ViewCommand{
        class LoadAdInterstitialTimer(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>,
            val delay: Long,
            val period: Long,
        ): ViewCommand()
    }
}
