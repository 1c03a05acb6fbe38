/*
 * Binds one wallpaper into a list cell, loading through Glide either the item's full path or a
 * thumbnail URL derived from it.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elvarex.shinbihousewallpaperhd2022.GlideApp
import com.elvarex.shinbihousewallpaperhd2022.databinding.WallpaperItemBinding
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository

class HomeVH(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = WallpaperItemBinding.bind(itemView)

    fun load(useThumb: Boolean, item: WallpaperRepository.ImageItem) {
        val imageUrl = if (useThumb) {
            // ".../video/mr01.png" becomes ".../video-thumb/mr01.jpg"
            val fileName = item.path.substring(item.path.lastIndexOf('/') + 1)
            // The name is cut at the last dot and the directory at the last slash, so dots in
            // directory names do not change the result.
            val name = fileName.substring(0, fileName.lastIndexOf('.'))
            val bucketName = item.path.substring(0, item.path.lastIndexOf('/'))
            "$bucketName-thumb/$name.jpg"
        } else item.path

        // Glide cancels any earlier request for this ImageView when the recycled cell is bound
        // again, then fades the new image in over 300 ms.
        GlideApp.with(itemView)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.image)
    }
}
