/*
 * MainActivity hosts the navigation graph and turns each command emitted by MainViewModel into a
 * move: a fragment destination in the graph, a separate fullscreen browser activity, or a custom
 * tab. Commands reach the activity through the view model's viewCommand flow, collected by a
 * FlowObserver built with the activity in onCreate. Search results come back through an
 * activity-result launcher and go into viewModel.navigate, so the view model decides which kind of
 * page they open. The options menu offers search only when configRepository.searchEnable is true.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivityMainBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var configRepository: ConfigRepository

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Lazy because findNavController looks up the R.id.fragment view, which exists only after
     * setContentView in onCreate; an earlier lookup would fail.
     */
    private val nav: NavController by lazy {
        Navigation.findNavController(this, R.id.fragment)
    }

    /**
     * Registered in a field initializer so it exists before onCreate, as the activity-result API
     * requires registration before the activity starts.
     */
    private val searchPageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK with no data intent is ignored.
                val data = result.data ?: return@registerForActivityResult
                // Missing string extras become empty strings rather than null.
                val title = data.getStringExtra("title").orEmpty()
                val linkType = data.getStringExtra("type").orEmpty()
                val url = data.getStringExtra("url").orEmpty()
                // When no extra is returned, an empty JSON object serialized as "{}" is passed
                // instead.
                val extra = data.getStringExtra("extra") ?: JSONObject().toString()
                // isHomePage is false, so the page opened from search is pushed on top of the
                // current back stack.
                viewModel.navigate(false, title, linkType, url, extra)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With true, the content is laid out inside the system bars rather than drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        setSupportActionBar(binding.toolbar)

        viewModel.viewCommand
            .onEach {
                // The when covers the six command types handled here, and each one maps to exactly
                // one helper below.
                when (it) {
                    is MainViewModel.ViewCommand.GoToContentPage -> {
                        goToContentPage(it.isHomePage, it.title, it.url, it.extra)
                    }
                    is MainViewModel.ViewCommand.GoToMusicPage -> {
                        goToMusicPage(it.isHomePage, it.title, it.url, it.extra)
                    }
                    is MainViewModel.ViewCommand.GoToFullscreenPage -> {
                        goToFullscreenPage(it.title, it.url)
                    }
                    is MainViewModel.ViewCommand.GoToWallpaperPage -> {
                        goToWallpaperPage(it.isHomePage, it.title, it.url, it.extra)
                    }
                    is MainViewModel.ViewCommand.GoToWebPage -> {
                        goToWebPage(it.isHomePage, it.title, it.url, it.extra)
                    }
                    is MainViewModel.ViewCommand.GoToCustomTabChrome -> {
                        goToCustomTabChrome(it.url)
                    }
                }
            }
            .let { FlowObserver(this, it) {} }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The choice is made when the menu is built, so a later change to searchEnable has no
        // effect until the menu is recreated.
        if (configRepository.searchEnable) {
            menuInflater.inflate(R.menu.menu_main, menu)
        } else {
            menuInflater.inflate(R.menu.menu_main_without_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> goToSearchPage()
            // Settings opens with no arguments and default navigation options.
            R.id.setting -> nav.navigate(R.id.settingFragment, null, null)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goToContentPage(isHomePage: Boolean, title: String, url: String, extra: String) {
        // The same option block is repeated in the music, wallpaper and web helpers.
        val navOptions = navOptions {
            if (isHomePage) {
                // For a home page, homeFragment and every entry above it are popped first. For
                // example, a stack of home then page becomes just the new page.
                popUpTo(R.id.homeFragment) { inclusive = true }
            }
        }
        // The bundle keys title, url and extra are also used by the music, wallpaper and web
        // destinations.
        nav.navigate(R.id.pageFragment, bundleOf("title" to title, "url" to url, "extra" to extra), navOptions)
    }

    private fun goToCustomTabChrome(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
        // Uri.parse does not validate the string, so a malformed url reaches the custom tab
        // unchanged.
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    private fun goToFullscreenPage(title: String, url: String) {
        // Only title and url are passed, so the extra value never reaches
        // BrowserFullscreenActivity.
        val intent = Intent(this, BrowserFullscreenActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        startActivity(intent)
    }

    private fun goToMusicPage(isHomePage: Boolean, title: String, url: String, extra: String) {
        val navOptions = navOptions {
            if (isHomePage) {
                popUpTo(R.id.homeFragment) { inclusive = true }
            }
        }
        nav.navigate(R.id.musicFragment, bundleOf("title" to title, "url" to url, "extra" to extra), navOptions)
    }

    private fun goToSearchPage() {
        val intent = Intent(this, SearchActivity::class.java)
        // Launching through searchPageResult routes the search activity's result back to the
        // callback above.
        searchPageResult.launch(intent)
    }

    private fun goToWallpaperPage(isHomePage: Boolean, title: String, url: String, extra: String) {
        val navOptions = navOptions {
            if (isHomePage) {
                popUpTo(R.id.homeFragment) { inclusive = true }
            }
        }
        nav.navigate(R.id.wallpaperFragment, bundleOf("title" to title, "url" to url, "extra" to extra), navOptions)
    }

    private fun goToWebPage(isHomePage: Boolean, title: String, url: String, extra: String) {
        val navOptions = navOptions {
            if (isHomePage) {
                popUpTo(R.id.homeFragment) { inclusive = true }
            }
        }
        nav.navigate(R.id.webFragment, bundleOf("title" to title, "url" to url, "extra" to extra), navOptions)
    }
}
