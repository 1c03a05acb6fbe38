/*
 * Shows search results in a RecyclerView, choosing one of two row layouts per item by whether its
 * image is null. The layout resource id doubles as the view type, so onCreateViewHolder inflates
 * it directly and maps it to a holder, and onBindViewHolder loads the item into that holder and
 * wires the row click to the optional callback.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository

class SearchListAdapter(
    var searchItemList: List<SearchRepository.SearchItem> = listOf(),
    val onClickItem: ((SearchRepository.SearchItem) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return searchItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val searchItem = searchItemList[position]
        return if (searchItem.image == null) {
            R.layout.activity_search_item_without_image
        } else {
            R.layout.activity_search_item_with_image
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchItem = searchItemList[position]
        when (holder) {
            is SearchItemWithoutImageVH -> {
                holder.load(searchItem)
            }
            is SearchItemWithImageVH -> {
                holder.load(searchItem)
            }
        }

        // Set on every bind so a recycled row reports the item it now shows; with a null callback
        // the click does nothing.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(searchItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id chosen in getItemViewType
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the without-image layout gets the with-image holder.
        return if (viewType == R.layout.activity_search_item_without_image) {
            SearchItemWithoutImageVH(view)
        } else {
            SearchItemWithImageVH(view)
        }
    }
}
