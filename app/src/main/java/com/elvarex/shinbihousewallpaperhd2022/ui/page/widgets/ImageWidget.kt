/*
 * Configures an ImageView from JSON and starts a Glide load of the given URL into it. A first pass
 * over the keys collects the URL, scale type, corner radius and sizing flag, and applies the
 * settings that act on the view directly. After the layout parameters are set, the collected
 * values become bitmap transformations and request options. Any earlier Glide request on the view
 * is cleared before the new one starts.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.elvarex.shinbihousewallpaperhd2022.GlideApp
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyBoolean
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyInt
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.ui.page.JsonView
import com.elvarex.shinbihousewallpaperhd2022.ui.page.WidgetListAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONObject

object ImageWidget {
    fun create(
        view: ImageView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): ImageView {
        val params = JsonView.generateLayoutParams(view, json, module.onWidgetClicked)
        var scaleType: ImageView.ScaleType? = null
        var roundCorner: Int? = null
        // Stays null when the JSON has no "url" key, and that null is still passed to load below.
        var url: GlideUrl? = null
        var useOriginalSize = false

        for (key in json.keys()) {
            when (key) {
                "url" -> url = GlideUrl(
                    json.getSafetyString(key),
                    LazyHeaders.Builder()
                        .addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Macintosh; Intel Mac OS X 11_2_3) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0.3 Safari/605.1.15")
                        .build())
                "scaleType" -> {
                    // The string must match an ImageView.ScaleType constant name exactly, such as
                    // "CENTER_CROP". It is also kept so that CENTER_CROP can be turned into a
                    // Glide transformation further down.
                    scaleType = ImageView.ScaleType.valueOf(json.getSafetyString(key)!!)
                        .also { view.scaleType = it }
                }
                "roundCorner" -> roundCorner = json.getSafetyInt(key)
                "adjustViewBounds" -> view.adjustViewBounds = json.getSafetyBoolean(key)!!
                "useOriginalSize" -> useOriginalSize = json.getSafetyBoolean(key)!!
                "gravity" -> {
                    // Gravity is set only on LinearLayout or FrameLayout params; for any other
                    // params type this key has no effect.
                    when (params) {
                        is LinearLayout.LayoutParams -> params.apply {
                            gravity = Gravity::class.java.getField(json.getSafetyString(key)!!).getInt(null)
                        }
                        is FrameLayout.LayoutParams -> params.apply {
                            gravity = Gravity::class.java.getField(json.getSafetyString(key)!!).getInt(null)
                        }
                    }
                }
            }
        }

        view.layoutParams = params

        val transforms = mutableListOf<Transformation<Bitmap>>()
        // CenterCrop is added before the rounding so the corners are cut on the cropped bitmap,
        // e.g. CENTER_CROP with roundCorner 16 gives [CenterCrop, RoundedCornersTransformation(16,
        // 0)].
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transforms.add(CenterCrop())
        }
        if (roundCorner != null) {
            // The radius is passed as given, without toDP conversion, and with a margin of 0.
            transforms.add(RoundedCornersTransformation(roundCorner, 0))
        }

        // Clearing cancels any request still running on this view, so an older image cannot arrive
        // after the new load starts.
        GlideApp
            .with(view)
            .clear(view)

        GlideApp
            .with(view)
            .load(url)
            .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(300).build()))
            .also {
                // transform is called only when the list is non-empty, so with no transformations
                // the request keeps Glide's defaults.
                if (transforms.size > 0) it.transform(*transforms.toTypedArray())
            }
            .also {
                // SIZE_ORIGINAL loads the image at its full pixel size instead of the size of the
                // view.
                if (useOriginalSize) it.override(Target.SIZE_ORIGINAL)
            }
            .into(view)

        return view
    }
}
