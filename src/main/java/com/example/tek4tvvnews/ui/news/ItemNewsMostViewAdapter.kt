/*
 * Turns a fixed list of most-viewed items into ItemNewsMostViewHolder rows. The callbacks are
 * public vars assigned after construction, and they default to no-op lambdas, so taps before
 * assignment do nothing.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.model.DataNewsMostView

class ItemNewsMostViewAdapter(
    private val listMedia: List<DataNewsMostView>, private val domainShare: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var articleClickListener: ((DataNewsMostView) -> Unit) = {}
    var shareMostViewClickListener: (String, String, String) -> Unit = { _, _, _ -> }
    var likeClickListener: ((DataNewsMostView) -> Unit) = { }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemNewsMostViewHolder.from(parent)
    }

    /**
     * The cast relies on onCreateViewHolder only ever creating ItemNewsMostViewHolder. bind
     * receives the whole list and the listener values current at bind time, but not the position,
     * so rows already bound do not pick up listeners assigned later.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemNewsMostViewHolder).bind(
            listMedia,articleClickListener,shareMostViewClickListener,
            domainShare,likeClickListener
        )
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }
}
