/*
 * Binds one playlist as a home-screen card that shows only the playlist's first media item. The
 * header shows the playlist name, while the image, title, relative time and category all come from
 * that first item. When the item's image data is missing, the image falls back to a default
 * drawable. A tap on the image passes the holder's views and the item's path to
 * videoClickListener, and the header and more button report the playlist's private key.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.Playlist

@EpoxyModelClass
abstract class PlaylistHomeModel : EpoxyModelWithHolder<PlaylistHomeHomeViewHolder>() {
    @EpoxyAttribute
    lateinit var playlist: Playlist
    @EpoxyAttribute
    var videoClickListener: (mediaController: FrameLayout, img: ImageView, icVideo: ImageView, name: TextView, path: String) -> Unit = { _, _, _, _, _ -> }
    @EpoxyAttribute
    lateinit var playlistClickListener: (privateKey: String) -> Unit
    override fun bind(holder: PlaylistHomeHomeViewHolder) {
        holder.txtHeader.text = playlist.name
        // When the media list is empty, only the header text is set, and no listeners, title, time
        // or category are bound.
        if (playlist.media!!.isNotEmpty()) {
            val vnews = playlist.media!![0]
            //News 1:
            try {
                // A null image list, an empty list or a null url throws here and lands in the
                // outer catch, which loads the default drawable. A url starting with http is used
                // as it is; any other url is appended to the first image's cdn.
                vnews.image!![0].url!!.let { url ->
                    try {
                        Glide.with(holder.img)
                            .load(if (url.startsWith("http")) url else vnews.image!![0].cdn + url)
                            .thumbnail(0.5f)
                            .fitCenter()
                            .placeholder(R.drawable.image_default)
                            .into(holder.img)
                    } catch (e: IndexOutOfBoundsException) {
                        Glide.with(holder.img)
                            .load(R.drawable.image_default)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .fitCenter()
                            .into(holder.img)
                    }
                }
            } catch (e: Exception) {
                try {
                    Glide.with(holder.img)
                        .load(R.drawable.image_default)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .into(holder.img)
                } catch (e: IndexOutOfBoundsException) {
                    Glide.with(holder.img)
                        .load(R.drawable.image_default)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .fitCenter()
                        .into(holder.img)
                }
            }
            holder.img.setOnClickListener {
                videoClickListener(holder.mediaController, holder.img, holder.icVideo, holder.txtTitle, vnews.path!!)
            }
            holder.txtHeader.setOnClickListener {
                playlistClickListener(playlist.privateKey!!)
            }
            holder.btMore.setOnClickListener {
                playlistClickListener(playlist.privateKey!!)
            }
            holder.txtTitle.text = vnews.title
            holder.tvTime.text = getDateDiff(vnews.schedule!!,holder.tvTime.context.applicationContext.resources)
            // Every entry named Category overwrites the text, so the last one wins; a value that
            // is not a String throws a ClassCastException.
            for (item in vnews.metadata!!){
                if (item.name == "Category"){
                    holder.tvCate.text = item.value as String
                }
            }
        }
    }
}
