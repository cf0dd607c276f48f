/*
 * Binds one MediaVnews into a large news card: the first image (cdn plus url) loaded with Glide,
 * the title, a publish time from getDateDiff, and the DVBCategories metadata value as the
 * category. Taps on the card, share and like buttons each pass the item to callbacks supplied by
 * the caller. Share first builds a URL from the metadata content type, the slug and domainShare.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemLargernewsHomeBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemLargerNewsHolder(private val binding: ItemLargernewsHomeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val img: ImageView = binding.ivVideo
    private val title: TextView = binding.tvTitle
    private val cate: TextView = binding.sectionCate.tvCateVideoNext
    private val time: TextView = binding.sectionCate.tvTimeVideoNext
    private val btShare: ImageView = binding.sectionCate.ivShare
    private val btLike: ImageView = binding.sectionCate.ivLike
    companion object {
        fun from(parent: ViewGroup): ItemLargerNewsHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemLargernewsHomeBinding.inflate(layoutInflater, parent, false)
            return ItemLargerNewsHolder(binding)
        }
    }

    fun bind(
        news: MediaVnews,
        itemClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String, MediaVnews) -> Unit,
        domainShare: String,
        likeClickListener : (MediaVnews) -> Unit

    ) {
        // An empty image list makes index 0 throw IndexOutOfBoundsException, and the catch then
        // shows the default drawable.
        try {
            Glide.with(img)
                .load(news.image!![0].cdn + news.image[0].url)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(img)
        } catch (e: IndexOutOfBoundsException) {
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .fitCenter()
                .into(img)
        }
        title.text = news.title
        // Resets the unchecked like icon on every bind, so a recycled holder does not show another
        // item's checked state.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        binding.root.setOnClickListener {
            itemClickListener(news)
        }
        time.text = getDateDiff(news.schedule!!, time.context.applicationContext.resources)
        this.btShare.setOnClickListener {
            val contentType = getContentTypeFromMetadata(news)
            val slug = getSlugFromMetadata(news)
            val urlShare: String? = checkContentType(contentType, domainShare, slug)
            // When checkContentType returns null there is no share URL, and the tap does nothing.
            if (urlShare != null) {
                shareClickListener(urlShare, news)
            }
        }
        btLike.setOnClickListener {
            likeClickListener(news)
            // The checked icon is set here after the callback runs, and it stays until the next
            // bind resets it.
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context,R.drawable.ic_like_checked))
        }

        // Scans all metadata entries. If several are named DVBCategories, the last one wins. Its
        // value is cast to String.
        for (metadata in news.metadata!!) {
            if (metadata.name == "DVBCategories") {
                cate.text = metadata.value as String
            }
        }
    }

}
