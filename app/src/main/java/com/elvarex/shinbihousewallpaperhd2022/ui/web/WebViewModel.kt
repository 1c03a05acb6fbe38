/*
 * Supplies a web screen with its address and title, taken from the saved navigation arguments,
 * plus an optional bottom banner described by ConfigRepository. Each LiveData computes its value
 * once, when first observed. A review command is queued at construction, so a collector that
 * starts later still gets it from the buffer.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WebViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * Buffered, so the send in init does not suspend before the screen collects; receiveAsFlow
     * gives each command to one collector only.
     */
    private val _viewCommand: Channel<ViewCommand> = Channel(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    val url = liveData {
        // A missing argument yields an empty string, never null.
        emit(savedStateHandle.get<String>("url") ?: "")
    }

    val title = liveData {
        emit(savedStateHandle.get<String>("title") ?: "")
    }

    val bottomAd = liveData {
        // With banners off nothing is emitted, so observers never receive a value.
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

    init {
        viewModelScope.launch {
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
        }
    }

    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>
    )

    sealed class ViewCommand {
        object ShowReview : ViewCommand()
    }
}
