package com.elvarex.shinbihousewallpaperhd2022.ui.page

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ha.r

import org.json.JSONObject

class WidgetVH(itemView: View) : RecyclerView.d0_2(itemView) {
    fun parse(json: JSONObject, module: WidgetListAdapter.Module) {
        // A failure building one widget goes to r.j instead of crashing the list.
        kotlin.runCatching {
            JsonView.generateView(json, itemView, null, module)
        }.onFailure {
            r.j(it)
        }
    }
}
