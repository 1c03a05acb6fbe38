/*
 * View holder for a search row that loads the item's image into binding.image with GlideApp and
 * shows the item's title.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.GlideApp
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivitySearchItemWithImageBinding
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository

class SearchItemWithImageVH(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = ActivitySearchItemWithImageBinding.bind(itemView)

    fun load(searchItem: SearchRepository.SearchItem) {
        // Glide ties the request to the item view and replaces any earlier load on this ImageView
        // when the holder is reused.
        GlideApp.with(itemView)
            .load(searchItem.image)
            .into(binding.image)
        binding.txtTitle.text = searchItem.title
    }
}
