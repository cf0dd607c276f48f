/*
 * Holds one row of the search-suggestion list. from inflates the row without attaching it to the
 * parent, because the RecyclerView attaches it itself. bind shows the suggestion title and
 * forwards the model's payload to articleClickListener on tap.
 */
package com.example.tek4tvvnews.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.ItemSuggestSearchBinding
import com.example.tek4tvvnews.model.SearchSuggestModel

class SuggestHolder(private val binding: ItemSuggestSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val titleSuggest: TextView = binding.tvTitleSuggest

    fun bind(
        searchModel: SearchSuggestModel,
        articleClickListener: ClickId,
        titleClickListener: ClickText
    ) {
        titleSuggest.text = searchModel.titleSuggest
        binding.root.setOnClickListener {
            // The payload is read at click time, so it must be non-null by then.
            articleClickListener(searchModel.payload!!)
        }
    }

    companion object {
        fun from(parent: ViewGroup): SuggestHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSuggestSearchBinding.inflate(layoutInflater, parent, false)
            return SuggestHolder(binding)
        }
    }
}
