/*
 * Checks that the main activity opens the configured home page with its title and builds its
 * options menu. The search item appears only when searchEnable is not false.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Test
    fun homePageOfTheConfigTypeOpensWithSearchInTheMenu() {
        val main = launchMain()
        assertEquals(R.id.pageFragment, main.nav.currentDestination!!.id)
        assertEquals("Home", main.toolbarTitle())
        val menu = shadowOf(main).optionsMenu
        assertNotNull(menu.findItem(R.id.search))
        assertNotNull(menu.findItem(R.id.setting))
    }

    @Test
    fun menuHasNoSearchWhenSearchIsDisabled() {
        // Stored before the activity is built so the menu is created from this value; setup drives
        // the activity to resumed, which creates the menu.
        app.getSharedPreferences("config", 0).edit().putBoolean("searchEnable", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = shadowOf(main).optionsMenu
        assertNull(menu.findItem(R.id.search))
        assertNotNull(menu.findItem(R.id.setting))
    }
}
