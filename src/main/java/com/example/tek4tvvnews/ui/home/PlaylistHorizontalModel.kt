/*
 * Binds a playlist as a titled row whose media items scroll horizontally in a nested RecyclerView.
 * The header and more button report the playlist's private key. A tap on an item is forwarded to
 * itemClickListener together with that same key.
 */
package com.example.tek4tvvnews.ui.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.live.ItemPlaylistAdapter

@EpoxyModelClass
abstract class PlaylistHorizontalModel : EpoxyModelWithHolder<PlaylistHorizontalViewHolder>() {
    @EpoxyAttribute
    lateinit var playlist: Playlist
    @EpoxyAttribute
    lateinit var itemClickListener: ((item: MediaVnews, privateKey: String) -> Unit)
    @EpoxyAttribute
    lateinit var playlistClickListener: (privateKey: String) -> Unit
    @EpoxyAttribute
    lateinit var pager: ViewPager2
    var isLoading: Boolean = false
    var page = 2
    @SuppressLint("SetTextI18n")
    override fun bind(holder: PlaylistHorizontalViewHolder) {
        holder.txtHeader.text = playlist.name
        holder.txtHeader.setOnClickListener {
            playlistClickListener(playlist.privateKey!!)
        }
        holder.btMore.setOnClickListener {
            playlistClickListener(playlist.privateKey!!)
        }
        // Each bind installs a fresh layout manager and a new adapter built from this playlist's
        // media list, so a recycled holder shows only the current playlist's items.
        holder.rvNews.layoutManager = LinearLayoutManager(holder.rvNews.context,RecyclerView.HORIZONTAL,false)
        val horizontalAdapter = ItemPlaylistAdapter(playlist.media!! as MutableList<MediaVnews>)
        holder.rvNews.adapter = horizontalAdapter
        // The adapter reports only the tapped item, so this lambda adds the playlist key, which
        // must be non-null when the tap happens.
        horizontalAdapter.videoClickListener = {
            itemClickListener(it,playlist.privateKey!!)
        }
    }
}
