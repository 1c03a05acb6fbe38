/*
 * Fills a FrameLayout slot with a prebuilt ad view looked up by the widget's "id" in the module's
 * ad map, after applying the JSON layout parameters. When ad pages are disabled, the slot's height
 * is forced to wrap its content.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import org.json.JSONObject

object AdWidget {
    fun create(view: FrameLayout, json: JSONObject, module: WidgetListAdapter.Module): FrameLayout {
        view.layoutParams = JsonView.generateLayoutParams(view, json, module.onWidgetClicked).apply {
            if (!module.adPageEnable) height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val id = json.getSafetyString("id")
        // When the map is null or holds no view for this id, the container is returned as it is,
        // keeping whatever child it already had.
        module.adViewList?.get(id)?.also {
            if (view.childCount > 0) {
                // Clearing first keeps exactly one ad view in the slot when the same container is
                // bound again.
                view.removeAllViews()
            }
            // Detach the cached ad view from its previous container before reusing it
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            view.addView(it)
        }

        return view
    }
}
