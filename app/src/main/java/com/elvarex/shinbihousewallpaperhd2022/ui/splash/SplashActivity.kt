/*
 * Runs the splash screen as an executor of commands from SplashViewModel: each command from the
 * view model's flow triggers one platform step, and its outcome goes back through a view model
 * callback. The steps are the Play update check and immediate update, the install source check,
 * AdMob or AppLovin SDK setup and consent, and an interstitial load. The view model picks the next
 * command, so the order of steps is set there. Some steps need state saved by an earlier one. The
 * consent info feeds the form load, the loaded form is needed to show it, the update info is
 * needed to start the update, and the AppLovin configuration drives the AppLovin consent check.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivitySplashBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel.ViewCommand
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val binding by lazy {ActivitySplashBinding.inflate(layoutInflater)}
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Created by checkAppUpdate and reused by doAppUpdate to start the update flow; it stays null
     * until a check has run.
     */
    private var appUpdateManager: AppUpdateManager? =null
    /**
     * Set only when update info loads successfully; while it is null, doAppUpdate reports that the
     * update info is missing.
     */
    private var appUpdateInfo: AppUpdateInfo? =null
    /**
     * Set by checkAdmobConsent and read by onAdmobConsentFormLoaded, so the consent check has to
     * come before loading the form.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Set when the AdMob form loads; showAdmobConsentForm does nothing while it is null, so the
     * form must load before it is shown.
     */
    private var consentForm: ConsentForm? =null
    /**
     * Set by the AppLovin init callback; until then checkApplovinConsent finds no dialog state and
     * reports that no form is available.
     */
    private var appLovinSdkConfiguration: AppLovinSdkConfiguration? =null

    companion object {
        /**
         * Matched in onActivityResult to pick out the result of the update flow.
         */
        private const val RC_UPDATE = 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setAsFullscreen()

        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Night mode is forced only once a choice has been saved; with no saved key the current
        // default mode is left as it is.
        if(sp.contains("useDarkTheme")) {
            AppCompatDelegate.setDefaultNightMode(
                if(sp.getBoolean("useDarkTheme", false))
                    AppCompatDelegate.MODE_NIGHT_YES
                else
                    AppCompatDelegate.MODE_NIGHT_NO
            )
        }


        // Each command runs one handler below, and that handler answers the view model later
        // through one of its callbacks.
        FlowObserver(this,  viewModel.viewCommand.onEach { viewCommand ->
            when(viewCommand) {
                ViewCommand.CheckAppUpdate ->  checkAppUpdate()
                ViewCommand.DoAppUpdate -> doAppUpdate()
                ViewCommand.GoToMainPage -> goToMain()
                ViewCommand.CheckApplovinConsent -> checkApplovinConsent()
                ViewCommand.LoadApplovinConsentForm -> loadApplovinConsentForm()
                ViewCommand.CheckAdmobConsent -> checkAdmobConsent()
                ViewCommand.LoadAdmobConsentForm -> loadAdmobConsentForm()
                ViewCommand.ShowAdmobConsentForm -> showAdmobConsentForm()
                is ViewCommand.CheckInstallSource -> checkInstallSource(viewCommand.validInstallSource)
                is ViewCommand.InitAd -> initAd(viewCommand.adNetwork, viewCommand.keywords)
                is ViewCommand.LoadInterstitialAd -> loadInterstitialAd(viewCommand.adNetwork,viewCommand.unitId, viewCommand.keywords)
            }

        }) {}
    }


    private fun checkAdmobConsent() {
        // Users are not tagged as under the age of consent in this request.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation =  UserMessagingPlatform.getConsentInformation(this)
        // Success and failure both come back asynchronously to the two callbacks below.
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            this::onAdmobConsentInfoUpdated,
            this::onAdmobConsentInfoFailed
        )
    }

    fun onAdmobConsentInfoUpdated() {
        // A null consent object is reported the same way as a form that is not available.
        consentInformation?.let {
            if(it.isConsentFormAvailable) {
                viewModel.onAdmobConsentFormAvailable(true)
            } else {
                viewModel.onAdmobConsentFormAvailable(false)
            }
        } ?: run {
            viewModel.onAdmobConsentFormAvailable(false)
        }
    }

    fun onAdmobConsentInfoFailed(error: FormError) {
        viewModel.onAdmobCheckConsentFormError(error.message)
    }

    private fun checkAppUpdate() {
        // Uses the application context, or falls back to the activity itself.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        appUpdateManager?.let {mgr ->
            mgr.appUpdateInfo?.let {
                it
                    .addOnSuccessListener { info -> onAppUpdateInfoLoaded(info) }
                    .addOnFailureListener (this::onAppUpdateCheckFailed)

                // Returns so that the no update result below is reported only when no update task
                // was obtained; the real answer then comes later from a listener.
                return
            }
        }

        viewModel.onAppNoUpdate()
    }

    fun onAppUpdateCheckFailed(e: Exception) {
        // A null message is sent as an empty string.
        viewModel.onCheckAppUpdateFailed(e.localizedMessage ?: "")
    }

    fun onAppUpdateInfoLoaded(info: AppUpdateInfo) {
        appUpdateInfo = info
        // Only UPDATE_AVAILABLE counts as needing an update; any other availability value, such as
        // an update already in progress, is reported as no update.
        if(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            viewModel.onAppNeedUpdate()
        else
            viewModel.onAppNoUpdate()
    }

    private fun checkApplovinConsent() {
        // If AppLovin has not been initialized, the configuration is null and the check falls to
        // the else branch.
        when(appLovinSdkConfiguration?.consentDialogState) {
            AppLovinSdkConfiguration.ConsentDialogState.APPLIES -> viewModel.onApplovinConsentFormAvailable(true)
            else -> viewModel.onApplovinConsentFormAvailable(false)
        }
    }

    private fun checkInstallSource(validInstallerList: List<String>) {
        // A missing installer package means the app was sideloaded
        val currentInstaller =  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            packageManager.getInstallSourceInfo(packageName).installingPackageName ?: "sideload"
        } else {
            packageManager.getInstallerPackageName(packageName) ?: "sideload"
        }

        // The match is exact, so if the list holds only a store's package name, a sideloaded
        // install yields "sideload" and is reported as invalid.
        if(validInstallerList.contains(currentInstaller))
            viewModel.onValidInstallSource()
        else
            viewModel.onInvalidInstallSource()
    }

    private fun doAppUpdate() {
        // Needs the AppUpdateInfo stored by a successful check; without it the view model is told
        // the update info is missing. An update flow that cannot start counts as a failed update.
        appUpdateInfo?.let{ info ->
            if (appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this,
                RC_UPDATE) != true) viewModel.onCheckAppUpdateFailed("")
        } ?: run {
            viewModel.onAppFailedGetUpdateInfo()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed update lets the start go on, as a failed update check does.
        if (requestCode == RC_UPDATE && resultCode != RESULT_OK)
            viewModel.onCheckAppUpdateFailed(resultCode.toString())
    }

    private fun goToMain() {
        // Finishing the splash means back navigation from the main screen does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun initAd(adNetwork: String, keywords: List<String>) {
        // Any network name other than "admob" or "applovin" is reported as an init failure.
        when(adNetwork) {
            "admob" -> {
                // Success is reported from the init callback, and the adapter status it receives
                // is not checked.
                MobileAds.initialize(this@SplashActivity) {
                    viewModel.onAdInitSuccessfully()
                }
            }

            "applovin" -> {
                // The mediation provider and keywords are set before initializeSdk; keywords are
                // set only when the list is non-empty.
                AppLovinSdk.getInstance( this@SplashActivity ).setMediationProvider( "max" )

                if(keywords.isNotEmpty())
                    AppLovinSdk.getInstance( this ).targetingData.keywords = keywords

                AppLovinSdk.initializeSdk( this@SplashActivity, this::onApplovinInitialized)
            }

            else ->  {
                viewModel.onAdInitFailed()
            }
        }
    }

    /**
     * Stores the configuration before reporting success, so a later AppLovin consent check can
     * read the dialog state.
     */
    fun onApplovinInitialized(configuration: AppLovinSdkConfiguration) {
        appLovinSdkConfiguration = configuration
        viewModel.onAdInitSuccessfully()
    }

    private fun loadAdmobConsentForm() {
        val listener = OnConsentFormLoadSuccessListener(this::onAdmobConsentFormLoaded)
        // The load error is dropped; the view model only learns that the load failed.
        val failedListener =  OnConsentFormLoadFailureListener { _ -> onAdmobConsentFormLoadFailed() }

        UserMessagingPlatform.loadConsentForm(this, listener, failedListener)
    }

    fun onAdmobConsentFormLoaded(consentForm :ConsentForm) {
        this.consentForm = consentForm

        // Reads the status saved by checkAdmobConsent. NOT_REQUIRED also marks AppLovin user
        // consent as granted. Any other status, including a null consent object, is reported as
        // not required.
        when(consentInformation?.consentStatus) {
            ConsentInformation.ConsentStatus.REQUIRED -> viewModel.onAdmobConsentFormRequired(true)
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                AppLovinPrivacySettings.setHasUserConsent(true, this)
                viewModel.onAdmobConsentFormRequired(false)
            }
            else -> viewModel.onAdmobConsentFormRequired(false)
        }

    }

    fun onAdmobConsentFormLoadFailed() {
        viewModel.onAdmobLoadConsentFormError()
    }

    private fun loadApplovinConsentForm() {
        // The view model is told only when the dialog's completion callback fires.
        AppLovinSdk.getInstance( this ).userService.showConsentDialog( this ) {
            onApplovinConsentDismissed()
        }
    }

    fun onApplovinConsentDismissed() {
        viewModel.onApplovinConsentFormDismissed()
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Both a failure to show and a dismissal report back to the view model, so the splash flow
        // gets an answer in either case.
        AdInterstitialHelper(this, adNetwork, unitId, keywords).apply {
            onFailedToShow = {
                viewModel.onInterstitialFailedToLoad()
            }
            onDismiss = {
                viewModel.onInterstitialDismiss()
            }
        }.loadThenShow()
    }


    private fun setAsFullscreen() {

        // From API 28 on, content may draw into the short edge display cutout area.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 on, the insets controller hides both bars, and a swipe shows them only
            // briefly.
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())

                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // API 22 to 29 use system UI flags to lay out under both bars and hide them; below API
            // 22 nothing is changed.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }


    private fun showAdmobConsentForm() {
        // Does nothing if no form has loaded; the dismissal callback ignores its form error
        // argument and tells the view model the form was dismissed.
        consentForm?.show(this@SplashActivity) {
            viewModel.onAdmobConsentFormDismissed()
        }
    }

   }
