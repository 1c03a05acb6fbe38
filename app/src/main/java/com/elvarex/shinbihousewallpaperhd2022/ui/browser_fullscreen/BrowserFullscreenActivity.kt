/*
 * Hosts a WebView that loads whatever URL the view model's loadWeb LiveData emits, and shows
 * interstitial ads at moments tied to page activity. A LoadAdInterstitialTimer command from the
 * view model starts a Timer that loads a new AdInterstitialHelper whenever the
 * adInterstitialHelper field is null. The helper callbacks set that field back to null on load
 * failure, show failure or dismissal, so the next tick loads a fresh one. A loaded helper is shown
 * when the page requests an ad-host URL, which is answered with an empty HTML response, or when
 * the user touches the page and it then navigates. Orientation changes toggle the status bar, Back
 * walks the WebView history, and the WebView state travels with the activity's saved bundle.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivityBrowserFullscreenBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class BrowserFullscreenActivity : Hilt_BrowserFullscreenActivity() {

    /**
     * Set in onCreate, so onBackPressed, onRestoreInstanceState and onSaveInstanceState rely on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityBrowserFullscreenBinding
    private val viewModel by viewModels<BrowserFullscreenViewModel>()
    /**
     * Null means no ad is loaded or pending; the timer only creates a helper then, and the show
     * calls use ?. so they do nothing while it is null.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null
    /**
     * Raised on ACTION_DOWN and cleared by the next shouldOverrideUrlLoading that passes the
     * intent and data checks, so only a navigation that follows a touch shows an ad.
     */
    private var isTouch = false
    /**
     * Kept so onDestroy can cancel the timer that this activity scheduled.
     */
    private var interstitialTimer: Timer? = null

    private fun containAd(url: String): Boolean {
        val adHosts = listOf(".g.doubleclick.net")
        return adHosts.any { url.contains(other = it) }
    }

    /**
     * Disable fullscreen
     */
    private fun disableFullscreen() {
        // Only the status bars are shown again; the navigation bars are not touched here or in
        // enableFullscreen.
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * Enable fullscreen
     */
    private fun enableFullscreen() {
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)

        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        // Lets a swipe reveal the hidden bars for a short while without leaving fullscreen.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * To load Ad Interstitial
     * @param adNetwork Ad Network type
     * @param unitId Unit Id
     */
    fun loadInterstitial(adNetwork: String, unitId: String, keywords: List<String>) {
        // Each call overwrites the field, so any earlier helper is no longer referenced here.
        adInterstitialHelper =
            AdInterstitialHelper(this, adNetwork, unitId, keywords)

        // Every callback that ends a helper's life clears the field, and that is what lets the
        // timer's next run load another ad.
        adInterstitialHelper?.apply {
            onFailedToLoad = {
                adInterstitialHelper = null
            }
            onFailedToShow = {
                adInterstitialHelper = null
            }
            onDismiss = {
                adInterstitialHelper = null
            }
        }
        adInterstitialHelper?.load()
    }

    /**
     * Set timer to load Interstitial
     *
     * @param adNetwork Ad Network type
     * @param delay Time (in milliseconds) before task is to be executed.
     * @param period Time (in milliseconds) between successive task executions.
     */
    private fun loadInterstitialTimer(
        adNetwork: String,
        unitId: String,
        keywords: List<String>,
        delay: Long,
        period: Long
    ) {
        // TimerTask runs on the Timer's own thread, so loading goes to the main thread. With delay
        // 5000 and period 60000, the first check is at 5 s and then one every minute. Each check
        // does nothing while a helper exists. The timer is cancelled when the activity is destroyed.
        interstitialTimer = Timer()
        interstitialTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (adInterstitialHelper == null) {
                    // The helper is created on the main thread rather than on the Timer thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadInterstitial(adNetwork, unitId, keywords)
                    }
                }
            }
        }, delay, period)
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so no further checks are scheduled after
        // destruction.
        interstitialTimer?.cancel()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the process-wide default night mode, so it affects other activities as well, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        binding = ActivityBrowserFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returns false so the WebView still receives and handles every touch itself.
        binding.web.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                isTouch = true
            }
            false
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true)
        // The user agent is built from the device's release and build id followed by fixed engine
        // strings, and it replaces the WebView default.
        var userAgent = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; Build/${Build.ID})"
        userAgent += " AppleWebKit/537.36 (KHTML, like Gecko)"
        userAgent += " Chrome/89.0.4389.105 Mobile Safari/537.36"
        binding.web.settings.userAgentString = userAgent
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.loadWithOverviewMode = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.domStorageEnabled = true
        // Allows some insecure subresources on secure pages, as the platform's compatibility mode
        // defines.
        binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        if (WebViewFeature.isFeatureSupported(WebViewFeature.GET_WEB_VIEW_RENDERER)) {
            WebViewCompat.getWebViewRenderProcess(binding.web)
        }

        // Keep links inside the WebView, except intent:// links
        binding.web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // The progress indicator is hidden on the first finished page and is not shown
                // again by this class.
                binding.progress.hide()
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A null request gives the text "null", which matches no ad host and falls through
                // to the default handling.
                val url = request?.url.toString()
                // This runs on a WebView background thread, so show is posted to the main thread;
                // the empty response stops the ad resource from loading, and each ad request on a
                // page makes its own show call.
                return if (containAd(url)) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        adInterstitialHelper?.show()
                    }
                    WebResourceResponse("text/html", "UTF-8", null)
                } else {
                    super.shouldInterceptRequest(view, request)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                // Clearing the component and selector and adding BROWSABLE means the intent can
                // only open an activity found by resolution, not one it names directly.
                if (url.startsWith("intent://")) {
                    val actx = this@BrowserFullscreenActivity
                    // Any exception in here, including a missing fallback URL, is swallowed, and
                    // the intent link is not loaded in the WebView either.
                    runCatching {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            view?.stopLoading()
                            val packageManager = actx.packageManager
                            // MATCH_DEFAULT_ONLY counts only activities that declare the default
                            // category; if none is found, the fallback URL from the intent's
                            // extras is loaded in the WebView instead.
                            val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            if (info != null) {
                                actx.startActivity(intent)
                            } else {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                view?.loadUrl(fallbackUrl!!)
                            }
                            return true
                        }
                    }
                    return true
                }
                // data:text/html navigations are dropped without being loaded.
                if (url.startsWith("data:text/html")) {
                    return true
                }
                if (isTouch) {
                    adInterstitialHelper?.show()
                    isTouch = false
                }
                // Returning false lets the WebView load the URL itself in this same view.
                return false
            }
        }

        // Every emitted URL replaces the current page; a later emission does not open a new view.
        viewModel.loadWeb.observe(this) {
            binding.web.loadUrl(it)
        }

        // Only one command type is handled; the empty trailing lambda adds nothing of its own.
        FlowObserver(this, viewModel.viewCommand.onEach {
            when (it) {
                is BrowserFullscreenViewModel.ViewCommand.LoadAdInterstitialTimer -> {
                    loadInterstitialTimer(
                        it.adNetwork,
                        it.unitId,
                        it.keywords,
                        it.delay,
                        it.period
                    )
                }
            }
        }) {}
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity")
    )
    override fun onBackPressed() {
        // Back steps through the page history first and only closes the activity once that history
        // is empty.
        if (binding.web.canGoBack()) {
            binding.web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than portrait and landscape leave the bars as they are.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> disableFullscreen()
            Configuration.ORIENTATION_LANDSCAPE -> enableFullscreen()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onRestoreInstanceState runs after onCreate, so the binding already exists when the
        // WebView state is restored.
        binding.web.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.web.saveState(outState)
    }
}
