/*
 * Builds a video widget from a JSON object: it applies layout parameters from JsonView, reads the
 * url, userAgent and thumbnail strings, and loads the thumbnail bitmap with Glide into the view's
 * thumbnail ImageView. A tap on that image opens VideoFullscreenActivity with the url and user
 * agent as extras.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenActivity
import org.json.JSONObject

object VideoWidget {

    fun create(view: FrameLayout, json: JSONObject, module: WidgetListAdapter.Module): View {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        var url = ""
        var userAgent = ""
        var thumbnail = ""
        // Only these three keys are read; any other key is ignored, and a missing key keeps its
        // empty default.
        json.keys().forEach {
            when (it) {
                "url" -> url = json.getSafetyString(it)!!
                "userAgent" -> userAgent = json.getSafetyString(it)!!
                "thumbnail" -> thumbnail = json.getSafetyString(it)!!
            }
        }
        view.layoutParams = params
        val thumbnailView = view.findViewById<ImageView>(R.id.thumbnail)
        Glide.with(view).asBitmap().load(thumbnail).into(thumbnailView)

        thumbnailView.setOnClickListener {
            // When the module has no activity, the tap does nothing.
            module.activity?.let {
                val intent = Intent(it, VideoFullscreenActivity::class.java)
                intent.putExtra(VideoFullscreenActivity.URL, url)
                intent.putExtra(VideoFullscreenActivity.USER_AGENT, userAgent)
                it.startActivity(intent)
            }
        }
        return view
    }
}
