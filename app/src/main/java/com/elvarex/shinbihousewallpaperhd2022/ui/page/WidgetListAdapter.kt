/*
 * Shows a list of JSON-described widgets in a RecyclerView, choosing each item's layout from its
 * "type" field. That layout resource id is also the view type, so onCreateViewHolder inflates it
 * directly, and onBindViewHolder passes the JSON and the shared module to WidgetVH.parse. The
 * module is read at each bind, so changes to it reach only items bound afterwards.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString

import org.json.JSONObject

class WidgetListAdapter : ListAdapter<JSONObject, WidgetVH>(
    object : DiffUtil.ItemCallback<JSONObject>() {
        override fun areItemsTheSame(oldItem: JSONObject, newItem: JSONObject): Boolean {
            // JSONObject does not override equals, so an item counts as the same only when it is
            // the same instance, and a re-parsed copy is handled as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: JSONObject, newItem: JSONObject): Boolean {
            // Objects with equal serialized text count as unchanged, so they are not rebound.
            return oldItem.toString() == newItem.toString()
        }
    }
) {
    data class Module(
        var activity: MyActivity? = null,
        var context: Context? = null,
        var scope: LifecycleCoroutineScope? = null,
        var adViewList: Map<String, FrameLayout?>? = null,
        var adPageEnable: Boolean = true,
        var onWidgetClicked: ((String, JSONObject) -> Unit)? = null,
        var onPageStop: (() -> Unit)? = null,
        var onPagePause: (() -> Unit)? = null,
        var onPageDestroy: (() -> Unit)? = null,
    )

    // All holders share this one instance.
    var module = Module()

    // The widget's "type" field selects the layout; unknown types fall back to a plain view
    override fun getItemViewType(position: Int): Int {
        val json = getItem(position)
        return when (json.getSafetyString("type")) {
            "LinearLayout" -> R.layout.widget_linear_layout
            "FrameLayout" -> R.layout.widget_frame_layout
            "Card" -> R.layout.widget_card
            "Button" -> R.layout.widget_button

            "Text" -> R.layout.widget_text
            "Image" -> R.layout.widget_imageview
            "Video" -> R.layout.widget_video

            "Ad" -> R.layout.widget_ad

            else -> R.layout.widget_view
        }
    }

    override fun onBindViewHolder(holder: WidgetVH, position: Int) {
        val jsonObject = getItem(position)
        holder.parse(jsonObject, module)
        // This keeps the holder out of the recycled pool, so another item needing this layout gets
        // a freshly inflated holder.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetVH {
        // viewType is the layout id returned by getItemViewType, and the view is not attached here
        // because RecyclerView adds it itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WidgetVH(view)
    }
}
