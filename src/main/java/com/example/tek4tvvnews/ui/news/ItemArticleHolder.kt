/*
 * Binds one home-page row that holds a nested RecyclerView, showing at most the first two
 * MediaVnews items in a two-column grid through ItemArticleAdapter. Each bind builds a new adapter
 * and hands the row's three callbacks down to it.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemVideoHomePageBinding
import com.example.tek4tvvnews.model.MediaVnews

class ItemArticleHolder(binding: ItemVideoHomePageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val rvVideo = binding.rvVideoPage

    fun bind(
        listVideo: List<MediaVnews>,
        itemClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String, MediaVnews) -> Unit,
        likeClickListener: (MediaVnews) -> Unit
    ) {
        // The cast needs the RecyclerView's parent to supply margin layout params. requestLayout
        // makes the changed end margin take effect.
        val params = rvVideo.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, rvVideo.context.resources.getDimensionPixelSize(R.dimen.margin_end), 0)
        rvVideo.requestLayout()
        // A new layout manager and adapter are created on every bind. take(2) turns a 5-item list
        // into its first 2 items, keeps a 1-item list as is, and leaves an empty list empty.
        rvVideo.layoutManager = GridLayoutManager(rvVideo.context, 2)
        val adapter = ItemArticleAdapter(listVideo.take(2))
        rvVideo.adapter = adapter
        // The listeners are set after the adapter is attached. The adapter reads them only when
        // rows are bound, so the values set here are the ones its rows receive.
        adapter.videoClickListener = { media -> itemClickListener(media) }
        adapter.shareClickListener = { url, media -> shareClickListener(url, media) }
        adapter.likeClickListener = { media -> likeClickListener(media) }
    }


    companion object {
        fun from(parent: ViewGroup): ItemArticleHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemVideoHomePageBinding.inflate(layoutInflater, parent, false)
            return ItemArticleHolder(binding)
        }
    }

}
