/*
 * Binds a list of media items to rows that each show a Glide-loaded image and a title, and sends
 * the tapped item to mediaClickListener. Rows come from the nested holder's from, onBindViewHolder
 * reads listMedia by position, and getItemCount bounds positions to the list size.
 */
package com.example.tek4tvvnews.ui.home.specplaylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.InfoAndLongformSliderItemBinding
import com.example.tek4tvvnews.model.MediaVnews

class SliderSpecPlaylistAdapter (private val listMedia: List<MediaVnews>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called through the property on each click, so a later assignment reaches rows already bound;
     * the default does nothing.
     */
    var mediaClickListener: (MediaVnews) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemInfoAndLongHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder makes no other holder type; another type would
        // throw ClassCastException.
        val specPlaylistHolder = (holder as ItemInfoAndLongHolder)
        val media = listMedia[position]
        try {
            // The first image's cdn text plus its url forms the address; a missing or empty image
            // list throws, and the catch loads the default picture. centerCrop fills the view and
            // trims overflow.
            Glide.with(specPlaylistHolder.img)
                .load(media.image!![0].cdn.toString()+ media.image[0].url)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(specPlaylistHolder.img)
        }catch(e:Exception){
            // No image in the media item: show the default image instead
            Glide.with(specPlaylistHolder.img)
                .load("https://static.media.example/web_images/image_default.png")
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(specPlaylistHolder.img)
        }

        specPlaylistHolder.title.text = media.title

        // Rebinding a recycled row replaces this listener, so each click reports the row's current
        // media.
        specPlaylistHolder.img.setOnClickListener {
            mediaClickListener.invoke(media)
        }
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    /**
     * Nested in this adapter, so it is a separate type from any holder of the same name elsewhere.
     */
    class ItemInfoAndLongHolder(binding: InfoAndLongformSliderItemBinding):
        RecyclerView.ViewHolder(binding.root){
        val img = binding.ivInfoAndLong
        val title = binding.tvTitleVideoHome

        companion object{
            fun from(parent:ViewGroup): SliderSpecPlaylistAdapter.ItemInfoAndLongHolder {
                val layoutInflate = LayoutInflater.from(parent.context)
                // Passing parent with attachToRoot false gives correct layout parameters while
                // leaving the attach to RecyclerView.
                val binding = InfoAndLongformSliderItemBinding.inflate(layoutInflate,parent,false)
                return SliderSpecPlaylistAdapter.ItemInfoAndLongHolder(binding)
            }
        }
    }

}
