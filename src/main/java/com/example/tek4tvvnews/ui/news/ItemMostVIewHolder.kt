/*
 * Binds a section row that holds a nested vertical list of most-viewed items. It sets a fixed
 * header text and gives the inner RecyclerView a new LinearLayoutManager and a new
 * ItemNewsMostViewAdapter. It then forwards the adapter's article, share and like callbacks to the
 * lambdas passed into bind.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.databinding.ItemListTintucPageBinding
import com.example.tek4tvvnews.model.DataNewsMostView

class ItemMostVIewHolder(binding: ItemListTintucPageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val rvVideo = binding.rvVideoPage
    private val header = binding.tvList
    fun bind(
        listVideo: List<DataNewsMostView>,
        itemClickListener: ((DataNewsMostView) -> Unit),
        shareClickListener: (String, String, String) -> Unit,
        domainShare: String,
        likeClickListener: ((DataNewsMostView) -> Unit),
    ) {
        header.text = "Tin xem nhi\u1ec1u"
        val layoutManager =
            LinearLayoutManager(rvVideo.context, RecyclerView.VERTICAL, false)
        // A new layout manager and adapter are created on every bind, so rebinding replaces the
        // inner list as a whole instead of updating it.
        rvVideo.layoutManager = layoutManager
        val adapter = ItemNewsMostViewAdapter(listVideo,domainShare)
        rvVideo.adapter = adapter
        adapter.articleClickListener = {
            itemClickListener(it)
        }
        // The three share strings are passed through unchanged and in the same order.
        adapter.shareMostViewClickListener = { url, id, title ->
            shareClickListener(url, id, title)
        }
        adapter.likeClickListener ={
            likeClickListener(it)
        }
    }

    companion object {
        fun from(parent: ViewGroup): ItemMostVIewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemListTintucPageBinding.inflate(layoutInflater, parent, false)
            return ItemMostVIewHolder(binding)
        }
    }

}
