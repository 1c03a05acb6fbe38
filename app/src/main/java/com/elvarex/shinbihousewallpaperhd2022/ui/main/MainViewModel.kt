/*
 * Maps a page type string to a typed navigation command and hands it to the UI through a buffered
 * channel exposed as a flow. Creating the view model at once queues the home page command built
 * from the config repository, and later navigate calls queue more commands behind it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel(configRepository: ConfigRepository) : ViewModel() {

    sealed class ViewCommand {
        class GoToContentPage(val isHomePage: Boolean, val title: String, val url: String, val extra: String) : ViewCommand()
        class GoToWebPage(val isHomePage: Boolean, val title: String, val url: String, val extra: String) : ViewCommand()
        class GoToFullscreenPage(val title: String, val url: String) : ViewCommand()
        class GoToMusicPage(val isHomePage: Boolean, val title: String, val url: String, val extra: String) : ViewCommand()
        class GoToWallpaperPage(val isHomePage: Boolean, val title: String, val url: String, val extra: String) : ViewCommand()
        class GoToCustomTabChrome(val url: String) : ViewCommand()
    }

    /**
     * Buffered so the command sent from init can wait here until the UI starts collecting;
     * receiveAsFlow gives each command to only one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    init {
        navigate(
            isHomePage = true,
            title = configRepository.homePageTitle,
            type = configRepository.homePageType,
            url = configRepository.homePageUrl,
            extra = configRepository.homePageExtra
        )
    }

    fun navigate(
        isHomePage: Boolean,
        title: String,
        type: String,
        url: String,
        extra: String
    ) {
        // Launched so navigate can be called from non-suspending code, since send suspends once
        // the buffer is full.
        viewModelScope.launch {
            // Matching is exact; an unknown type sends nothing. "customTabChrome" keeps only url,
            // and "fullscreen" drops isHomePage and extra.
            when (type) {
                "web" -> _viewCommand.send(ViewCommand.GoToWebPage(isHomePage, title, url, extra))
                "customTabChrome" -> _viewCommand.send(ViewCommand.GoToCustomTabChrome(url))
                "page" -> _viewCommand.send(ViewCommand.GoToContentPage(isHomePage, title, url, extra)
                )
                "fullscreen" -> _viewCommand.send(ViewCommand.GoToFullscreenPage(title, url))
                "music" -> _viewCommand.send(ViewCommand.GoToMusicPage(isHomePage, title, url, extra))
                "wallpaper" -> _viewCommand.send(ViewCommand.GoToWallpaperPage(isHomePage, title, url, extra))
            }
        }
    }

}
