/*
 * Binds one MediaVnews item into a slider row: a Glide image, the trimmed title, a relative
 * schedule time, the category, like and share buttons, and a video marker. Rows are created
 * through from(), and bind() runs for each position. Each bind sets the like icon and every click
 * listener again, so a recycled row keeps no handler from its previous item. The category and
 * content type come from scanning the metadata list by entry name. The share link is built from
 * the content type, the slug and SplashScreen.domainShare.
 */
package com.example.tek4tvvnews.ui.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemSliderItemBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class SliderHolder(binding: ItemSliderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val img = binding.imgSlider
    val title = binding.titleSlider
    val cate = binding.sectionCate.tvCateVideoNext
    val time = binding.sectionCate.tvTimeVideoNext
    val item = binding.itemNewsSlider
    val btShare = binding.sectionCate.ivShare
    val btLike = binding.sectionCate.ivLike
    val icVideo = binding.ivIsVideo

    companion object {
        fun from(parent: ViewGroup): SliderHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSliderItemBinding.inflate(layoutInflater, parent, false)
            return SliderHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        media: MediaVnews,
        likeClickListener: (media: MediaVnews) -> Unit,
        shareClickListener: (link: String, media: MediaVnews) -> Unit,
        newsClickListener: (media: MediaVnews) -> Unit
    ) {
        // The image URL is the first image's cdn joined with its url. An empty image list throws
        // IndexOutOfBoundsException, which is swallowed so that the rest of the row still binds.
        try {
            Glide.with(img).load(media.image!![0].cdn + media.image[0].url)
                .thumbnail(0.5f).centerCrop().placeholder(R.drawable.image_default).into(img)
        } catch (ignore: IndexOutOfBoundsException) {
        }
        // Title, schedule and metadata must be non-null, since the !! assertions throw otherwise.
        title.text = media.title!!.trim()
        // The like icon starts unchecked on each bind and turns checked only after a tap on this
        // holder.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        time.text = getDateDiff(media.schedule!!, time.context.applicationContext.resources)
        img.setOnClickListener { newsClickListener(media) }
        title.setOnClickListener { newsClickListener(media) }


        // When several DVBCategories entries exist, the last one's value is shown; the value must
        // be a String or the cast throws.
        for (m in media.metadata!!) {
            if (m.name == "DVBCategories") {
                cate.text = m.value as String
            }
        }
        val contentType = getContentTypeFromMetadata(media)
        val slug = getSlugFromMetadata(media)
        btShare.setOnClickListener {
            // The link is computed when the button is tapped, and the listener is called only when
            // checkContentType returns a non-null link.
            val link = checkContentType(contentType, SplashScreen.domainShare, slug)
            if (link != null) {
                shareClickListener(link, media)
            }
        }
        btLike.setOnClickListener {
            likeClickListener(media)
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like_checked))
        }

        for (m in media.metadata) {
            if (m.name == "ContentType") {
                // The ContentType value is handled as either a String or a Double. "0" or 0.0
                // shows the video icon, any other value hides it, and any other type leaves
                // visibility unchanged.
                when (m.value) {
                    is String -> {
                        icVideo.visibility = if (m.value == "0") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    is Double -> {
                        icVideo.visibility = if (m.value == 0.0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }

    }
}
