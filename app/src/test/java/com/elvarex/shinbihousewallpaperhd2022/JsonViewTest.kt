/*
 * Tests how JsonView turns JSON attributes into layout parameters and views. Sizes accept layout
 * keywords or dp numbers, and margin keys apply in the order they appear. Gravity names are OR-ed
 * together, and flex keys apply to views with FlexboxLayoutManager params. A card generated twice
 * on the same view keeps one child, and an exception from an onClick handler becomes a toast.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.elvarex.shinbihousewallpaperhd2022.helpers.toDP
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JsonViewTest {
    /**
     * A 1×1 FrameLayout child, so the generated params come back as FrameLayout params, which
     * carry gravity.
     */
    private fun frameChild() = View(app).apply { layoutParams = FrameLayout.LayoutParams(1, 1) }

    /**
     * No click handler is passed; the cast gives access to the four margins.
     */
    private fun params(json: String, view: View = frameChild()) =
        JsonView.generateLayoutParams(view, JSONObject(json), null) as ViewGroup.MarginLayoutParams

    @Test
    fun sizesAreKeywordsOrDpAndAnythingElseWrapsContent() {
        val p = params("""{"width":"MATCH_PARENT","height":24}""")
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, p.width)
        assertEquals(24.toDP(app), p.height)
        // An unrecognised size string falls back to WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params("""{"width":"wide"}""").width)
    }

    @Test
    fun laterMarginKeysOverrideEarlierOnes() {
        // "margin" after "marginLeft" overwrites all four sides with 2 dp; in the reverse order
        // the left side keeps 4, giving 4, 2, 2, 2 dp.
        val all = params("""{"marginLeft":4,"margin":2}""")
        assertEquals(List(4) { 2.toDP(app) }, listOf(all.leftMargin, all.topMargin, all.rightMargin, all.bottomMargin))
        val left = params("""{"margin":2,"marginLeft":4}""")
        assertEquals(listOf(4, 2, 2, 2).map { it.toDP(app) }, listOf(left.leftMargin, left.topMargin, left.rightMargin, left.bottomMargin))
    }

    @Test
    fun gravityNamesAreCombined() {
        val p = params("""{"layoutGravity":["CENTER_HORIZONTAL","BOTTOM"]}""") as FrameLayout.LayoutParams
        assertEquals(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, p.gravity)
    }

    @Test
    fun aCardBuiltAgainOnTheSameViewHoldsOneChild() {
        val card = CardView(app).apply { layoutParams = FrameLayout.LayoutParams(1, 1) }
        val json = JSONObject("""{"type":"Card","children":{"type":"Text","text":"Inside a card"}}""")
        // The second generateView must replace the card's content, not add to it.
        repeat(2) { JsonView.generateView(json, card, null, WidgetListAdapter.Module()) }
        assertEquals(1, card.childCount)
    }

    @Test
    fun flexKeysApplyInAFlexboxList() {
        val view = View(app).apply { layoutParams = FlexboxLayoutManager.LayoutParams(1, 1) }
        val p = params("""{"flexGrow":2,"flexShrink":0,"flexBasis":50,"flexWrapBefore":true}""", view) as FlexboxLayoutManager.LayoutParams
        assertEquals(2f, p.flexGrow)
        assertEquals(0f, p.flexShrink)
        // flexBasis 50 is read as a percentage and stored as the fraction 0.5.
        assertEquals(0.5f, p.flexBasisPercent)
        assertTrue(p.isWrapBefore)
    }

    @Test
    fun onClickHandsTheActionOnAndToastsWhenItFails() {
        val view = frameChild()
        val got = mutableListOf<String>()
        JsonView.generateLayoutParams(view, JSONObject("""{"onClick":{"action":"navigate","params":{"type":"web"}}}""")) { action, params ->
            got += action + ":" + params.getString("type")
            // Throwing checks that the click listener catches the failure and toasts its message.
            throw IllegalArgumentException("Unknown page")
        }
        view.performClick()
        assertEquals(listOf("navigate:web"), got)
        assertEquals("Unknown page", ShadowToast.getTextOfLatestToast())
    }
}
