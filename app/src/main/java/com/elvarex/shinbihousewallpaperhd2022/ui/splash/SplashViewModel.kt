/*
 * Runs the splash screen as a chain of steps. The view model sends commands for the screen to
 * carry out, and the screen reports each result back through one of the on* methods, which picks
 * the next command. The order is: update check, then config fetch and install-source check, then
 * ad init, then a consent flow chosen by config. The chain ends by going to the main page or by
 * loading a splash interstitial. The isSafeMode flag in ConfigRepository cuts the chain short so
 * that ads and consent are skipped.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val configRepository: ConfigRepository,
    private val logRepository: LogRepository
) : ViewModel() {

    sealed class ViewCommand {
        object CheckAppUpdate : ViewCommand()
        object DoAppUpdate : ViewCommand()
        object CheckApplovinConsent : ViewCommand()
        object LoadApplovinConsentForm : ViewCommand()
        object CheckAdmobConsent : ViewCommand()
        object LoadAdmobConsentForm : ViewCommand()
        object ShowAdmobConsentForm : ViewCommand()
        object GoToMainPage : ViewCommand()
        class CheckInstallSource(val validInstallSource: List<String>) : ViewCommand()
        class InitAd(val adNetwork: String, val keywords: List<String>) : ViewCommand()
        class LoadInterstitialAd(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
    }

    /**
     * BUFFERED keeps commands sent before the screen starts collecting, such as CheckAppUpdate
     * from init, and send suspends only once the buffer is full; receiveAsFlow gives each command
     * to a single collector, so nothing is replayed to a collector that arrives later.
     */
    private val _viewCommand: Channel<ViewCommand> = Channel(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Every run starts with the update check, and each later step is triggered only by a
            // callback from the screen.
            _viewCommand.send(ViewCommand.CheckAppUpdate)
        }
    }

    /**
     * fetchConfig is called before validInstallSource is read, so the split happens after the
     * fetch call returns; for example, "x,y" becomes ["x", "y"], with no trimming.
     */
    private fun onAppIsLatest() {
        viewModelScope.launch {
            configRepository.fetchConfig()
            _viewCommand.send(
                ViewCommand.CheckInstallSource(
                    configRepository.validInstallSource.split(",")
                )
            )
        }
    }

    fun onAdInitFailed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onAdInitSuccessfully() {
        viewModelScope.launch {
            // The consent flow is chosen by an exact match: only the string "admob" picks the
            // Admob flow, and any other value, including a different case, goes to Applovin.
            if (!configRepository.isSafeMode) {
                // LOAD CONSENT ACCORDINGLY
                if (configRepository.adConsent == "admob") {
                    _viewCommand.send(ViewCommand.CheckAdmobConsent)
                } else {
                    _viewCommand.send(ViewCommand.CheckApplovinConsent)
                }
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    fun onAdmobCheckConsentFormError(msg: String) {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * If no form is available, the chain ends at the main page.
     */
    fun onAdmobConsentFormAvailable(available: Boolean) {
        viewModelScope.launch {
            if (available) {
                _viewCommand.send(ViewCommand.LoadAdmobConsentForm)
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    /**
     * A dismissed Admob form is loaded again, so this loop ends only when the screen reports that
     * consent is not required or that an error happened.
     */
    fun onAdmobConsentFormDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.LoadAdmobConsentForm)
        }
    }

    /**
     * When consent is no longer required, the Admob flow ends at the main page; this flow never
     * loads an interstitial.
     */
    fun onAdmobConsentFormRequired(required: Boolean) {
        viewModelScope.launch {
            if (required) {
                _viewCommand.send(ViewCommand.ShowAdmobConsentForm)
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    fun onAdmobLoadConsentFormError() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * All three update outcomes that mean no update (info failure, no update, check failure)
     * continue through onAppIsLatest; only the two failures log an event.
     */
    fun onAppFailedGetUpdateInfo() {
        logRepository.logEvent("in_app_immediate_update_failed_get_update_info")

        // NO UPDATE
        onAppIsLatest()
    }

    /**
     * Only DoAppUpdate is sent here, so the chain moves on only when the screen calls another
     * method.
     */
    fun onAppNeedUpdate() {
        viewModelScope.launch {
            logRepository.logEvent("in_app_immediate_update_available")
            _viewCommand.send(ViewCommand.DoAppUpdate)
        }
    }

    fun onAppNoUpdate() {
        // NO UPDATE
        onAppIsLatest()
    }

    /**
     * This is the only place that can send LoadInterstitialAd, which happens once no Applovin form
     * is available and splash interstitials are enabled in config.
     */
    fun onApplovinConsentFormAvailable(available: Boolean) {
        viewModelScope.launch {
            if (available) {
                _viewCommand.send(ViewCommand.LoadApplovinConsentForm)
            } else {
                if (configRepository.adInterstitialSplashEnable) {
                    _viewCommand.send(
                        ViewCommand.LoadInterstitialAd(
                            configRepository.adNetwork,
                            configRepository.adInterstitialUnitId,
                            configRepository.adKeywords
                        )
                    )
                } else {
                    _viewCommand.send(ViewCommand.GoToMainPage)
                }
            }
        }
    }

    /**
     * After dismissal the chain checks consent again, so the interstitial decision follows once
     * the screen reports that no form is available.
     */
    fun onApplovinConsentFormDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.CheckApplovinConsent)
        }
    }

    fun onCheckAppUpdateFailed(msg: String) {
        logRepository.logEvent(
            "in_app_immediate_update_failed",
            mapOf("msg" to msg)
        )

        // NO UPDATE
        onAppIsLatest()
    }

    fun onInterstitialDismiss() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onInterstitialFailedToLoad() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onInvalidInstallSource() {
        viewModelScope.launch {
            // isSafeMode is set before navigation, so any later onValidInstallSource or
            // onAdInitSuccessfully call also skips ads.
            configRepository.isSafeMode = true
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onValidInstallSource() {
        viewModelScope.launch {
            // isSafeMode may already be true here, since this method does not set it, so a valid
            // install source still skips ad init in that case.
            if (!configRepository.isSafeMode) {
                _viewCommand.send(
                    ViewCommand.InitAd(
                        configRepository.adNetwork,
                        configRepository.adKeywords
                    )
                )
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }
}
