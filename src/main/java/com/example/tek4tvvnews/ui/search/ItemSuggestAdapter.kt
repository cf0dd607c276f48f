/*
 * Shows a fixed list of search suggestions in a RecyclerView, one row per list entry. Each row
 * holder comes from SuggestHolder.from and is bound with its entry plus both click callbacks, so
 * whatever callbacks are set when a row binds reach it.
 */
package com.example.tek4tvvnews.ui.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.SearchSuggestModel

typealias ClickId = (privateKey: String) -> Unit
typealias ClickText = (title: String, prikey: String) -> Unit

class ItemSuggestAdapter(private var listAllSuggest: List<SearchSuggestModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SuggestHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestHolder).bind(getItem(position),articleClickListener,titleClickListener)
    }

    override fun getItemCount(): Int = listAllSuggest.size
    private fun getItem(position: Int) = listAllSuggest[position]

    /**
     * Defaults to a no-op; rows bound before this is reassigned keep the callback they were given.
     */
    var articleClickListener: ((privateKey:String )->Unit) = {}
    private var titleClickListener: ((title:String,prikey:String)->Unit) = {_,_->

    }

}
