/*
 * Shows one page of widgets, built from a PageItem from the view model, in a list laid out by a
 * flexbox layout manager. It also turns the view model's commands into navigation, browser
 * launches, ad loading, error text, loading state and review prompts. The view model's title,
 * bottomAd and page LiveData and its viewCommand flow drive the screen, and the fragment reports
 * widget actions and interstitial outcomes back through viewModel calls. Ad helpers for the page
 * slots, the bottom banner and the interstitial are kept in fields so the pause, resume and
 * destroy callbacks can forward to them. The binding getter works only between onCreateView and
 * onDestroyView.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.PageFragmentBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdBannerHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdMrecHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdNativeHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel.ViewCommand

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONObject

@AndroidEntryPoint
class PageFragment : Hilt_PageFragment() {
    /**
     * Created through viewModels(), so the view model is scoped to this fragment and survives the
     * view being destroyed and rebuilt.
     */
    private val viewModel: PageViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span.
     */
    private var _binding: PageFragmentBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, for example from a callback that
     * arrives after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Null until the first non-null bottomAd value arrives; showBottomAd replaces it on each later
     * value.
     */
    private var bottomBanner: AdBannerHelper? = null
    /**
     * Assigned only by initAdapter, which loadPage calls before it sets any flex property.
     */
    private lateinit var layoutManager: FlexboxLayoutManager
    /**
     * Stays uninitialised until the first page loads, which is why onPause, onStop and onDestroy
     * check isInitialized before using it.
     */
    private lateinit var widgetListAdapter: WidgetListAdapter

    /**
     * Lazy, so the nav controller is looked up on the first navigation rather than during
     * construction.
     */
    private val nav by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = PageFragmentBinding.inflate(inflater, container, false)

        // Disabling SwipeRefresh
        binding.swiperefresh.isEnabled = false
        // After this, only the ShowLoading and HideLoading commands change the refresh indicator.
        binding.swiperefresh.isRefreshing = false

        // The cast throws ClassCastException if the host is not an AppCompatActivity; a host
        // without an action bar ignores the title.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = title
        }

        // A null value leaves the current bottom banner in place.
        viewModel.bottomAd.observe(viewLifecycleOwner) { ad ->
            if (ad != null) showBottomAd(ad.adNetwork, ad.unitId, ad.keywords)
        }

        // Commands are collected only while the fragment's lifecycle is active
        FlowObserver(this, viewModel.viewCommand.onEach {
            // Each command maps to exactly one private method below, which carries the command's
            // fields through unchanged.
            when (it) {
                is ViewCommand.GoToContentPage -> goToContentPage(it.title, it.url)
                is ViewCommand.GoToCustomTabChrome -> goToCustomTabChrome(it.url)
                is ViewCommand.GoToFullscreenPage -> goToFullscreenPage(it.title, it.url)
                is ViewCommand.GoToLink -> goToLink(it.url)
                is ViewCommand.GoToMusicPage -> goToMusicPage(it.title, it.url)
                is ViewCommand.GoToWallpaperPage -> goToWallpaperPage(it.title, it.url, it.extra)
                is ViewCommand.GoToWebPage -> goToWebPage(it.title, it.url)
                is ViewCommand.HideError -> hideError()
                is ViewCommand.ShowError -> showError(it.msg)
                is ViewCommand.LoadAdInterstitial -> loadInterstitialAd(it.adNetwork, it.unitId, it.keywords)
                is ViewCommand.ShowAdInterstitial -> showInterstitialAd()
                is ViewCommand.ShowExtraAds -> showExtraAds(it.adNetwork, it.unitId, it.keywords)
                is ViewCommand.HideLoading -> hideLoading()
                is ViewCommand.ShowLoading -> showLoading()
                is ViewCommand.ShowReview -> showReview()
            }
        }) {}

        // Each page emission rebuilds the adapter, layout manager and ad slots from scratch in
        // loadPage.
        viewModel.page.observe(viewLifecycleOwner) {
            loadPage(it)
        }

        // The error text starts hidden, whatever the layout declares.
        hideError()

        return binding.root
    }

    private fun hideError() {
        // INVISIBLE rather than GONE, so the text view keeps its space in the layout.
        binding.txtError.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        binding.swiperefresh.isRefreshing = false
    }

    /**
     * Makes a new layout manager and adapter on every call, so a reloaded page never reuses the
     * previous adapter's list or module. The cast to MyActivity throws if the host is a different
     * activity.
     */
    private fun initAdapter() {
        this.layoutManager = FlexboxLayoutManager(context)

        this.widgetListAdapter = WidgetListAdapter().apply {
            module = WidgetListAdapter.Module(
                activity as MyActivity,
                context,
                lifecycleScope,
                null,
                false,
                { action, params ->
                    if (action=="navigate") viewModel.onNavigate(params)
                    else if (action=="openUrl") viewModel.onOpenUrl(params)
                }
            )
        }

    }

    /**
     * The "title" and "url" bundle keys must match the arguments the target destination reads.
     */
    private fun goToContentPage(title: String, url: String) {
        nav.navigate(
            R.id.action_pageFragment_self,
            bundleOf("title" to title, "url" to url)
        )
    }

    private fun goToCustomTabChrome(url: String) {
        // A default builder gives a Custom Tab with no customisation.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
    }

    private fun goToFullscreenPage(title: String, url: String) {
        // The activity receives the page through the "title" and "url" string extras.
        val intent = Intent(context, BrowserFullscreenActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun goToLink(url: String) {
        // ACTION_VIEW lets the system choose a handler; startActivity throws
        // ActivityNotFoundException if no installed app accepts the URI.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun goToMusicPage(title: String, url: String) {
        nav.navigate(
            R.id.action_pageFragment_to_musicFragment,
            bundleOf("title" to title, "url" to url)
        )
    }

    /**
     * The extra string is passed to the wallpaper destination unchanged, next to the title and
     * url.
     */
    private fun goToWallpaperPage(title: String, url: String, extra: String) {
        nav.navigate(
            R.id.action_pageFragment_to_wallpaperFragment,
            bundleOf("title" to title, "url" to url, "extra" to extra)
        )
    }

    private fun goToWebPage(title: String, url: String) {
        nav.navigate(
            R.id.action_pageFragment_to_webFragment,
            bundleOf("title" to title, "url" to url)
        )
    }

    /**
     * Non-null from loadInterstitialAd until the ad is dismissed or fails to show; onResume treats
     * null as a request for a new ad.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null

    /**
     * Replaces any held helper with a new one and starts loading it. Both callbacks clear the
     * field before notifying the view model, so the next onResume sees null and asks for another
     * interstitial.
     */
    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(
            requireActivity(),
            adNetwork,
            unitId,
            keywords
        )

        adInterstitialHelper?.onFailedToShow = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdFailedToShow()
        }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }

        adInterstitialHelper?.load()
    }

    /**
     * Rebuilds the whole list for one page: flex settings, ad slot containers, then the widget
     * list. For example, a flexDirection of "COLUMN" reads the static field FlexDirection.COLUMN
     * by reflection, while "column" makes getField throw NoSuchFieldException and runCatching
     * falls back to ROW.
     */
    private fun loadPage(page: PageRepository.PageItem) {
        // The progress indicator is shown and hidden within this one call.
        binding.progress.show()
        initAdapter()

        // Flex settings are given by constant name; unknown names fall back to the defaults
        val direction = runCatching {
            FlexDirection::class.java.getField(page.flexDirection).getInt(null)
        }.getOrDefault(FlexDirection.ROW)

        layoutManager.flexDirection = direction

        val wrap = runCatching {
            FlexWrap::class.java.getField(page.flexWrap).getInt(null)
        }.getOrDefault(FlexWrap.WRAP)
        layoutManager.flexWrap = wrap

        val justifyContent = runCatching {
            JustifyContent::class.java.getField(page.flexJustifyContent).getInt(null)
        }.getOrDefault(JustifyContent.FLEX_START)

        layoutManager.justifyContent = justifyContent

        val alignItems = runCatching {
            AlignItems::class.java.getField(page.flexAlignItems).getInt(null)
        }.getOrDefault(AlignItems.STRETCH)
        layoutManager.alignItems = alignItems

        val widgets = page.widgets

        // Maps each ad key to its container; the value is null for an unknown ad type or when the
        // fragment has no context. The adapter module receives the map.
        val adListView = mutableMapOf<String, FrameLayout?>()
        // The list is replaced on every load, once the helpers of the earlier page are destroyed,
        // and the lifecycle callbacks below act only on the helpers of the latest page.
        pageAdHelperList.forEach {
            (it as? AdBannerHelper)?.onDestroy()
            (it as? AdMrecHelper)?.onDestroy()
            (it as? AdNativeHelper)?.onDestroy()
        }
        pageAdHelperList = mutableListOf<Any>()

        // When ads are disabled for the page, the map stays empty and no helpers are created.
        if (page.adPageEnable) {
            // Each key of page.ads names one ad slot, and its value holds that slot's type and,
            // optionally, its unit id.
            val adKeyList = page.ads.keys()

            while (adKeyList.hasNext()) {
                val adKey = adKeyList.next()
                val adData = page.ads.getSafetyJSONObject(adKey)
                // A slot with no type gets "", which matches no case below, so its container ends
                // up null.
                val adType = adData?.getSafetyString("type") ?: ""
                // An explicit unitId wins. Otherwise BANNER uses bannerUnitId, both native sizes
                // use nativeUnitId, and every other type, including MREC and MREC_ADAPTIVE, uses
                // rectangleBannerUnitId. For example, {"type":"MREC"} with no unitId loads
                // rectangleBannerUnitId.
                val adUnitId = adData?.getSafetyString("unitId")
                    ?: when (adType) {
                        "BANNER" -> {
                            page.bannerUnitId
                        }
                        "NATIVE_SMALL" -> {
                            page.nativeUnitId
                        }
                        "NATIVE_MEDIUM" -> {
                            page.nativeUnitId
                        }
                        else -> {
                            page.rectangleBannerUnitId
                        }
                    }

                // Without a context the slot is still recorded, with a null container, so the
                // adapter sees every key.
                if (context !=null) lifecycleScope.launch {
                    when (adType) {
                        "BANNER" -> {
                            // Each supported type follows the same steps: new container, helper
                            // bound to it, container stored under the key, helper added to
                            // pageAdHelperList so the lifecycle callbacks reach it, then load.
                            FrameLayout(requireContext()).also {
                                val adHelper = AdBannerHelper(
                                    it,
                                    requireActivity(),
                                    page.adNetwork,
                                    adUnitId,
                                    page.keywords
                                )
                                adListView[adKey] = it
                                pageAdHelperList.add(adHelper)

                                adHelper.load()
                            }

                        }
                        "MREC" -> {
                            FrameLayout(requireContext()).also {
                                val adHelper = AdMrecHelper(
                                    it,
                                    requireActivity(),
                                    page.adNetwork,
                                    adUnitId,
                                    page.keywords
                                )
                                adListView[adKey] = it
                                pageAdHelperList.add(adHelper)

                                adHelper.load()
                            }
                        }
                        "MREC_ADAPTIVE" -> {
                            FrameLayout(requireContext()).also {
                                // Same as MREC except for the extra "MREC_ADAPTIVE" argument given
                                // to the helper.
                                val adHelper = AdMrecHelper(
                                    it,
                                    requireActivity(),
                                    page.adNetwork,
                                    adUnitId,
                                    page.keywords,
                                    "MREC_ADAPTIVE"
                                )
                                adListView[adKey] = it
                                pageAdHelperList.add(adHelper)

                                adHelper.load()
                            }
                        }
                        "NATIVE_SMALL" -> {
                            FrameLayout(requireContext()).also {
                                // "SMALL" here and "MEDIUM" in the next case are the only
                                // difference between the two native slot types.
                                val adHelper = AdNativeHelper(
                                    it,
                                    requireActivity(),
                                    page.adNetwork,
                                    adUnitId,
                                    "SMALL",
                                    page.keywords
                                )
                                adListView[adKey] = it
                                pageAdHelperList.add(adHelper)

                                adHelper.load()
                            }
                        }
                        "NATIVE_MEDIUM" -> {
                            FrameLayout(requireContext()).also {
                                val adHelper = AdNativeHelper(
                                    it,
                                    requireActivity(),
                                    page.adNetwork,
                                    adUnitId,
                                    "MEDIUM",
                                    page.keywords
                                )
                                adListView[adKey] = it
                                pageAdHelperList.add(adHelper)

                                adHelper.load()
                            }
                        }
                        else -> {
                            // Unknown types still get a key in the map, with no container.
                            adListView[adKey] = null
                        }
                    }
                } else {
                    adListView[adKey] = null
                }
            }
        }

        // Copies the JSONArray into a Kotlin list because submitList takes a List.
        val widgetMutableList = mutableListOf<JSONObject>()
        for (i in 0 until widgets.length()) {
            val widget = widgets.getJSONObject(i)

            widgetMutableList.add(widget)
        }

        // The module's ad fields are set before the adapter is attached and given its list.
        widgetListAdapter.module.adPageEnable = page.adPageEnable
        widgetListAdapter.module.adViewList = adListView

        // Attaching a new adapter and layout manager replaces the previous page's ones.
        binding.list.adapter = widgetListAdapter
        binding.list.layoutManager = this.layoutManager
        widgetListAdapter.submitList(widgetMutableList)

        binding.progress.hide()
    }

    /**
     * Called for each non-null bottomAd value, always into the same adContainer view.
     */
    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Each call destroys the held banner, builds a new one in the shared container and
        // replaces the helper that the lifecycle callbacks use.
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(binding.adContainer, requireActivity(), adNetwork, unitId, keywords)

        bottomBanner?.load()
    }

    private fun showError(msg: String) {
        // Shows the message and stops the progress indicator but leaves the swipe refresh
        // indicator as it is.
        binding.txtError.visibility = View.VISIBLE
        binding.txtError.text = msg
        binding.progress.hide()
    }

    private fun showExtraAds(adNetwork: String, unitId: String, keywords: List<String>) {
        // Keywords go in as Array<String>, a type the Bundle stores directly.
        nav.navigate(
            R.id.extraAdsFragment,
            bundleOf("adNetwork" to adNetwork, "unitId" to unitId, "keywords" to keywords.toTypedArray())
        )
    }

    private fun showInterstitialAd() {
        // Copied into a local because a mutable property cannot be smart-cast after the null
        // check.
        val adHelper = adInterstitialHelper
        if (adHelper == null) {
            // With no loaded helper, the view model is told the ad failed to show, so its flow
            // continues as if showing had failed.
            viewModel.onInterstitialAdFailedToShow()
        } else {
            adHelper.show()
        }
    }

    private fun showLoading() {
        binding.swiperefresh.isRefreshing = true
    }

    private fun showReview() {
        // Neither the request result nor the launch result is reported back; a failed request
        // simply shows nothing.
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) { // We can get the ReviewInfo object
                val reviewInfo = task.result
                manager.launchReviewFlow(requireActivity(), reviewInfo)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared here; the ad helpers live until onDestroy.
        _binding = null
    }

    override fun onDestroy() {
        // Releases the bottom banner, every page ad helper, and then tells the adapter's widgets
        // the page is going away.
        bottomBanner?.onDestroy()
        // Elements are held as Any, so each type is matched explicitly; an element of any other
        // type is skipped.
        pageAdHelperList.forEach {
            when (it) {
                is AdBannerHelper -> {
                    it.onDestroy()
                }
                is AdMrecHelper -> {
                    it.onDestroy()
                }
                is AdNativeHelper -> {
                    it.onDestroy()
                }
            }
        }

        // The adapter exists only after a page has loaded, and onPageDestroy may be unset.
        if (this::widgetListAdapter.isInitialized) widgetListAdapter.module.onPageDestroy?.invoke()

        super.onDestroy()
    }

    override fun onPause() {
        // Ads and widgets are paused before super.onPause runs.
        bottomBanner?.onPause()
        pageAdHelperList.forEach {
            when (it) {
                is AdBannerHelper -> {
                    it.onPause()
                }
                is AdMrecHelper -> {
                    it.onPause()
                }
                is AdNativeHelper -> {
                    it.onPause()
                }
            }
        }
        if (this::widgetListAdapter.isInitialized) widgetListAdapter.module.onPagePause?.invoke()

        super.onPause()
    }

    override fun onResume() {
        // Ads resume before super.onResume, and the interstitial check comes after it.
        bottomBanner?.onResume()
        pageAdHelperList.forEach {
            when (it) {
                is AdBannerHelper -> {
                    it.onResume()
                }
                is AdMrecHelper -> {
                    it.onResume()
                }
                is AdNativeHelper -> {
                    it.onResume()
                }
            }
        }

        super.onResume()

        // Requests an interstitial only when none is held: on the first resume, or after the last
        // one was dismissed or failed to show.
        if (adInterstitialHelper==null) viewModel.loadInterstitialAd()
    }

    override fun onStop() {
        // Only the widgets are told about stop; ad helpers get no stop call.
        if (this::widgetListAdapter.isInitialized) widgetListAdapter.module.onPageStop?.invoke()
        super.onStop()
    }

    private fun fetchPageFromCreate() {
        viewModel.fetchPage()
    }

    /**
     * Holds the AdBannerHelper, AdMrecHelper and AdNativeHelper instances of the current page;
     * loadPage destroys the previous ones before replacing the list.
     */
    internal var pageAdHelperList = mutableListOf<Any>()
}
