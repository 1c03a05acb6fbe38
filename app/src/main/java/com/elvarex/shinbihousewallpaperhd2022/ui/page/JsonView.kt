/*
 * Builds Android views from JSON widget descriptions and applies JSON layout attributes to them.
 * generateView reads the "type" key and picks a widget class and layout resource for it. It
 * inflates a new view, or casts the view passed in for reuse, and hands it to that widget's create
 * function with the JSON and the module. generateLayoutParams walks the keys of a JSON object. It
 * sets size, margins, flex and gravity values on a copied layout params object, and sets padding,
 * background and click handling directly on the view. The object has no fields, so the two
 * functions share no state.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyBoolean
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyFloat
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyInt
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONArray
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyJSONObject
import com.elvarex.shinbihousewallpaperhd2022.helpers.getSafetyString
import com.elvarex.shinbihousewallpaperhd2022.helpers.toDP
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.AdWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.ButtonWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.CardWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.FrameLayoutWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.ImageWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.LinearLayoutWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.TextWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.VideoWidget
import com.elvarex.shinbihousewallpaperhd2022.ui.page.widgets.ViewWidget

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonView {

    /**
     * Returns a new layout params object and does not assign it to the view, so the caller must
     * set it on the view for size, margin, flex, weight or gravity keys to take effect. Padding,
     * background and click keys change the view itself straight away. onAction receives the action
     * string and params object of an "onClick" entry when the view is tapped; if onAction is null,
     * taps do nothing beyond the click feedback.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class, JSONException::class)
    fun generateLayoutParams(view: View, json: JSONObject, onAction: ((String, JSONObject) -> Unit)?): ViewGroup.LayoutParams {
        // Copies the view's current params into a new object of the same family, so keys that the
        // JSON leaves out keep their existing values.
        val params: ViewGroup.MarginLayoutParams = when (view.layoutParams) {
            is FlexboxLayoutManager.LayoutParams -> {
                FlexboxLayoutManager.LayoutParams(view.layoutParams)
            }

            is LinearLayout.LayoutParams -> {
                LinearLayout.LayoutParams(view.layoutParams)
            }

            is FrameLayout.LayoutParams -> {
                FrameLayout.LayoutParams(view.layoutParams)
            }

            else -> {
                // Any other params family is copied into LinearLayoutCompat.LayoutParams.
                LinearLayoutCompat.LayoutParams(view.layoutParams)
            }
        }
        // Keys are handled in the order keys() returns them, so overlapping keys depend on that
        // order. For example, if "marginLeft" comes before "margin", the shorthand overwrites it.
        json.keys().forEach { key ->
            when (key) {

                "width" -> {
                    val value = getSafetyString(json, key)
                    // A value that matches neither constant is read as an int and converted with
                    // toDP. For example, "width": 120 gives toDP(120). A value that is not an int
                    // falls back to WRAP_CONTENT.
                    params.width = when (value) {
                        "WRAP_CONTENT" -> {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        "MATCH_PARENT" -> {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        else -> {
                            getSafetyInt(json, key)?.toDP(view.context) ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }

                "height" -> {
                    val value = getSafetyString(json, key)
                    // Uses the same rules as width: either of the two constant names, or an int
                    // passed through toDP, else WRAP_CONTENT.
                    params.height = when (value) {
                        "WRAP_CONTENT" -> {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        "MATCH_PARENT" -> {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        else -> {
                            getSafetyInt(json, key)?.toDP(view.context) ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }

                "margin" -> {
                    // A single int sets all four margins to the same converted value. A value that
                    // is missing or not an int gives 0 on every side.
                    params.setMargins(
                        (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context)
                    )
                }

                "marginLeft" -> {
                    // Per-side keys rewrite one margin and keep the other three as they stand at
                    // this point in the key loop.
                    params.setMargins(
                        (getSafetyInt(json, key) ?: 0).toDP(view.context), params.topMargin, params.rightMargin, params.bottomMargin
                    )
                }

                "marginTop" -> {
                    params.setMargins(
                        params.leftMargin, (getSafetyInt(json, key) ?: 0).toDP(view.context), params.rightMargin, params.bottomMargin
                    )
                }

                "marginRight" -> {
                    params.setMargins(
                        params.leftMargin, params.topMargin, (getSafetyInt(json, key) ?: 0).toDP(view.context), params.bottomMargin
                    )
                }

                "marginBottom" -> {
                    params.setMargins(
                        params.leftMargin, params.topMargin, params.rightMargin, (getSafetyInt(json, key) ?: 0).toDP(view.context)
                    )
                }


                "padding" -> {
                    // Padding is written to the view, not to the params, so it applies even if the
                    // returned params are never used.
                    view.setPadding(
                        (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context), (getSafetyInt(json, key) ?: 0).toDP(view.context)
                    )
                }

                "paddingLeft" -> {
                    // Each per-side padding key changes one side and rereads the view's other
                    // three paddings.
                    view.setPadding(
                        (getSafetyInt(json, key) ?: 0).toDP(view.context), view.paddingTop, view.paddingRight, view.paddingBottom
                    )
                }

                "paddingTop" -> {
                    view.setPadding(
                        view.paddingLeft, (getSafetyInt(json, key) ?: 0).toDP(view.context), view.paddingRight, view.paddingBottom
                    )
                }

                "paddingRight" -> {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop, (getSafetyInt(json, key) ?: 0).toDP(view.context), view.paddingBottom
                    )
                }

                "paddingBottom" -> {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop, view.paddingRight, (getSafetyInt(json, key) ?: 0).toDP(view.context)
                    )
                }

                "backgroundColor" -> {
                    val value = getSafetyString(json, key)
                    // TRANSPARENT is matched by name before parsing. Any other string goes to
                    // Color.parseColor, which throws IllegalArgumentException for formats it does
                    // not recognise.
                    if (value == "TRANSPARENT") {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        view.setBackgroundColor(Color.parseColor(getSafetyString(json, key)))
                    }
                }

                "flexWrapBefore" -> {
                    // The flex keys only take effect when the copied params are
                    // FlexboxLayoutManager params; on other params they are ignored.
                    if (params is FlexboxLayoutManager.LayoutParams) {
                        params.isWrapBefore = getSafetyBoolean(json, key) ?: false
                    }
                }

                "flexGrow" -> {
                    if (params is FlexboxLayoutManager.LayoutParams) {
                        // Defaults to 0F, so the item does not grow when the value is missing.
                        params.flexGrow = getSafetyFloat(json, key) ?: 0F
                    }
                }

                "flexBasis" -> {
                    if (params is FlexboxLayoutManager.LayoutParams) {
                        // The JSON gives a percentage and Flexbox expects a fraction. For example,
                        // 25 becomes 0.25F. A missing value gives -1F, which Flexbox treats as no
                        // percentage basis.
                        params.flexBasisPercent = getSafetyFloat(json, key)?.run { this / 100F } ?: -1F
                    }
                }

                "flexShrink" -> {
                    if (params is FlexboxLayoutManager.LayoutParams) {
                        // Defaults to 1F, so the item may shrink when the value is missing.
                        params.flexShrink = getSafetyFloat(json, key) ?: 1F
                    }
                }

                "weight" -> {
                    if (params is LinearLayout.LayoutParams) {
                        // The weight only changes when a float is present; otherwise the copied
                        // weight stays.
                        getSafetyFloat(json, key)?.run {
                            params.weight = this
                        }
                    }
                }

                // Gravity constant names are resolved by reflection and combined with OR
                "layoutGravity" -> {
                    // FrameLayout params are only updated when getSafetyString returns a non-null
                    // value for the key; the gravity list itself is then read as a JSON array.
                    if (params is FrameLayout.LayoutParams) {
                        getSafetyString(json, key)?.run {
                            val gravities = getSafetyJSONArray(json, key) ?: JSONArray()
                            params.gravity = (0 until gravities.length()).map {
                                // Each name must match a public static field of Gravity, or
                                // getField throws NoSuchFieldException. For example,
                                // ["CENTER_HORIZONTAL", "BOTTOM"] gives 1 or 80 = 81. An empty
                                // array leaves the gravity as it is.
                                Gravity::class.java.getField(gravities.getString(it)!!).getInt(null)
                            }.reduceOrNull { acc, gravity ->
                                acc or gravity
                            } ?: params.gravity
                        }
                    } else if (params is LinearLayout.LayoutParams) {
                        // LinearLayout params skip that string check and read the array directly,
                        // with the same reflective lookup and OR combination.
                        val gravities = getSafetyJSONArray(json, key) ?: JSONArray()
                        params.gravity = (0 until gravities.length()).map {
                            Gravity::class.java.getField(gravities.getString(it)!!).getInt(null)
                        }.reduceOrNull { acc, gravity ->
                            acc or gravity
                        } ?: params.gravity
                    }
                }


                "isSelectable" -> {
                    // Only a true value does anything; false or missing leaves clickability and
                    // background as they are.
                    if (getSafetyBoolean(json, key) == true) {
                        view.isClickable = true
                        val outValue = TypedValue()
                        // Resolves the theme's selectableItemBackground to a resource id for the
                        // touch feedback drawable.
                        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                        // This replaces any background set earlier in the loop. A
                        // "backgroundColor" key handled later replaces this drawable in turn.
                        view.setBackgroundResource(outValue.resourceId)
                    }
                }

                "onClick" -> {
                    // The listener keeps a reference to json and reads the "onClick" object on
                    // each tap, not once at setup.
                    view.setOnClickListener {
                        runCatching {
                            getSafetyJSONObject(json, key)
                        }.mapCatching {
                            // Both "action" (a string) and "params" (an object) must be present
                            // before onAction is called.
                            val action = it?.let { getSafetyString(it, "action") }
                            val params = it?.let { getSafetyJSONObject(it, "params") }
                            if (action != null && params != null && onAction != null) {
                                onAction(action, params)
                            }
                        }.exceptionOrNull()?.run {
                            // Any exception from reading the click JSON or from onAction itself is
                            // caught and shown as a long toast with its localized message, instead
                            // of crashing the tap handler.
                            Toast.makeText(view.context, localizedMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                else -> {
                }
            }
        }
        // The returned params may be a different subclass from the one the view had if the else
        // branch copied it.
        return params
    }

    /**
     * When view is non-null it is reused and must already be of the class its type expects. For
     * example, passing a TextView with "type": "Image" fails the cast with ClassCastException.
     * When view is null, a new view is inflated from group's context. In either case, the matching
     * widget's create function produces the returned view.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class, JSONException::class)
    fun generateView(json: JSONObject, view: View?, group: ViewGroup?, module: WidgetListAdapter.Module): View {
        // The inflater comes from the reused view's context, or from group's when there is no
        // view.
        val inflater = when (view) {
            null -> LayoutInflater.from(group?.context)
            else -> LayoutInflater.from(view.context)
        }
        // A missing or unknown type reaches the else branch rather than failing.
        val viewType = getSafetyString(json, "type")
        return when (viewType) {
            "LinearLayout" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_linear_layout.run {
                        // Inflating with group as root and attachToRoot false gives the new view
                        // layout params from group without adding it to group.
                        inflater.inflate(this, group, false) as LinearLayout
                    }

                    else -> {
                        // The reused view is cast without inflating, so its earlier state carries
                        // into create.
                        view as LinearLayout
                    }
                }
                LinearLayoutWidget.create(widgetView, json, module)
            }

            "FrameLayout" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_frame_layout.run {
                        inflater.inflate(this, group, false) as FrameLayout
                    }

                    else -> {
                        view as FrameLayout
                    }
                }
                FrameLayoutWidget.create(widgetView, json, module)
            }

            "Text" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_text.run {
                        inflater.inflate(this, group, false) as TextView
                    }

                    else -> {
                        view as TextView
                    }
                }
                TextWidget.create(widgetView, json, module)
            }

            "Image" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_imageview.run {
                        inflater.inflate(this, group, false) as ImageView
                    }

                    else -> {
                        view as ImageView
                    }
                }
                ImageWidget.create(widgetView, json, module)
            }

            "Card" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_card.run {
                        inflater.inflate(this, group, false) as CardView
                    }

                    else -> {
                        view as CardView
                    }
                }
                CardWidget.create(widgetView, json, module)
            }

            "Ad" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_ad.run {
                        // Ad and Video widgets both use a FrameLayout as their container, inflated
                        // from separate layouts.
                        inflater.inflate(this, group, false) as FrameLayout
                    }

                    else -> {
                        view as FrameLayout
                    }
                }
                AdWidget.create(widgetView, json, module)
            }

            "Video" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_video.run {
                        inflater.inflate(this, group, false) as FrameLayout
                    }

                    else -> {
                        view as FrameLayout
                    }
                }
                VideoWidget.create(widgetView, json, module)
            }

            "Button" -> {
                val widgetView = when (view) {
                    null -> R.layout.widget_button.run {
                        inflater.inflate(this, group, false) as MaterialButton
                    }

                    else -> {
                        view as MaterialButton
                    }
                }
                ButtonWidget.create(widgetView, json, module)
            }

            else -> {
                // The fallback uses a plain View from widget_view, and a reused view of any class
                // is accepted without a cast.
                val widgetView = when (view) {
                    null -> R.layout.widget_view.run {
                        inflater.inflate(this, group, false)
                    }

                    else -> {
                        view
                    }
                }
                ViewWidget.create(widgetView, json, module)
            }
        }
    }
}
