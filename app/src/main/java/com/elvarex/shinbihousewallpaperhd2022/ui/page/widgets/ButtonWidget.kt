/*
 * Configures a MaterialButton from a JSON object. Layout parameters come from JsonView, then each
 * recognised key sets one visual property and other keys are ignored. The parameters are attached
 * to the view only after every key has been applied.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import com.google.android.material.button.MaterialButton
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyFloat
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyInt
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.helpers.toDP
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONArray
import org.json.JSONObject

object ButtonWidget {
    fun create(
        view: MaterialButton,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): Button {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        // cornerRadius and elevation are given in dp and converted to pixels with toDP, while
        // textSize is applied in sp; textColor must be a string that Color.parseColor accepts,
        // such as "#FF0000".
        for (key in json.keys()) {
            when (key) {
                "text" -> view.text = json.getSafetyString(key)
                "textSize" -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, json.getSafetyFloat(key)!!)
                "cornerRadius" -> view.cornerRadius = json.getSafetyInt(key)!!.toDP(view.context)
                "textColor" -> view.setTextColor(Color.parseColor(json.getSafetyString(key)))
                "elevation" -> view.elevation = json.getSafetyFloat(key)!!.toDP(view.context)
                // Gravity constant names are resolved by reflection and OR-ed together
                "gravity" -> view.gravity = (json.getSafetyJSONArray(key) ?: JSONArray())
                    .let { arr->
                        val gravity = mutableListOf<Int>()
                        // Each entry must be the name of a public static field of Gravity, such as
                        // "CENTER_VERTICAL"; getField throws NoSuchFieldException for any other
                        // string.
                        repeat(arr.length()) { gravity.add((Gravity::class.java.getField(arr.getString(it)).getInt(null))) }
                        // Combining flags gives one gravity value, e.g. ["CENTER_VERTICAL",
                        // "CENTER_HORIZONTAL"] is 16 or 1 = 17, the same as CENTER.
                        gravity.reduce { total, next -> total or next }
                    }
            }
        }

        view.layoutParams = params
        return view
    }
}
