/*
 * Checks how page type strings map to navigation commands in MainViewModel and PageViewModel. Six
 * known types each give their own command and "unknown" gives none. MainViewModel also emits a
 * home command at construction, built from the stored homePageType and title. PageViewModel shows
 * an interstitial before each navigation and emits the destination only after the dismissal call.
 */
package com.elvarex.shinbihousewallpaperhd2022

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationByTypeTest {
    private val config = ConfigRepository(app)

    @Test
    fun mainViewModelOpensEachTypeAndIgnoresAnUnknownOne() {
        app.getSharedPreferences("config", 0).edit().putString("homePageType", "music").putString("homePageTitle", "Tunes").commit()
        val viewModel = MainViewModel(config)
        val got = mutableListOf<MainViewModel.ViewCommand>()
        viewModel.viewModelScope.launch { viewModel.viewCommand.collect { got += it } }
        waitFor { got.isNotEmpty() }
        // The first command is the home page, built from the stored "music" type and the title
        // "Tunes".
        val home = got.single() as MainViewModel.ViewCommand.GoToMusicPage
        assertTrue(home.isHomePage)
        assertEquals("Tunes", home.title)

        for (type in listOf("web", "customTabChrome", "page", "fullscreen", "music", "wallpaper", "unknown")) {
            viewModel.navigate(false, "t", type, "u", "{}")
        }
        // One home command plus six destinations; the unknown type adds none.
        waitFor { got.size == 7 }
        assertEquals(
            listOf("GoToWebPage", "GoToCustomTabChrome", "GoToContentPage", "GoToFullscreenPage", "GoToMusicPage", "GoToWallpaperPage"),
            got.drop(1).map { it.javaClass.simpleName })
    }

    @Test
    fun pageViewModelNavigatesByTypeAfterTheInterstitialAndIgnoresAnUnknownOne() {
        startContentServer()
        val url = app.getString(R.string.config_url) + "/page/more.json"
        val viewModel = PageViewModel(SavedStateHandle(mapOf("url" to url)), PageRepository(config), config)
        val got = mutableListOf<PageViewModel.ViewCommand>()
        viewModel.viewModelScope.launch { viewModel.viewCommand.collect { got += it } }
        waitFor { viewModel.page.value != null }
        // Cleared so the indices below count only commands from the loop.
        got.clear()

        for (type in listOf("customTabChrome", "web", "page", "music", "fullscreen", "wallpaper", "unknown")) {
            viewModel.onNavigate(JSONObject().put("type", type).put("url", "u").put("extra", JSONObject().put("feedAdTop", true)))
            viewModel.onInterstitialAdDismissed()
        }
        // Seven ShowAdInterstitial at even indices 0–12 and six destinations at odd indices 1–11
        // make 13. The unknown type still gets its interstitial, at index 12, but no destination.
        waitFor { got.size == 13 }
        assertTrue(got.filterIndexed { i, _ -> i % 2 == 0 }.all { it == PageViewModel.ViewCommand.ShowAdInterstitial })
        assertEquals(
            listOf("GoToCustomTabChrome", "GoToWebPage", "GoToContentPage", "GoToMusicPage", "GoToFullscreenPage", "GoToWallpaperPage"),
            got.filterIndexed { i, _ -> i % 2 == 1 }.map { it.javaClass.simpleName })
        // Index 11 is the sixth destination, the wallpaper page, whose extra is passed on as JSON
        // text.
        assertEquals("{\"feedAdTop\":true}", (got[11] as PageViewModel.ViewCommand.GoToWallpaperPage).extra)
    }
}
