package com.elvarex.shinbihousewallpaperhd2022.ui.page

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import android.util.Log

import org.json.JSONObject

class WidgetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun parse(json: JSONObject, module: WidgetListAdapter.Module) {
        // A failure building one widget is logged instead of crashing the list.
        kotlin.runCatching {
            JsonView.generateView(json, itemView, null, module)
        }.onFailure {
            Log.e("WidgetVH", "Failed to build widget", it)
        }
    }
}
