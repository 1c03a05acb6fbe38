/*
 * Builds a LinearLayout from JSON. It sets the orientation and rebuilds the children from the
 * "childrens" array through JsonView.generateView, with this layout as their parent.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.widget.LinearLayout
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONObject

object LinearLayoutWidget {

    fun create(
        view: LinearLayout,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): LinearLayout {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        // Orientation is reset to vertical on every call, so that when the JSON leaves out the key
        // the view does not keep the orientation from an earlier call.
        view.orientation = LinearLayout.VERTICAL

        for (key in json.keys()) {
            when(key) {
                "orientation" -> view.orientation = if (json.getSafetyString(key) == "VERTICAL") {
                    LinearLayout.VERTICAL
                } else {
                    LinearLayout.HORIZONTAL
                }
                "childrens" -> {
                    // Clearing first keeps the children from an earlier call on this view out of
                    // the rebuilt list.
                    view.removeAllViews()
                    val childrens = json.getSafetyJSONArray(key)!!
                    repeat(childrens.length()) {
                        view.addView(JsonView.generateView(childrens.getJSONObject(it), null, view, module))
                    }
                }
            }
        }

        view.layoutParams = params
        return view
    }

}
