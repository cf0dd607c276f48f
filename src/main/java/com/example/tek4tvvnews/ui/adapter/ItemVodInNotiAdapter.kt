/*
 * Feeds a fixed list of MediaVnews into a RecyclerView, building each row with
 * ItemVodInNotiHolder.from and passing the holder its item plus three callbacks for row, share and
 * like taps.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

class ItemVodInNotiAdapter(private val listMedia: List<MediaVnews>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * The callbacks default to no-ops and are read at bind time, so a listener assigned later
     * reaches only rows bound after that.
     */
    var itemClickListener:(FrameLayout,String)->Unit = {_,_ ->}
    var shareClickListener:(String)->Unit = {}
    var likeClickListener:(MediaVnews)->Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemVodInNotiHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemVodInNotiHolder).bind(
            getItem(
                position
            ),itemClickListener,shareClickListener, likeClickListener
        )

    }

    override fun getItemCount(): Int {
        return listMedia.size
    }
    private fun getItem(position: Int): MediaVnews {
        return listMedia[position]
    }
}
