/*
 * Adapter for a same-category news list that always creates ItemNewsSameCateHolder rows, which is
 * why the cast in onBindViewHolder holds. Each bind passes the whole list and the current
 * callbacks, so replacing a callback affects only rows bound afterwards.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class ItemNewsSameCateAdapter(private val listMedia: List<MediaVnews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var articleClickListener: (MediaVnews) -> Unit = {}
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemNewsSameCateHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemNewsSameCateHolder).bind(
            listMedia,
            articleClickListener,
            likeClickListener,
            shareClickListener
        )
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

}
