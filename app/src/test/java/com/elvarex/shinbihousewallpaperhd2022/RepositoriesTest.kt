/*
 * Calls the repositories, a view model and a view holder directly, with no activity, against the
 * sample content server. The tests cover page parsing and its layout defaults, where feed ads go
 * in a wallpaper list, which URL a thumbnail load asks Glide for, and the error state of the
 * search list. All of them share one ConfigRepository built on the Robolectric application, and
 * the search test reads its URL from the same config preferences.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.HomeVH
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    /**
     * JUnit builds a new test instance for each test, so an isSafeMode value set in one test does
     * not carry over to another through this field.
     */
    private val config = ConfigRepository(app)
    /**
     * A getter, so the string is read from the application of the running test each time it is
     * used.
     */
    private val base get() = app.getString(R.string.config_url)

    @Before
    fun setUp() = startContentServer()

    @Test
    fun pageWithoutLayoutKeysGetsTheDefaultFlexLayout() {
        val page = runBlocking { PageRepository(config).getPage("$base/page/more.json") }.getOrThrow()
        // more.json has no layout keys, so these four values are the defaults the repository fills
        // in.
        assertEquals(listOf("More", "ROW", "WRAP", "FLEX_START", "STRETCH"),
            listOf(page.title, page.flexDirection, page.flexWrap, page.flexJustifyContent, page.flexAlignItems))
        assertEquals(0, page.ads.length())
        assertEquals(1, page.widgets.length())
    }

    @Test
    fun feedAdsGoOnTopAndAfterEveryNthWallpaperUpToTheLimitOutsideSafeMode() {
        val repository = WallpaperRepository(config)
        fun kinds(enable: Boolean, position: Int, limit: Int, top: Boolean) = runBlocking {
            repository.getWallpaperList("$base/wallpaper/list.json", enable, position, limit, top)
        }.getOrThrow().joinToString("") { if (it is WallpaperRepository.AdItem) "A" else "I" }

        config.isSafeMode = false
        // Trace with the three sample wallpapers: a top ad, then an ad after every wallpaper, at
        // most two of them, gives AIAIAI. With every 2nd and a limit of 5, the only in-feed ad
        // comes after the second wallpaper, giving IIAI.
        assertEquals("AIAIAI", kinds(true, 1, 2, true))
        assertEquals("IIAI", kinds(true, 2, 5, false))
        // With enable false the top ad stays and only the in-feed ads go, so the top flag and the
        // in-feed switch act separately.
        assertEquals("AIII", kinds(false, 1, 5, true))
        config.isSafeMode = true
        // Safe mode drops every ad, the top one included, whatever the other arguments say.
        assertEquals("III", kinds(true, 1, 5, true))
    }

    @Test
    fun thumbnailsAreLoadedFromTheThumbBucketAsJpeg() {
        // Inflated without attaching, so HomeVH gets a standalone item view that still has layout
        // params from a FrameLayout parent.
        val item = LayoutInflater.from(app).inflate(R.layout.wallpaper_item, FrameLayout(app), false)
        // the image request Glide keeps on the view names the URL HomeVH asked for
        fun requested(useThumb: Boolean, path: String): String {
            HomeVH(item).load(useThumb, WallpaperRepository.ImageItem("image", path))
            return item.findViewById<ImageView>(R.id.image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        }
        // With useThumb, .../video/mr01.png is requested as .../video-thumb/mr01.jpg; without it,
        // the path is used as it stands. The trailing comma makes the model end exactly there, so
        // a longer URL would not match.
        assertTrue(requested(true, "$base/video/mr01.png").contains("model=$base/video-thumb/mr01.jpg,"))
        assertTrue(requested(false, "$base/video/mr01.png").contains("model=$base/video/mr01.png,"))
    }

    @Test
    fun searchListThatCannotLoadShowsAnError() {
        // Written before the view model is built because the test never calls a load method: the
        // list is fetched as soon as SearchViewModel is constructed.
        app.getSharedPreferences("config", 0).edit().putString("searchUrl", "$base/search/missing.json").commit()
        val viewModel = SearchViewModel(config, SearchRepository(), LogRepository())
        waitFor { viewModel.searchList.value is SearchViewModel.SearchListState.Error }
        assertEquals("Failed to load search data", (viewModel.searchList.value as SearchViewModel.SearchListState.Error).msg)
    }
}
