/*
 * Adapts a fixed list of media items to a RecyclerView, binding each row's SliderHolder with the
 * current click callbacks.
 */
package com.example.tek4tvvnews.ui.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class SliderViewVideoAdapter(private val listMedia: List<MediaVnews>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    fun getItem(position: Int): MediaVnews {
        return listMedia[position]
    }

    /**
     * Defaults are no-ops; a callback assigned later reaches only rows bound after the assignment.
     */
    var newsClickListener: (MediaVnews) -> Unit = {}
    var shareClickListener: (String,MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SliderHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates SliderHolder.
        return (holder as SliderHolder).bind(item, likeClickListener,shareClickListener,newsClickListener)
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

}
