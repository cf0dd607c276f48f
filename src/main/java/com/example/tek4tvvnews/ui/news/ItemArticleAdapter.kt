/*
 * Shows a fixed list of MediaVnews items as news rows, each with an image, title, relative publish
 * time, share and like buttons, and a video marker. The adapter keeps the list and three callback
 * properties, and each time a row is bound it passes their current values to the nested holder.
 * The holder fills the views and attaches click handlers that call those callbacks with the row's
 * item, or with a share URL and the item.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemPlaylistNewsBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemArticleAdapter(private val listMedia: List<MediaVnews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The callbacks default to no-ops. Because onBindViewHolder reads them at bind time, a new
     * value only reaches rows bound after it is assigned.
     */
    var videoClickListener: (MediaVnews) -> Unit = {}
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemArticleHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemArticleHolder).bind(
            getItem(position),
            videoClickListener,
            shareClickListener,
            likeClickListener
        )
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    /**
     * There is no bounds check here; RecyclerView only asks for positions from 0 up to
     * getItemCount() - 1.
     */
    private fun getItem(position: Int): MediaVnews {
        return listMedia[position]
    }

    class ItemArticleHolder(private val binding: ItemPlaylistNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val img = binding.ivVideoNext
        private val txtTitle = binding.tvTitleVideoNext
        private val txtTimePublish = binding.tvTimeVideoNext
        private val txtCateVideo = binding.tvCateVideoNext
        private val btShare = binding.ivShare
        private val btLike = binding.ivLike
        private val icVideo = binding.ivIsVideo

        fun bind(
            media: MediaVnews,
            videoClickListener: (MediaVnews) -> Unit,
            shareClickListener: (String, MediaVnews) -> Unit,
            likeClickListener: (MediaVnews) -> Unit
        ) {

            // The image URL is the first image's cdn prefix joined with its url. An empty image
            // list throws IndexOutOfBoundsException, and the catch block then loads the default
            // drawable instead.
            try {
                Glide.with(img).load(media.image!![0].cdn + media.image[0].url).thumbnail(0.5f)
                    .centerCrop().placeholder(R.drawable.image_default).into(img)
            } catch (e: IndexOutOfBoundsException) {
                Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                    .placeholder(R.drawable.image_default).fitCenter().into(img)
            }
            txtTitle.text = media.title!!.trim()
            // Holders are recycled, so the like icon is reset to unchecked on every bind;
            // otherwise a checked icon from an earlier item would carry over.
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
            binding.root.setOnClickListener {
                videoClickListener(media)
            }
            txtTimePublish.text =
                getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
            // Content type and slug are read once per bind, but the share URL is built only on
            // click. If checkContentType returns null, no share callback fires.
            val contentType = getContentTypeFromMetadata(media)
            val slug = getSlugFromMetadata(media)
            btShare.setOnClickListener {
                val url = checkContentType(
                    contentType, SplashScreen.domainShare,
                    slug
                )
                url?.let { shareUrl -> shareClickListener(shareUrl, media) }
            }

            // The checked like icon lives only in the view. The next bind of this holder resets it
            // to unchecked.
            btLike.setOnClickListener {
                likeClickListener(media)
                btLike.setImageDrawable(
                    AppCompatResources.getDrawable(
                        btLike.context,
                        R.drawable.ic_like_checked
                    )
                )

            }
            // The video marker shows when a ContentType entry's value is the string "0" or the
            // Double 0.0, and is hidden for any other string or Double. Values of other types, or
            // no such entry, leave the visibility from the previous bind. If there are several
            // entries, the last one wins.
            for (item in media.metadata!!.filter { it.name == "ContentType" }) {
                if (item.value is String) {
                    icVideo.visibility = if (item.value.toString() == "0") View.VISIBLE else View.GONE
                } else if (item.value is Double) {
                    icVideo.visibility = if (item.value == 0.0) View.VISIBLE else View.GONE
                }
            }
        }

        companion object {
            /**
             * The layout is inflated against the parent with attachToParent false, so the parent's
             * layout params apply and RecyclerView does the attaching itself.
             */
            fun from(parent: ViewGroup): ItemArticleHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPlaylistNewsBinding.inflate(layoutInflater, parent, false)
                return ItemArticleHolder(binding)
            }
        }

    }

}
