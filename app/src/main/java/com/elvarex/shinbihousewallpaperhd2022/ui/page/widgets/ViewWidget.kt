/*
 * Plain widget: sets the view's layout parameters from the JSON through JsonView, passing the
 * module's click callback, and returns the same view.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.view.View
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONObject

object ViewWidget {
    fun create(view: View, json: JSONObject, module: WidgetListAdapter.Module): View {
        view.layoutParams = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        return view
    }
}
