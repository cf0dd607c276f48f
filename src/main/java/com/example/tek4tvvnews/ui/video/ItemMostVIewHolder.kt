/*
 * Shows a nested vertical list of small media items inside one row of an outer RecyclerView. The
 * companion factory inflates the row layout. Each bind builds a fresh ItemMediaSmallAdapter over
 * the given list and installs it with a vertical LinearLayoutManager. It then passes the item,
 * share and like callbacks from the nested adapter straight on to the caller's lambdas.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.ItemListTintucPageBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.adapter.ItemMediaSmallAdapter

class ItemMostVIewHolder(binding: ItemListTintucPageBinding): RecyclerView.ViewHolder(binding.root) {
    companion object{
        fun from(parent: ViewGroup):ItemMostVIewHolder{
            return ItemMostVIewHolder(ItemListTintucPageBinding.inflate(
                LayoutInflater.from(parent.context),parent,false))
        }
    }
    private val rvVideo = binding.rvVideoPage
    private val header = binding.tvList

    fun bind(listVideo : List<MediaVnews>,itemClickListener: (item: MediaVnews) -> Unit, shareClickListener:(url:String,media: MediaVnews) -> Unit,domainShare:String,likeClickListener: (item: MediaVnews) -> Unit){
        // The header text is assigned and then hidden at once, so this row never displays it.
        header.text = "Tin xem nhiều"
        header.visibility = GONE
        // A new adapter is created on every bind and replaces whatever a recycled holder
        // previously showed.
        val itemMediaRVAdapter = ItemMediaSmallAdapter(listVideo)

        rvVideo.apply {
            this.layoutManager =LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            this.adapter = itemMediaRVAdapter
        }

        // Each nested callback forwards its arguments unchanged to the matching outer lambda.
        itemMediaRVAdapter.itemClickListener = { itemClickListener.invoke(it) }
        itemMediaRVAdapter.shareClickListener = { url, media ->
            shareClickListener.invoke(url,media)
        }
        itemMediaRVAdapter.likeClickListener = {  likeClickListener.invoke(it) }

    }
}
