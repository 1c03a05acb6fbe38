/*
 * Shows wallpaper items and ad slots in a wrapping Flexbox grid, and sends a tapped image through
 * a uCrop screen sized to the display before it becomes the device wallpaper. The view model
 * drives everything: wallpaperLiveData rebuilds the list, bottomAd swaps the banner, and the
 * viewCommand flow starts preview, interstitial, extra-ads and review actions. Feed ad slots load
 * one at a time through loadFeedAds, which walks listViewAdItemList. Every helper it creates is
 * kept in listViewAdHelperList, so the fragment's pause, resume and destroy callbacks reach it.
 * onCreateView must run first, because loadWallpaper and showBottomAd read binding.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.WallpaperFragmentBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdBannerHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdMrecHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdNativeHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.helpers.toDP
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository.AdItem
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository.Item
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel.ViewCommand
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import java.io.File

@AndroidEntryPoint
class WallpaperFragment : Hilt_WallpaperFragment() {

    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException from the !!
     * below.
     */
    private var _binding: WallpaperFragmentBinding? = null

    private val binding get() = _binding!!

    private val viewModel: WallpaperViewModel by viewModels()

    /**
     * Lazy, so findNavController runs only at the first navigation, when the fragment is already
     * attached to its host.
     */
    private val nav: NavController by lazy {
        findNavController()
    }

    private lateinit var listAdapter: WallpaperListAdapter
    private lateinit var layoutManager: FlexboxLayoutManager

    /**
     * The items currently shown. The two lists below are rebuilt from it in loadWallpaper.
     */
    private var listViewItemList: List<Item> = listOf()
    /**
     * The AdItem entries of listViewItemList in list order. loadFeedAds uses it by index, so slot
     * i is the i-th ad in the grid.
     */
    private var listViewAdItemList: List<AdItem> = listOf()
    /**
     * Holds both AdNativeHelper and AdMrecHelper objects, hence Any. Lifecycle methods dispatch on
     * the type.
     */
    private var listViewAdHelperList: MutableList<Any> = mutableListOf()
    private var bottomBanner: AdBannerHelper? = null
    private var adInterstitialHelper: AdInterstitialHelper? = null
    private var reviewManager: ReviewManager? = null
    /**
     * Filled asynchronously by onRequestReviewComplete. showReview launches the flow only when
     * this and reviewManager are both set.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is created.
     */
    private val previewPageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPreviewPageResult(it)
        }

    /**
     * Asks uCrop to crop the image at path into a fixed file name, so each crop overwrites the
     * last one. Any failure, including a bad URI or a missing crop activity, ends in the failure
     * toast.
     */
    private fun goToPreviewPage(path: String) {
        try {
            val context = requireContext()
            // getExternalFilesDir returns null when shared storage is unavailable, so the cache
            // directory is the fallback. The thrown Error is caught below like any other failure.
            val tmpFile = (context.getExternalFilesDir("wallpaper") ?: context.cacheDir)
                ?.let { File(it, "wallpaper_mod") }
                ?: throw Error(getString(R.string.failed_to_set_wallpaper))
            val metrics = context.resources.displayMetrics
            val options = UCrop.Options()

            options.setStatusBarColor(Color.parseColor("#1E1E1E"))
            options.setToolbarColor(Color.parseColor("#1E1E1E"))
            options.setToolbarWidgetColor(Color.parseColor("#EF9A9A"))
            options.setToolbarTitle(getString(R.string.set_wallpaper_toolbar_title))
            options.setHideBottomControls(true)
            // Locks the crop box to the screen's proportions; for example, a 1080 by 2400 display
            // gives a 9:20 box.
            options.withAspectRatio(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())

            previewPageResult.launch(
                UCrop.of(Uri.parse(path), Uri.fromFile(tmpFile))
                    .withOptions(options)
                    .getIntent(context)
            )
        } catch (err: Throwable) {
            Toast.makeText(
                context,
                getString(R.string.failed_to_set_wallpaper),
                LENGTH_LONG
            ).show()
        }
    }

    // Ad slots are filled one after another: the next one starts once the current one shows or fails.
    private fun loadFeedAds(
        adNetwork: String,
        unitId: String,
        adType: String,
        size: Int,
        keywords: List<String>,
        i: Int
    ) {
        // Ends the chain once every slot has had a turn. With no AdItem in the list it returns at
        // once for i = 0.
        if (i >= listViewAdItemList.size) {
            return
        }
        // NATIVE_SMALL and NATIVE_MEDIUM use AdNativeHelper with a container height of size passed
        // through toDP. Any other adType string goes to AdMrecHelper unchanged and leaves the
        // container's layout params alone.
        if (adType == "NATIVE_SMALL") {
            // containerView is set for every AdItem by loadWallpaper before the chain starts.
            listViewAdItemList[i].containerView?.apply {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, size.toDP(requireContext()))

                val adHelper = AdNativeHelper(
                    this,
                    requireActivity(),
                    adNetwork,
                    unitId,
                    "SMALL",
                    keywords
                )

                // Showing and failing both advance to i + 1, so one empty slot does not stop the
                // slots after it.
                adHelper.onAdShow = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.onAdFailedToLoad = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.load()
                // Stored so that onPause, onResume and onDestroy reach this helper, and so the
                // next loadWallpaper can destroy it.
                listViewAdHelperList.add(adHelper)
            }
        } else if (adType == "NATIVE_MEDIUM") {
            listViewAdItemList[i].containerView?.apply {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, size.toDP(requireContext()))

                val adHelper = AdNativeHelper(
                    this,
                    requireActivity(),
                    adNetwork,
                    unitId,
                    "MEDIUM",
                    keywords
                )

                adHelper.onAdShow = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.onAdFailedToLoad = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.load()
                listViewAdHelperList.add(adHelper)
            }
        } else {
            listViewAdItemList[i].containerView?.also {
                val adHelper = AdMrecHelper(
                    it,
                    requireActivity(),
                    adNetwork,
                    unitId,
                    keywords,
                    adType
                )

                adHelper.onAdShow = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.onAdFailedToLoad = {
                    loadFeedAds(adNetwork, unitId, adType, size, keywords, i + 1)
                }

                adHelper.load()
                listViewAdHelperList.add(adHelper)
            }
        }
    }

    /**
     * Replaces any earlier helper. Both callbacks clear the field, so the next onResume asks the
     * view model for a fresh load, and showInterstitialAd reports failure until a new helper
     * exists.
     */
    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(requireActivity(), adNetwork, unitId, keywords)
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
     * Each call builds a new adapter and gives every AdItem a new container, replacing the one
     * from an earlier call. The Item objects themselves are reused and changed in place.
     */
    fun loadWallpaper(
        useThumb: Boolean,
        images: List<Item>,
        adNetwork: String,
        adUnitId: String,
        adType: String,
        adContainerSize: Int,
        adKeywords: List<String>
    ) {
        listViewItemList = images.map {
            if (it is AdItem) {
                it.containerView = FrameLayout(requireContext())
            }
            return@map it
        }

        // filterIsInstance keeps the original order, which keeps slot indices in line with
        // positions in the grid.
        listViewAdItemList = listViewItemList.filterIsInstance<AdItem>()

        listAdapter = WallpaperListAdapter(listViewItemList, useThumb)
        // Has to come before the adapter is attached, because RecyclerView rejects setHasStableIds
        // once the adapter has observers.
        listAdapter.setHasStableIds(true)

        // The tapped wallpaper's path goes to the view model; cropping starts only when it sends
        // GoToPreviewPage.
        listAdapter.onWallpaperClick = {
            viewModel.onSelectWallpaper(it.path)
        }

        binding.list.adapter = listAdapter

        // Reset before the first slot loads so the list only holds helpers for the current items;
        // the helpers of the earlier items are destroyed first.
        listViewAdHelperList.forEach {
            (it as? AdNativeHelper)?.onDestroy()
            (it as? AdMrecHelper)?.onDestroy()
        }
        listViewAdHelperList = mutableListOf()

        // Index 0 starts the one-by-one chain of slot loads.
        loadFeedAds(adNetwork, adUnitId, adType, adContainerSize, adKeywords, 0)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled crop does nothing. A missing result intent or
     * output URI throws inside the try and shows the failure toast.
     */
    fun onPreviewPageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val uri = UCrop.getOutput(result.data!!)

                // On Android N and later, a bottom sheet receives the cropped URI, and its
                // callback reports success. Older versions write the image directly through
                // WallpaperManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val sheet = SetWallpaperBottomSheet(uri) {
                        viewModel.onWallpaperSetSuccess()
                        Toast.makeText(
                            context,
                            getString(R.string.wallpaper_set),
                            LENGTH_LONG
                        ).show()
                    }
                    sheet.show(requireActivity().supportFragmentManager, "SetWallpaperBottomSheet")
                } else {
                    val manager = WallpaperManager.getInstance(requireContext().applicationContext)

                    // use closes the input stream even when setStream throws.
                    requireContext().contentResolver.openInputStream(uri!!).use { manager.setStream(it) }

                    viewModel.onWallpaperSetSuccess()

                    Toast.makeText(
                        context,
                        getString(R.string.wallpaper_set),
                        LENGTH_LONG
                    ).show()
                }
            } catch (err: Throwable) {
                Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * A failed request leaves any earlier reviewInfo in place.
     */
    fun onRequestReviewComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewInfo = task.result
        }
    }

    /**
     * Creates a new manager on each call. The request completes asynchronously, so a ShowReview
     * that arrives before it finishes only starts another request.
     */
    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { onRequestReviewComplete(it) }
    }

    fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        bottomBanner?.onDestroy()
        // The previous banner is destroyed first, so only the newest helper is kept for lifecycle
        // calls.
        bottomBanner = AdBannerHelper(binding.adContainer, requireActivity(), adNetwork, unitId, keywords)
        bottomBanner?.load()
    }

    private fun showExtraAds(adNetwork: String, unitId: String, keywords: List<String>) {
        // The keywords are converted to a String array so the bundle can hold them.
        nav.navigate(
            R.id.extraAdsFragment,
            bundleOf(
                "adNetwork" to adNetwork,
                "unitId" to unitId,
                "keywords" to keywords.toTypedArray()
            )
        )
    }

    private fun showInterstitialAd() {
        // With no helper there is nothing to show, so the view model hears about the failure at
        // once instead of waiting for a callback.
        if (adInterstitialHelper == null) {
            viewModel.onInterstitialAdFailedToShow()
        } else {
            adInterstitialHelper?.show()
        }
    }

    private fun showReview() {
        // The first ShowReview with no cached info only requests it; nothing is shown that time.
        if (reviewManager == null || reviewInfo == null) {
            requestReview()
        } else {
            reviewManager?.launchReviewFlow(requireActivity(), reviewInfo!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WallpaperFragmentBinding.inflate(inflater, container, false)

        // Wrapping rows with SPACE_AROUND spread the items into a grid whose column count depends
        // on item width.
        layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND

        binding.list.layoutManager = layoutManager
        // Fixed size lets RecyclerView skip relayout of itself on item changes. The 20-view cache
        // and the null animator cut rebinding and change animations while scrolling.
        binding.list.setHasFixedSize(true)
        binding.list.setItemViewCacheSize(20)
        binding.list.itemAnimator = null

        // Assumes the host is an AppCompatActivity; the cast throws otherwise.
        viewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) {
            it?.apply {
                showBottomAd(adNetwork, unitId, keywords)
            }
        }

        // Each ViewCommand is routed to its handler above. Commands are handled only while
        // FlowObserver collects the flow for this fragment.
        FlowObserver(this, viewModel.viewCommand.onEach {
            when (it) {
                is ViewCommand.GoToPreviewPage -> goToPreviewPage(it.path)
                is ViewCommand.LoadInterstitial -> loadInterstitialAd(
                    it.adNetwork,
                    it.unitId,
                    it.keywords
                )
                is ViewCommand.ShowExtraAds -> showExtraAds(it.adNetwork, it.unitId, it.keywords)
                ViewCommand.ShowInterstitial -> showInterstitialAd()
                ViewCommand.ShowReview -> showReview()
            }
        }) {}

        // Every emission runs loadWallpaper, which rebuilds the adapter and restarts feed ad
        // loading from the first slot.
        viewModel.wallpaperLiveData.observe(viewLifecycleOwner) {
            loadWallpaper(
                it.useThumb,
                it.images,
                it.adNetwork,
                it.adUnitId,
                it.adType,
                it.adContainerSize,
                it.adKeywords
            )
        }

        return binding.root
    }

    /**
     * Releases the banner and every feed ad helper. The interstitial helper is not part of this.
     */
    override fun onDestroy() {
        bottomBanner?.onDestroy()
        listViewAdHelperList.forEach {
            when (it) {
                is AdNativeHelper -> it.onDestroy()
                is AdMrecHelper -> it.onDestroy()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        bottomBanner?.onPause()
        // Pauses each feed helper along with the banner.
        listViewAdHelperList.forEach {
            when (it) {
                is AdNativeHelper -> it.onPause()
                is AdMrecHelper -> it.onPause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        listViewAdHelperList.forEach {
            when (it) {
                is AdNativeHelper -> it.onResume()
                is AdMrecHelper -> it.onResume()
            }
        }
        super.onResume()
        // A null helper means none was loaded yet, or the last one was shown and dismissed or
        // failed to show, so a new load is requested.
        if (adInterstitialHelper == null) {
            viewModel.loadInterstitialAd()
        }
        // Runs on every resume, so review info is usually ready when a ShowReview command arrives.
        requestReview()
    }
}
