/*
 * Follows a wallpaper from the feed through the interstitial and the UCrop screen to the bottom
 * sheet that sets it, and checks which screens each set call targets. RecordingWallpaperManager
 * replaces the WallpaperManager shadow, and its static list collects the flags of every setStream
 * call, so the test clears the list before each button. The crop runs only once; its result intent
 * is handed back in every round through receiveResult, and the last round deletes the cropped file
 * to check the failure path.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.view.ViewGroup
import android.graphics.Rect
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.SetWallpaperBottomSheet
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.InputStream

/**
 * Robolectric 4.18.1's own WallpaperManager shadow cannot load on SDK 35 (it names an SDK 36
 * class), so this one records which screens each setStream call sets.
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    companion object {
        /**
         * Static, so it outlives the shadow instances Robolectric creates; tests must clear it
         * themselves.
         */
        val which = mutableListOf<Int>()
    }

    @Implementation
    fun setStream(data: InputStream, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // The stream is closed although nothing reads it, and the flags are returned in place of
        // the wallpaper id the platform would return.
        data.close()
        RecordingWallpaperManager.which += which
        return which
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class WallpaperTest {
    @Test
    fun wallpaperGoesThroughInterstitialAndCropToTheChosenScreens() {
        val main = launchMain()
        main.openFromHomePage(2, R.id.wallpaperFragment)
        val list = main.findViewById<RecyclerView>(R.id.list)
        // three wallpapers, an ad on top and one after the second wallpaper (limit 1)
        waitFor { list.adapter?.itemCount == 5 }
        val topAd = (itemView(list, 0) as FrameLayout)
        // The top ad fills its container later, so the test waits for a child view to appear.
        waitFor { topAd.findViewById<FrameLayout>(R.id.container).childCount > 0 }

        // a tap goes through the interstitial to the crop screen
        itemView(list, 1).performClick()
        closeLatestDialog()
        // crop only peeks at the request, so the first round below still finds it with
        // nextStartedActivityForResult.
        val cropResult = crop(main)

        val system = WallpaperManager.FLAG_SYSTEM
        val lock = WallpaperManager.FLAG_LOCK
        // Expected flags per button: the home screen button sets system and lock in one call, the
        // lock screen button sets lock only, and the both-screens button makes two calls, system
        // with lock and then lock.
        for ((button, which) in listOf(
            R.id.btnHomeScreen to listOf(system or lock),
            R.id.btnLockScreen to listOf(lock),
            R.id.btnHomeScreenLockScreen to listOf(system or lock, lock),
            // the cropped file is gone: nothing is set, and the sheet stays open
            R.id.btnLockScreen to listOf()
        )) {
            RecordingWallpaperManager.which.clear()
            ShadowToast.reset()
            // Only the first round uses the crop request left by the tap above; every later round
            // taps the wallpaper again and waits for a new request.
            if (button != R.id.btnHomeScreen) {
                itemView(list, 1).performClick()
                waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
            }
            val request = shadowOf(main).nextStartedActivityForResult
            // Deleting the cropped file before the result arrives makes the set fail, so this
            // round expects the failure toast, no set call, and the sheet still open.
            if (which.isEmpty()) File(UCrop.getOutput(cropResult)!!.path!!).delete()
            // The same crop result is passed back every round, so every round sets the same
            // cropped file.
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, cropResult)
            waitFor { main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet") != null }
            val sheet = main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet") as SetWallpaperBottomSheet
            waitFor { sheet.view != null }
            sheet.requireView().findViewById<Button>(button).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == if (which.isEmpty()) "Failed to set wallpaper" else "Wallpaper set" }
            assertEquals(which, RecordingWallpaperManager.which)
            // The sheet must be gone exactly when a set happened: dismissed after success, still
            // shown after the failure.
            waitFor { (main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet") == null) == which.isNotEmpty() }
        }
    }

    /** Runs the crop screen the app asked for, and returns what it hands back. */
    private fun crop(main: Activity): Intent {
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        // The Done button is found by position, as the third child of the content root, which ties
        // the test to the layout UCropActivity shows.
        val root = crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val done = root.getChildAt(2) as Button
        // The crop screen enables Done only after a while, so the click waits for it.
        waitFor { done.isEnabled }
        done.performClick()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        return shadowOf(crop).resultIntent
    }
}
