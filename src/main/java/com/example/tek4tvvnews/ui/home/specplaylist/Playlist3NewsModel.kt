/*
 * Epoxy model that shows one playlist as a header over a paged slider of its media, with a dot
 * indicator. bind sets the header text and routes header and "more" clicks by the playlist's
 * private key to one of three listeners. It gives the pager a fresh SliderSpecPlaylistAdapter over
 * playlist.media and forwards item taps together with that key. Every attribute is lateinit, so
 * all of them must be set before bind runs.
 */
package com.example.tek4tvvnews.ui.home.specplaylist

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.google.android.material.tabs.TabLayoutMediator

@EpoxyModelClass
abstract class Playlist3NewsModel : EpoxyModelWithHolder<Playlist3NewsViewHolder>() {
    @EpoxyAttribute
    lateinit var playlist: Playlist
    @EpoxyAttribute
    lateinit var playlistClickListener: (privateKey: String) -> Unit
    @EpoxyAttribute
    lateinit var playlistSVNClickListener: (privateKey: String) -> Unit
    @EpoxyAttribute
    lateinit var playlistTTXTCClickListener: (privateKey: String) -> Unit
    @EpoxyAttribute
    lateinit var itemClickListener: (item: MediaVnews, privateKey: String) -> Unit

    override fun bind(holder: Playlist3NewsViewHolder) {
        holder.txtHeader.text = playlist.name
        // The svn and ttxtc playlists open their special categories, the others the program detail
        val headerClick = View.OnClickListener {
            // The key is compared when the click happens, not at bind time. privateKey must be
            // non-null by then for every branch, or the !! throws.
            when (playlist.privateKey) {
                "svn" -> playlistSVNClickListener(playlist.privateKey!!)
                "ttxtc" -> playlistTTXTCClickListener(playlist.privateKey!!)
                else -> playlistClickListener(playlist.privateKey!!)
            }
        }
        holder.txtHeader.setOnClickListener(headerClick)
        holder.btMore.setOnClickListener(headerClick)
        // playlist.media must be non-null when the model is bound.
        val adapter = SliderSpecPlaylistAdapter(playlist.media!!)
        holder.pagerHome.adapter = adapter
        adapter.mediaClickListener = { itemClickListener(it, playlist.privateKey!!) }
        // A recycled holder still has the mediator from its previous playlist. That mediator is
        // detached before a new one links the dot tabs to the new adapter, and attach builds one
        // tab per page.
        holder.mediator?.detach()
        holder.mediator = TabLayoutMediator(holder.tabDot, holder.pagerHome) { tab, position ->

        }.apply { attach() }
    }
}
