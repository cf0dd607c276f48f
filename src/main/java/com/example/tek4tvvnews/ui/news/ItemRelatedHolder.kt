/*
 * Fills one related-video row with its title, category, thumbnail, relative publish time and
 * like/share buttons, and routes taps to callbacks supplied by the adapter. Because RecyclerView
 * reuses holders, bind resets the divider and like icon before setting content. A row tap passes
 * the video id, like passes the whole item, and share passes a built URL with the item.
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
import com.example.tek4tvvnews.databinding.ItemListPopularBinding
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemRelatedHolder (private val binding: ItemListPopularBinding) : RecyclerView.ViewHolder(binding.root) {
    private val img = binding.ivNewsPop
    private val txtTitle = binding.tvTitleNewsPop
    private val txtTimePublish = binding.sectionCate.tvTimeVideoNext
    private val tvCate = binding.sectionCate.tvCateVideoNext
    private val line = binding.bottomline
    private val btShare = binding.sectionCate.ivShare
    private val btLike = binding.sectionCate.ivLike

    fun bind(
        mediaRelated: VideoDetailVnews,
        articleClickListener: (String) -> Unit,
        likeClickListener: (VideoDetailVnews) -> Unit,
        shareClickListener: (String, VideoDetailVnews) -> Unit
    ) {
        line.visibility = View.VISIBLE
        txtTitle.text = mediaRelated.title
        // Reset to the unchecked icon, since a recycled holder may still show ic_like_checked from
        // an earlier item.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))

        // If no entry is named DVBCategories, tvCate keeps the previous item's text; if several
        // match, the last one wins.
        for (metadatum in mediaRelated.metadata!!) {
            when (metadatum.name) {
                "DVBCategories" -> {
                    tvCate.text = metadatum.value.toString().trim()
                }
            }
        }
        // An empty image list makes image[0] throw IndexOutOfBoundsException, which is caught
        // below to load the default drawable instead.
        try {
            Glide.with(img)
                .load(mediaRelated.image!![0].cdn + mediaRelated.image[0].url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .centerCrop()
                .into(img)
        } catch (e: IndexOutOfBoundsException) {
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .centerCrop()
                .into(img)
        }
        txtTimePublish.text = getDateDiff(
            mediaRelated.schedule!!,
            txtTimePublish.context.applicationContext.resources
        )
        binding.root.setOnClickListener {
            articleClickListener(mediaRelated.id!!)
        }
        btShare.setOnClickListener {
            val type = getContentTypeFromMetadata(mediaRelated)
            val slug = getSlugFromMetadata(mediaRelated)
            // The share callback runs only when checkContentType returns a non-null URL; otherwise
            // the tap does nothing.
            val shareurl = checkContentType(type, SplashScreen.domainShare, slug)
            if (shareurl != null) {
                shareClickListener(
                    shareurl,
                    mediaRelated
                )
            }
        }
        btLike.setOnClickListener {
            likeClickListener(mediaRelated)
            // The checked icon is set locally right after the callback and lasts only until the
            // next bind resets it.
            btLike.setImageDrawable(
                AppCompatResources.getDrawable(
                    btLike.context,
                    R.drawable.ic_like_checked
                )
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): ItemRelatedHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself, while passing
            // parent lets the layout params be resolved against it.
            val binding = ItemListPopularBinding.inflate(layoutInflater, parent, false)
            return ItemRelatedHolder(binding)
        }
    }
}
