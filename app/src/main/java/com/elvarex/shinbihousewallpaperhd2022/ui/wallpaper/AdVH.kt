/*
 * Shows an ad view built elsewhere inside this list slot's container, moving the view in each time
 * the slot is bound.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.databinding.HomeAdsContainerItemBinding

class AdVH(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = HomeAdsContainerItemBinding.bind(itemView)

    fun load(adView: View) {
        if (binding.container.childCount > 0) {
            binding.container.removeAllViews()
        }
        // A view can have only one parent, and addView throws if the ad view is still attached to
        // a slot it was bound to before.
        if (adView.parent != null) {
            val parent = adView.parent as ViewGroup
            parent.removeView(adView)
        }
        binding.container.addView(adView)
    }
}
