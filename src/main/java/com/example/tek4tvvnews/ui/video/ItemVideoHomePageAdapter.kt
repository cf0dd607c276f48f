/*
 * Shows one row per entry of listMediaVod, and every row uses the same holder class, so viewType
 * is ignored and the position indexes the list directly. Each bind hands the holder the item,
 * separate video and article click callbacks, the share and like callbacks, and the domainShare
 * given to the constructor.
 */
package com.example.tek4tvvnews.ui.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class ItemVideoHomePageAdapter(
    private val listMediaVod: List<MediaVnews>,
    val domainShare: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The defaults do nothing; the current values are passed each time a row is bound.
     */
    var itemVideoClickListener: (model: MediaVnews) -> Unit = {}
    var itemArticleClickListener: (model: MediaVnews) -> Unit = {}
    var shareClickListener: (name: String, model: MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (model: MediaVnews) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemNEWSHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemNEWSHolder).bind(
            getItem(position),
            itemVideoClickListener,
            itemArticleClickListener,
            shareClickListener,
            domainShare,
            likeClickListener
        )
    }

    private fun getItem(position: Int): MediaVnews {
        return listMediaVod[position]
    }

    override fun getItemCount(): Int {
        return listMediaVod.size
    }
}
