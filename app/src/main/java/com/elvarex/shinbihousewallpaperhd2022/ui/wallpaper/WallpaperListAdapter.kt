/*
 * Feeds a mixed list of wallpaper images and ad slots to a RecyclerView laid out with Flexbox.
 * Each item's type picks a layout resource id, which also serves as the view type, so
 * onCreateViewHolder inflates it directly and wraps it in AdVH or HomeVH. Binding sets the cell's
 * flex grow, loads the ad view or the image, and passes image taps to onWallpaperClick.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository.AdItem
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository.ImageItem
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository.Item

class WallpaperListAdapter(private val items: List<Item>, private val useThumb: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taps are ignored while this is null. It is read at tap time, so it can be set after cells
     * are bound.
     */
    var onWallpaperClick: ((ImageItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.home_ads_container_item) {
            AdVH(view)
        } else HomeVH(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an ImageItem gets the ad layout, not only AdItem.
        return if (items[position] is ImageItem) {
            R.layout.wallpaper_item
        } else R.layout.home_ads_container_item
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is AdVH)  {
            val lp = holder.itemView.layoutParams
            // Flexbox splits a row's free space in proportion to flexGrow, so an ad cell at 1.0
            // grows twice as much as an image cell at 0.5.
            if (lp is FlexboxLayoutManager.LayoutParams) {
                lp.flexGrow = 1.0f
            }
            if (item is AdItem && item.containerView != null) {
                holder.load(item.containerView!!)
            }
        } else if (holder is HomeVH) {
            val imageItem = item as ImageItem
            val lp = holder.itemView.layoutParams
            if (lp is FlexboxLayoutManager.LayoutParams) {
                lp.flexGrow = 0.5f
            }
            holder.load(useThumb, imageItem)
            holder.itemView.setOnClickListener {
                onWallpaperClick?.invoke(imageItem)
            }
        }
    }
}
