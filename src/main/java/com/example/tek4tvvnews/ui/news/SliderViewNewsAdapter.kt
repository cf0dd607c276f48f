/*
 * Feeds a fixed list of media to slider holders, one row per item. The three listeners are public
 * vars passed into each bind, so reassigning one only reaches rows bound afterwards.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class SliderViewNewsAdapter(private val listMedia: List<MediaVnews>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var newsClickListener: (MediaVnews) -> Unit = {}
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}

    fun getItem(position: Int): MediaVnews = listMedia[position]

    /**
     * The cast holds because `onCreateViewHolder` always returns a `SliderHolder`, whatever the
     * `viewType` is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SliderHolder).bind(getItem(position), likeClickListener, shareClickListener, newsClickListener)
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SliderHolder.from(parent)
    }
}
