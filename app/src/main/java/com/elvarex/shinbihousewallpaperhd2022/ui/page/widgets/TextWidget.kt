/*
 * Configures a TextView from JSON: layout parameters come from JsonView, and each recognised key
 * sets one text property while other keys are ignored. Several keys name constants as strings and
 * are resolved through reflection. textWeight must be a Typeface style field such as "BOLD", and
 * style is appended to "TextAppearance_MaterialComponents_" to find a style resource, e.g.
 * "Headline6".
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyFloat
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONArray
import org.json.JSONObject

object TextWidget {
    fun create(
        view: TextView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): TextView {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        // Both "htmlText" and "text" set the same text property, so if both are present, whichever
        // the JSONObject yields later wins.
        for (key in json.keys()) {
            when (key) {
                "htmlText" -> view.text =
                    json.getSafetyString(key)!!.run {
                        // From API 24 a mode flag is required. FROM_HTML_MODE_LEGACY keeps the
                        // same parsing that the one-argument call gives on earlier versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(this)
                        }
                    }
                "text" -> view.text = json.getSafetyString(key)
                "textSize" -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, json.getSafetyFloat(key)!!)
                "textColor" -> view.setTextColor(Color.parseColor(json.getSafetyString(key)))
                // Gravity constant names are resolved by reflection and OR-ed together
                "gravity" -> view.gravity = (json.getSafetyJSONArray(key) ?: JSONArray()).let { arr ->
                    val gravity = mutableListOf<Int>()
                    repeat(arr.length()) {
                        val name = arr.getString(it)
                        // Each name must be a public static field of Gravity, for example "TOP" or
                        // "END"; getField throws NoSuchFieldException for any other string.
                        gravity.add(Gravity::class.java.getField(name).getInt(null))
                    }
                    // Flags are OR-ed into one value, e.g. ["CENTER_VERTICAL",
                    // "CENTER_HORIZONTAL"] gives 16 or 1 = 17, the same as CENTER.
                    gravity.reduce { total, next -> total or next }
                }
                "textWeight" -> view.setTypeface(view.typeface, Typeface::class.java.getField(json.getSafetyString(key)!!).getInt(null))
                "style" -> TextViewCompat.setTextAppearance(view, R.style::class.java.getField("TextAppearance_MaterialComponents_${json.getSafetyString(key)}").getInt(null))
            }
        }

        view.layoutParams = params
        return view
    }
}
