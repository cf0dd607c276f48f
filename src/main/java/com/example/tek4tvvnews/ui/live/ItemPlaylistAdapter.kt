/*
 * Shows a fixed list of videos as playlist rows, each with an image, a name and a relative publish
 * time. The adapter always creates ItemPlaylistHolder whatever the view type, and binds each
 * position to the list entry at that index together with videoClickListener. The listener is read
 * at bind time, so it should be assigned before rows are bound; rows that are already bound keep
 * the listener they captured.
 */
package com.example.tek4tvvnews.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemPlaylistBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.getDateDiff

class ItemPlaylistAdapter(
    private val listMedia: List<MediaVnews>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op, so taps on rows bound before a listener is assigned do nothing.
     */
    var videoClickListener: (media: MediaVnews) -> Unit = {}

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemPlaylistHolder.from(parent)
    }


    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [itemView] to reflect the item at the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemPlaylistHolder).bind(getItem(position), videoClickListener)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    override fun getItemCount(): Int {
        // The count follows the list passed to the constructor, and the adapter has no method that
        // changes it.
        return listMedia.size
    }

    private fun getItem(position: Int): MediaVnews {
        return listMedia[position]
    }


    /**
     * ViewHolder for a single playlist entry.
     */
    class ItemPlaylistHolder(private val binding: ItemPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val img = binding.ivVideoNext
        private val txtTitle = binding.tvTitleVideoNext
        private val txtTimePublish = binding.tvTimeVideoNext

        fun bind(media: MediaVnews, videoClickListener: (media: MediaVnews) -> Unit) {
            try {
                // An empty url loads the default drawable, and an empty image list fails at index
                // 0 and falls into the catch, which gives the same fallback.
                if (media.image!![0].url != "") {
                    Glide.with(img).load(media.image!![0].cdn + media.image!![0].url)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .centerCrop()
                        .into(img)
                } else {
                    Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .into(img)
                }
            } catch (ex: java.lang.IndexOutOfBoundsException) {
                Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }
            txtTitle.text = media.name
            // The listener is replaced on each bind, so a tap always reports the media bound last
            // to this holder.
            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        videoClickListener(media)
                    }
                }
            )
            // The relative time text comes from getDateDiff on the schedule string, using
            // application resources.
            txtTimePublish.text =
                getDateDiff(
                    media.schedule!!,
                    txtTimePublish.context.applicationContext.resources
                )
        }

        companion object {
            fun from(parent: ViewGroup): ItemPlaylistHolder {
                val binding = ItemPlaylistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ItemPlaylistHolder(binding)
            }
        }
    }
}
