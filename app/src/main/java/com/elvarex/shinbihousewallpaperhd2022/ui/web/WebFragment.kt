/*
 * Shows a web page in a WebView whose URL comes from WebViewModel, and sets the action bar title
 * from the same view model. It also shows a bottom ad banner from the view model's state, and
 * starts an in-app review when the view model asks for one. onCreateView sets up cookies, the
 * WebView settings, a dark mode that follows the system night mode, and a client that decides
 * which links leave the app. It then subscribes to the view model's streams. The binding lives
 * only between onCreateView and onDestroyView, while the banner helper and review state last as
 * long as the fragment.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.shinbihousewallpaperhd2022.databinding.WebFragmentBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdBannerHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.observeInLifecycle

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {

    /**
     * Scoped to this fragment, so the same view model survives view recreation and re-emits the
     * current url and title to the new view.
     */
    private val viewModel: WebViewModel by viewModels()
    private var _binding: WebFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Cached by requestReview and read by showReview, so the first ShowReview command only
     * prepares the flow.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    /**
     * Kept at fragment level because pause, resume and destroy are forwarded to it from fragment
     * lifecycle callbacks, not view callbacks.
     */
    private var bottomBanner: AdBannerHelper? = null

    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        // The completion listener runs later, so reviewInfo is still null right after this call,
        // and a failed request leaves it null.
        reviewManager?.requestReviewFlow()?.addOnCompleteListener {
            if (it.isSuccessful) reviewInfo = it.result
        }
    }

    private fun showReview() {
        // Example: the first ShowReview finds reviewInfo null and only requests it, so a later
        // ShowReview, after the request succeeded, is the one that launches the flow.
        if (reviewManager != null && reviewInfo != null) {
            // Copied to locals because the mutable properties cannot be smart-cast to non-null.
            val reviewFlowManager = reviewManager
            val info = reviewInfo
            if (reviewFlowManager != null && info != null) {
                reviewFlowManager.launchReviewFlow(requireActivity(), info)
            }

        } else {
            requestReview()

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = WebFragmentBinding.inflate(inflater, container, false)

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true)

        val settings = binding.web.settings
        val userAgent =
            "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; Build/${Build.ID}) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36"

        with(settings) {
            userAgentString = userAgent
            javaScriptEnabled = true
            loadWithOverviewMode = true
            allowContentAccess = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.GET_WEB_VIEW_RENDERER)) {
            WebViewCompat.getWebViewRenderProcess(binding.web)
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Night mode flags are masked out of uiMode, so only a system night mode of YES turns
            // forced dark on, and every other value keeps it off.
            when (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
                UI_MODE_NIGHT_UNDEFINED,
                UI_MODE_NIGHT_NO,
                    -> WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
                UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                else -> WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request yields the text "null", which matches no prefix below and falls
                // through to false.
                val link = request?.url.toString()
                if (link.startsWith("intent://")) {
                    // Failures while handling the intent are dropped, and the intent link is not
                    // loaded in the WebView either
                    runCatching {
                        val intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component and selector leaves the intent to resolve by
                            // its action, data and the BROWSABLE category alone.
                            intent.component = null
                            intent.selector = null
                            view?.stopLoading()
                            val packageManager = requireContext().packageManager
                            val resolveInfo = packageManager.resolveActivity(
                                intent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                            // When no activity handles the intent, the page's browser_fallback_url
                            // extra is loaded in this WebView instead.
                            if (resolveInfo != null) {
                                startActivity(intent)
                            } else {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                view?.loadUrl(fallbackUrl!!)
                            }
                            return true
                        }
                    }
                    return true
                }
                // Returning true blocks navigation to inline HTML data URLs.
                if (link.startsWith("data:text/html")) {
                    return true
                }
                val hrefPrefix = "http://"
                val hrefPrefixSecure = "https://"
                // Every http or https navigation the page starts is handed to an external viewer,
                // so the WebView only keeps the page it was told to load.
                if (link.startsWith(hrefPrefix) || link.startsWith(hrefPrefixSecure)) {
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    return true
                }
                // Any other scheme is loaded by the WebView itself.
                return false

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The page may finish after the fragment's view is gone.
                _binding?.progress?.hide()
                super.onPageFinished(view, url)
            }
        }

        // Bound to viewLifecycleOwner, so these observers stop before onDestroyView clears the
        // binding they use.
        viewModel.url.observe(viewLifecycleOwner) { url ->
            binding.web.loadUrl(url)
        }

        viewModel.title.observe(viewLifecycleOwner) { title ->
            with(activity as AppCompatActivity) {
                supportActionBar?.title = title
            }
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) { bottomBannerState ->
            if (bottomBannerState != null) {
                showBottomAd(
                    bottomBannerState.adNetwork,
                    bottomBannerState.unitId, bottomBannerState.keywords
                )
            }
        }
        // Commands other than ShowReview are ignored here.
        viewModel.viewCommand.onEach { viewCommand ->
            if (viewCommand == WebViewModel.ViewCommand.ShowReview) {
                showReview()
            }
        }.observeInLifecycle(this)

        return binding.root

    }

    /**
     * Each new bottomAd value destroys and replaces the held helper, so pause, resume and destroy
     * reach only the latest banner.
     */
    private fun showBottomAd(adNetwork: String?, unitId: String?, keywords: List<String>) {
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(
            binding.adContainer,
            requireActivity(),
            adNetwork.orEmpty(),
            unitId.orEmpty(),
            keywords
        )
        bottomBanner?.load()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // The banner is destroyed with the fragment, not with its view.
        bottomBanner?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        bottomBanner?.onPause()
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        super.onResume()
    }
}
