/*
 * Lists a fixed set of related videos in a RecyclerView, with each row created by
 * ItemRelatedHolder.from and filled by bind. The listener fields start as no-ops and are handed
 * over on each bind, so a row bound before they are assigned keeps the old lambda until it is
 * rebound.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.VideoDetailVnews

class ItemRelatedAdapter (private val listVideoRelated: List<VideoDetailVnews>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var articleClickListener:((String) -> Unit) = {}
    var likeClickListener:((VideoDetailVnews) -> Unit) = {}
    var shareClickListener: ((String, VideoDetailVnews) -> Unit) ={_,_->}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return ItemRelatedHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRelatedHolder).bind(getItem(position),articleClickListener,likeClickListener,shareClickListener)
    }

    override fun getItemCount(): Int = listVideoRelated.size

    fun getItem(position: Int): VideoDetailVnews = listVideoRelated[position]
}
