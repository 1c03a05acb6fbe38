/*
 * Feeds music items into RecyclerView rows and reports taps through the constructor callback.
 * ListAdapter diffs each submitted list with the callback below. Each bound row gets MusicVH to
 * show its title, plus a click listener for that item.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository

class MusicListAdapter(
    val onMusicSelected: (MusicRepository.MusicItem) -> Unit
) : ListAdapter<MusicRepository.MusicItem, MusicVH>(object :
    DiffUtil.ItemCallback<MusicRepository.MusicItem>() {
    /**
     * Both checks use equals. A changed item therefore counts as a removal plus an insertion, not
     * as a content update.
     */
    override fun areItemsTheSame(
        oldItem: MusicRepository.MusicItem,
        newItem: MusicRepository.MusicItem
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: MusicRepository.MusicItem,
        newItem: MusicRepository.MusicItem
    ) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.music_fragment_item, parent, false)
        return MusicVH(view)
    }

    override fun onBindViewHolder(holder: MusicVH, position: Int) {
        val item = getItem(position)
        holder.load(item)
        // The listener is set again on every bind because holders are recycled; it captures the
        // item bound at that moment.
        holder.itemView.setOnClickListener { onMusicSelected(item) }
    }
}
