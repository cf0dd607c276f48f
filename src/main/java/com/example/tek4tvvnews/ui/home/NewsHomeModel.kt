/*
 * Binds one news item into a list row, filling title, image, age and category and sending title,
 * share and like taps to callbacks. news, itemNewsClickListener and domainShare must be set before
 * bind runs. Share passes a URL built from metadata type and slug, and does nothing when none
 * results.
 */
package com.example.tek4tvvnews.ui.home

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews

abstract class NewsHomeModel : EpoxyModelWithHolder<NewsHomeViewHolder>() {
    lateinit var news: MediaVnews
    var lastPos = 0
    var totalList = 0
    lateinit var itemNewsClickListener: (media: MediaVnews) -> Unit
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}
    lateinit var domainShare: String

    override fun bind(holder: NewsHomeViewHolder) {
        // Reset to visible first because holders are reused; the line is hidden only when lastPos
        // equals totalList, e.g. 9 and 9.
        holder.line.visibility = View.VISIBLE
        holder.title.text = news.title
        if (lastPos == totalList) {
            holder.line.visibility = View.GONE
        }

        holder.title.setOnClickListener {
            itemNewsClickListener(news)
        }

        val view = holder.img

        // The image URL joins cdn and url of the first image; with no image Glide is given null.
        Glide.with(view)
            .load(news.image?.getOrNull(0)?.let { it.cdn + it.url })
            .thumbnail(0.5f)
            .centerCrop()
            .placeholder(R.drawable.image_default)
            .into(view)

        holder.time.text = getDateDiff(news.schedule!!, holder.time.context.applicationContext.resources)
        // The icon is reset to unchecked on each bind; a tap checks only this view, not news.
        holder.btLike.setImageDrawable(AppCompatResources.getDrawable(holder.btLike.context, R.drawable.ic_like))

       holder.btShare.setOnClickListener {
            val type = getContentTypeFromMetadata(news)
            val slug = getSlugFromMetadata(news)
            val shareUrl = checkContentType(type,domainShare,slug)
            if (shareUrl != null) {
                shareClickListener(shareUrl,news)
            }
        }
        holder.btLike.setOnClickListener {
            likeClickListener(news)
            holder.btLike.setImageDrawable(
                AppCompatResources.getDrawable(
                    holder.btLike.context,
                    R.drawable.ic_like_checked)
            )
        }

        // The category shows the DVBCategories metadata value cast to String; with several such
        // entries, the last one wins.
        news.metadata!!.forEach {
            if (it.name == "DVBCategories") {
                holder.cate.text = (it.value as String)
            }
        }
    }
}
