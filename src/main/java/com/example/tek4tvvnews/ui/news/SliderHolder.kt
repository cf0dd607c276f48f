/*
 * Binds one slider card of news media: its image, title, relative time, category text, and share
 * and like buttons. The companion `from` inflates the layout and builds the holder, then the
 * adapter calls `bind` for each position. `bind` resets the title, category, time and like icon on
 * every call, so a recycled holder does not show values left over from an earlier item.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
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

class SliderHolder(binding: ItemSliderItemBinding): RecyclerView.ViewHolder(binding.root) {
    val img = binding.imgSlider
    val title = binding.titleSlider
    val cate = binding.sectionCate.tvCateVideoNext
    val time = binding.sectionCate.tvTimeVideoNext
    val item = binding.itemNewsSlider
    val btShare = binding.sectionCate.ivShare
    val btLike = binding.sectionCate.ivLike
    @Suppress("unused")
    val icVideo = binding.ivIsVideo


    /**
     * Requires `media.schedule` and `media.metadata` to be non-null. The click lambdas capture
     * this call's `media` and listeners, so a click reports the item that was bound most recently.
     */
    fun bind(media: MediaVnews,
             likeClickListener: ((MediaVnews) -> Unit),
             shareClickListener: ((String, MediaVnews)  -> Unit),
             newsClickListener: ((MediaVnews) -> Unit)
    ) {
        try {
            Glide.with(img)
                .load(media.image!![0].cdn + media.image[0].url)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(img)
        } catch (e: IndexOutOfBoundsException) {
            // No image available: leave the view as it is
        }
        title.text = media.title
        // Views are recycled, so the like icon is reset to unchecked on every bind. Without this,
        // a checked icon from an earlier item would stay visible.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        time.text = getDateDiff(media.schedule!!, time.context.applicationContext.resources)
        img.setOnClickListener { newsClickListener.invoke(media) }
        title.setOnClickListener{ newsClickListener.invoke(media) }

        // Cleared first so that an item with no DVBCategories entry does not keep the previous
        // item's category. When several entries match, the last one wins.
        cate.text = ""
        for (metadata in media.metadata!!) {
            if (metadata.name == "DVBCategories") {
                cate.text = metadata.value as String
            }
        }

        // Type and slug are read at bind time, but the share URL is only built on click, using
        // whatever `SplashScreen.domainShare` holds then. A null URL means the share callback is
        // not called.
        val type = getContentTypeFromMetadata(media)
        val slug = getSlugFromMetadata(media)
        btShare.setOnClickListener {
            val url = checkContentType(type, SplashScreen.domainShare, slug)
            if (url != null) {
                shareClickListener.invoke(url, media)
            }
        }

        btLike.setOnClickListener {
            likeClickListener.invoke(media)
            // This only switches to the checked icon; the icon goes back to unchecked only when
            // the holder is bound again.
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like_checked))
        }
    }

    companion object {
        fun from(parent: ViewGroup): SliderHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so the layout params are resolved against it.
            val binding = ItemSliderItemBinding.inflate(layoutInflater, parent, false)
            return SliderHolder(binding)
        }

    }
}
