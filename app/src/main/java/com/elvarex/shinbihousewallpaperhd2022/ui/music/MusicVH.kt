/*
 * Holds one music row: the view is bound once when the holder is built, and each load call fills
 * in the title.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.databinding.MusicFragmentItemBinding
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository

class MusicVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = MusicFragmentItemBinding.bind(itemView)

    fun load(musicItem: MusicRepository.MusicItem) {
        binding.txtMusic.text = musicItem.title
    }
}
