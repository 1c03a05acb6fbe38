/*
 * Builds a FrameLayout container from JSON by rebuilding its children from the "childrens" array
 * through JsonView.generateView, with this frame passed as each child's parent.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.widget.FrameLayout
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONObject

object FrameLayoutWidget {

    fun create(
        view: FrameLayout,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): FrameLayout {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        for (key in json.keys()) {
            when(key) {
                "childrens" -> {
                    // Clearing first stops the children from an earlier call on this view from
                    // staying alongside the new ones.
                    view.removeAllViews()
                    val childrens = json.getSafetyJSONArray(key)!!
                    repeat(childrens.length()) {
                        // Children are added in array order, so later entries draw on top of
                        // earlier ones in the frame.
                        view.addView(JsonView.generateView(childrens.getJSONObject(it), null, view, module))
                    }
                }
            }
        }

        view.layoutParams = params
        return view
    }

}
