/*
 * Launches the main screen with extra ads set to always and checks the extra-ads dialog. The
 * dialog hides its loading view, places one MREC ad view in the banner frame and dismisses on
 * Close. A second launch with an empty MREC unit id makes the load fail. The dialog then stops
 * showing and navigation moves on to the page fragment.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.elvarex.shinbihousewallpaperhd2022.ui.extraads.ExtraAdsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtraAdsTest {
    /**
     * Waits for navigation to reach the extra-ads destination, takes the only ExtraAdsFragment
     * among the host fragment's children, then waits for its view to exist.
     */
    private fun extraAds(main: com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity): ExtraAdsFragment {
        waitFor { main.nav.currentDestination!!.id == R.id.extraAdsFragment }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .filterIsInstance<ExtraAdsFragment>().single()
        waitFor { fragment.view != null }
        return fragment
    }

    @Test
    fun extraAdsDialogShowsAnMrecClosesOnCloseAndWhenItFails() {
        val main = launchMain { putString("showExtraAds", "always") }
        val fragment = extraAds(main)
        val shown = fragment.requireView()
        val banner = shown.findViewById<FrameLayout>(R.id.vAdBanner)
        waitFor { !shown.findViewById<View>(R.id.vLoading).isVisible }
        // The ad sits two frames deep: a wrapper inside vAdBanner that must hold exactly one ad
        // view.
        waitFor { (banner.getChildAt(0) as? FrameLayout)?.childCount == 1 }
        assertEquals("MREC ad sample-mrec", ((banner.getChildAt(0) as FrameLayout).getChildAt(0) as TextView).text.toString())
        // the Close button closes the dialog
        val closable = fragment.requireDialog()
        shown.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(closable.isShowing)

        // with no MREC unit the load fails and the dialog closes
        val failing = launchMain { putString("showExtraAds", "always"); putString("adRectangleBannerUnitId", "") }
        waitFor { failing.nav.currentDestination!!.id == R.id.pageFragment }
        // The first launch's dialog is also in the shown list, so the last one holding a banner
        // frame is taken.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.vAdBanner) != null }
        assertFalse(dialog.isShowing)
    }
}
