/*
 * Holds one news card in a RecyclerView and fills it from a MediaVnews item: Glide loads the
 * image, and the card shows the title, the relative publish time and the category. The ContentType
 * metadata decides whether the card acts as a video or an article. bind runs again for each item a
 * reused holder shows, so it resets the video badge and the like icon before it applies the
 * metadata. The share and like buttons pass the item back to callbacks that the caller supplies.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemVideoHomeBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemNEWSHolder(private val binding: ItemVideoHomeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val img: ImageView = binding.ivVideo
    private val txtTitle: TextView = binding.tvTitle
    private val txtTimePublish: TextView = binding.sectionCate.tvTimeVideoNext
    private val ivIsVideo: ImageView = binding.ivIsVideo
    private val tvCate: TextView = binding.sectionCate.tvCateVideoNext
    private val btShare: ImageView = binding.sectionCate.ivShare
    private val btLike: ImageView = binding.sectionCate.ivLike
    fun bind(
        media: MediaVnews,
        itemVideoClickListener: (MediaVnews) -> Unit,
        itemArticleClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String, MediaVnews) -> Unit,
        domainShare: String,
        likeClickListener: (MediaVnews) -> Unit
    ) {
        // Starts as video; the root click lambda reads this variable when the card is clicked, so
        // the metadata loop below can still change it after the listener is set.
        var isVideo = true
        // Shown again on every bind because an earlier article bound to this reused holder may
        // have hidden it.
        ivIsVideo.visibility = View.VISIBLE
        try {
            // An empty image list throws IndexOutOfBoundsException, and the catch branch then
            // shows the default drawable with fitCenter instead.
            Glide.with(img).load(media.image!![0].cdn + media.image[0].url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default).centerCrop().into(img)

        } catch ( e : IndexOutOfBoundsException){
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default).fitCenter().into(img)
        }

        // The name wins when it is non-empty; for example, a name of "" with a title of " Tin "
        // shows "Tin".
        txtTitle.text = if (media.name != null && media.name.isNotEmpty()) {
            media.name.trim()
        } else {
            media.title!!.trim()
        }
        binding.root.setOnClickListener {

            if (isVideo) {
                itemVideoClickListener(media)
            } else {
                itemArticleClickListener(media)
            }
        }
        btShare.setOnClickListener {
            val itemContentType = getContentTypeFromMetadata(
                media
            )
            val itemSlug = getSlugFromMetadata(media)
            val linkShare = checkContentType(itemContentType, domainShare, itemSlug)
            // The share callback runs only when checkContentType returns a link.
            linkShare?.let { link -> shareClickListener(link, media) }
        }
        btLike.setOnClickListener {
            likeClickListener(media)
            // Switches to the checked icon right away after the callback; the next bind sets it
            // back to the unchecked icon.
            btLike.setImageDrawable(
                AppCompatResources.getDrawable(
                    btLike.context,
                    R.drawable.ic_like_checked
                )
            )
        }
        txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        // A ContentType other than 0 marks the item as an article rather than a video
        for (item in media.metadata!!) {
            if (item.name == "ContentType") {
                if (item.value is String) {
                    // The value may arrive as a String or as a Double; "1" or 1.0 both mark an
                    // article, and values of other types leave the card as a video.
                    if (item.value != "0") {
                        isVideo = false
                        ivIsVideo.visibility = View.GONE
                    }
                } else if (item.value is Double) {
                    if (item.value != 0.0) {
                        isVideo = false
                        ivIsVideo.visibility = View.GONE
                    }
                }
            }
        }
        // When both category keys are present, the entry later in the list sets the text.
        for (item in media.metadata) {

            if (item.name == "DVBCategories") {
                tvCate.text = item.value as String
            }
            if (item.name == "Category") {
                tvCate.text = item.value as String
            }
        }

    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds holder views itself.
         */
        fun from(parent: ViewGroup): ItemNEWSHolder {
            val binding = ItemVideoHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemNEWSHolder(binding)

        }
    }
}
