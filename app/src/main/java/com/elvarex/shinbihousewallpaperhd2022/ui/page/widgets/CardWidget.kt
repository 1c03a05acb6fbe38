package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.view.View
import androidx.cardview.widget.CardView
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyFloat
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.toDP
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONObject

/**
 * Builds a CardView whose single "children" object becomes its only generated child.
 */
object CardWidget {
    fun create(
        view: CardView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): View {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        // "children" is one object, not an array, and is generated with this card as its parent,
        // in place of the child of an earlier call on this view. "radius" is in dp and converted
        // to pixels.
        for (key in json.keys()) {
            when (key) {
                "children" -> {
                    view.removeAllViews()
                    view.addView(JsonView.generateView(json.getSafetyJSONObject(key)!!, null, view, module))
                }
                "radius" -> view.radius = json.getSafetyFloat(key)!!.toDP(view.context)
            }
        }

        view.layoutParams = params
        return view
    }
}
