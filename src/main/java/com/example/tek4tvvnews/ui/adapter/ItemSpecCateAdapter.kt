/*
 * Adapts a fixed list of MediaVnews to ItemSpecCateHolder cells. Each item is passed with the
 * three current click callbacks into the holder's bind. The callbacks default to no-ops and are
 * read at bind time, so a callback assigned later only affects cells bound after that.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class ItemSpecCateAdapter(listMedia: List<MediaVnews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listMedia = listMedia

    /**
     * Receives the cell's media container together with the tapped item's path.
     */
    var itemClickListener: ((fr:FrameLayout,path:String) -> Unit) = {_,_ -> }
    var shareClickListener: ((url: String) -> Unit) = {}
    var likeClickListener: ((media: MediaVnews) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemSpecCateHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = getItem(position)

        (holder as ItemSpecCateHolder).apply {
            bind(media,itemClickListener,likeClickListener,shareClickListener)
        }
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    private fun getItem(position: Int) = listMedia[position]

}
