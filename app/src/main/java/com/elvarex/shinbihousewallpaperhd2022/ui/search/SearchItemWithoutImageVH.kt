/*
 * View holder for a search row that shows only the item's title; unlike SearchItemWithImageVH, it
 * does not use the item's image.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivitySearchItemWithoutImageBinding
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository

class SearchItemWithoutImageVH(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = ActivitySearchItemWithoutImageBinding.bind(itemView)

    fun load(searchItem: SearchRepository.SearchItem) {
        binding.txtTitle.text = searchItem.title
    }
}
