/*
 * Shows up to two articles side by side inside one row of an outer list. from inflates the row's
 * binding, and bind sets up the row's inner RecyclerView with an end margin, a two-column grid and
 * a new ItemArticleAdapter. It then forwards that adapter's video, share and like callbacks to the
 * caller's lambdas.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemVideoHomePageBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.news.ItemArticleAdapter

class ItemArticleHolder(binding: ItemVideoHomePageBinding) : RecyclerView.ViewHolder(binding.root) {
    private val rvVideo: RecyclerView = binding.rvVideoPage
    fun bind(
        listVideo: List<MediaVnews>,
        itemClickListener: (data: MediaVnews) -> Unit,
        shareClickListener: (shareLink: String,data:MediaVnews) -> Unit,
        likeClickListener: (data: MediaVnews) -> Unit
    ) {
        // The cast assumes rvVideo's parent gives it margin params. All four margins are rewritten
        // on each bind, so only the end side keeps a value, from R.dimen.margin_end.
        val params = rvVideo.layoutParams as ViewGroup.MarginLayoutParams
        val endMargin = rvVideo.context.resources.getDimensionPixelSize(R.dimen.margin_end)
        params.setMargins(0,0,endMargin,0)
        rvVideo.requestLayout()
        // A new layout manager and adapter are created on every bind, so a recycled row shows only
        // the items passed to this call.
        rvVideo.layoutManager =
            GridLayoutManager(
                rvVideo.context,
                2
            )
        // take(2) fills exactly one grid row: a list of five items shows only the first two, and
        // an empty list gives an empty adapter.
        val adapter = ItemArticleAdapter(listVideo.take(2))
        rvVideo.adapter = adapter
        adapter.videoClickListener = { itemClickListener(it) }
        adapter.shareClickListener = { shareLink, data ->  shareClickListener(shareLink,data)  }
        adapter.likeClickListener = { likeClickListener(it) }
    }

    companion object {
        fun from(parent: ViewGroup): ItemArticleHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemVideoHomePageBinding.inflate(layoutInflater, parent, false)
            return ItemArticleHolder(
                binding
            )
        }
    }
}
