/*
 * Shows a fixed list of MediaVnews items as grid cells, each with a Glide-loaded thumbnail, a
 * title and a relative publish time. The adapter creates ItemPlaylistGridHolder through its from
 * factory. On each bind it passes the item at that position and the current videoClickListener to
 * the holder's bind. The listener is read at bind time, so a new listener reaches a cell only once
 * that cell is bound again.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemPlaylistGridBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.getDateDiff

class ItemPlaylistGridAdapter(listMedia: List<MediaVnews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listMedia = listMedia

    /**
     * Defaults to a no-op, so taps on cells bound before it is assigned do nothing.
     */
    var videoClickListener: ((MediaVnews) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemPlaylistGridHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = getItem(position)

        (holder as ItemPlaylistGridHolder).apply {
            bind(media, videoClickListener)
        }
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    private fun getItem(position: Int) = listMedia[position]

    class ItemPlaylistGridHolder(private val binding: ItemPlaylistGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val img: ImageView = binding.ivVideoNext
        private val txtTitle: TextView = binding.tvTitleVideoNext
        private val txtTimePublish: TextView = binding.tvTimeVideoNext
        private val txtCateVideo: TextView = binding.tvCateVideoNext

        fun bind(media: MediaVnews, videoClickListener: (MediaVnews) -> Unit) {
            try {
                media.image!!.let {
                    // An empty url loads the bundled default drawable. Otherwise the address is
                    // cdn joined directly to url, so cdn "x/" and url "y.jpg" give "x/y.jpg".
                    if (media.image!![0].url != "") {
                        Glide.with(img)
                            .load("${it[0].cdn}${it[0].url}")
                            .thumbnail(0.5f)
                            .centerCrop()
                            .placeholder(R.drawable.image_default)
                            .into(img)
                    } else {
                        Glide.with(img)
                            .load(R.drawable.image_default)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .into(img)
                    }
                }

            } catch (e: IndexOutOfBoundsException) {
                // Reached when the image list is empty, because index 0 does not exist there;
                // loads a fixed remote default image instead.
                Glide.with(img)
                    .load("https://static.mediacdn.vn/vnews/web_images/image_default.png")
                    .thumbnail(0.5f)
                    .centerCrop()
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }
            // The title prefers name and falls back to title only when name is null.
            if (media.name == null) {
                txtTitle.text = media.title
            } else {
                txtTitle.text = media.name
            }

            // Each bind registers a new click handler for the current item, so a recycled holder
            // never reports the item it showed before.
            binding.root.setOnClickListener {
                videoClickListener(media)
            }
            // Shows the time relative to schedule, formatted with application resources; schedule
            // must be non-null here.
            txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
        }

        companion object {
            fun from(parent: ViewGroup): ItemPlaylistGridHolder {
                // attachToParent is false because RecyclerView attaches the item view itself.
                val binding: ItemPlaylistGridBinding = ItemPlaylistGridBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ItemPlaylistGridHolder(binding)
            }
        }
    }

}
