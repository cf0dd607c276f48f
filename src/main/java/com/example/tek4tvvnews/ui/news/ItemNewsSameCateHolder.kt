/*
 * Binds one row of the same-category news list. from() inflates the row, and bind() takes the
 * MediaVnews at the holder's layout position. It loads the item's first image, fills title,
 * category and relative time, and wires click, like and share callbacks. Unlike the most-viewed
 * holder, it builds the share URL once per bind from the content type, slug and
 * SplashScreen.domainShare, and the share tap only forwards it.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemListPopularBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemNewsSameCateHolder(private val binding: ItemListPopularBinding) : RecyclerView.ViewHolder(binding.root) {

    private val img: ImageView = binding.ivNewsPop
    private val txtTitle = binding.tvTitleNewsPop
    private val txtTimePublish = binding.sectionCate.tvTimeVideoNext
    private val tvCate = binding.sectionCate.tvCateVideoNext
    private val line = binding.bottomline
    private val btShare = binding.sectionCate.ivShare
    private val btLike = binding.sectionCate.ivLike
    fun bind(
        listMedia: List<MediaVnews>, articleClickListener: (MediaVnews) -> Unit,
        likeClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String, MediaVnews) -> Unit
    ) {
        val media = listMedia[this.layoutPosition]
        // Reset before the last-row check because recycled holders may still have the divider
        // hidden.
        line.visibility = View.VISIBLE
        val contentType = getContentTypeFromMetadata(media)
        val slug: String = getSlugFromMetadata(media)!!
        // A null result leaves the share button doing nothing for this row.
        val url: String? = checkContentType(contentType, SplashScreen.domainShare, slug)
        if (this.layoutPosition == listMedia.size - 1) {
            line.visibility = View.GONE
        }
        try {
            // The image URL is the first entry's cdn prefix joined to its url. An empty image list
            // throws IndexOutOfBoundsException, and the catch then shows the default drawable
            // instead.
            Glide.with(img).load(media.image!![0].cdn + media.image[0].url).thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default).into(img)


        } catch (e: IndexOutOfBoundsException) {

            Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                .placeholder(R.drawable.image_default).into(img)
        }

        txtTitle.text = media.title
        // Reset on every bind so a recycled holder does not keep the checked icon from an earlier
        // tap.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        binding.root.setOnClickListener {
            articleClickListener(media)
        }
        txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources);

        // If several DVBCategories entries exist, the last one sets the text.
        for (metadatum in media.metadata!!) {

            if (metadatum.name == "DVBCategories") {

                tvCate.text = metadatum.value as String
            }
        }
        btShare.setOnClickListener {

            if (url != null) {
                shareClickListener(url, media)
            }
        }
        btLike.setOnClickListener {

            likeClickListener(media)
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like_checked))
        }

    }

    companion object {


        fun from(
            parent: ViewGroup,
        ): ItemNewsSameCateHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemListPopularBinding.inflate(layoutInflater, parent, false)
            return ItemNewsSameCateHolder(binding)
        }
    }
}
