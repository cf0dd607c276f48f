/*
 * Binds one video card in an Epoxy list from a MediaVnews item, filling image, title, time and
 * category and routing image, share and like clicks to the listener attributes. The image comes
 * from the first image entry, and any exception while reading it falls back to the default
 * drawable. Share builds a URL from the item's metadata and domainShare, and calls the listener
 * only when that URL is non-null.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews

abstract class VideoHomeModel : EpoxyModelWithHolder<VideoInHomeViewHolder>() {
    @EpoxyAttribute lateinit var video: MediaVnews
    @EpoxyAttribute var pos = 0
    @EpoxyAttribute lateinit var domainShare : String
    @EpoxyAttribute var videoClickListener : (FrameLayout, MediaVnews, Int) -> Unit = {_, _, _ -> }
    @EpoxyAttribute var shareClickListener :  (String, MediaVnews) -> Unit = {_, _ -> }
    @EpoxyAttribute var likeClickListener :  (MediaVnews) -> Unit = {_ -> }

    override fun bind(holder: VideoInHomeViewHolder) {
        try {
            // A null image list, an empty list or a null URL all throw here and land in the catch
            // below.
            val url = video.image!![0].url!!
            // Relative image paths are loaded through the CDN prefix
            Glide.with(holder.img)
                .load(if (url.startsWith("http")) url else video.image!![0].cdn + url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(holder.img)
        }catch (e : Exception){
            Glide.with(holder.img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(holder.img)
        }

        holder.img.setOnClickListener {
            // Hands the listener the holder's media container rather than the clicked image,
            // together with the item and its pos.
            videoClickListener(holder.mediaController,video, pos)
        }

        holder.txtTitle.text = (video.title!!).trimEnd().trimStart()


        holder.tvTime.text = getDateDiff(video.schedule!!, holder.tvTime.context.applicationContext.resources)
        // Resets the like icon on every bind, because Epoxy reuses holders and an earlier item may
        // have left the checked icon.
        holder.btLike.setImageDrawable(AppCompatResources.getDrawable(holder.btLike.context, R.drawable.ic_like))

        holder.btShare.setOnClickListener {
            val type = getContentTypeFromMetadata(video)
            val slug = getSlugFromMetadata(video)
            val shareUrl: String? = checkContentType(type, domainShare, slug)
            if (shareUrl != null) {
                shareClickListener(shareUrl,video)
            }
        }
        holder.btLike.setOnClickListener {
            likeClickListener(video)
            // The checked icon is only set on the view and not stored on the item, so the next
            // bind shows the unchecked icon again.
            holder.btLike.setImageDrawable(
              AppCompatResources.getDrawable(
                  holder.btLike.context,
                  R.drawable.ic_like_checked
              )
          )
        }
        // If several entries are named DVBCategories the last one wins; if none match, tvCate
        // keeps the text it already had.
        video.metadata!!.forEach {
            if (it.name =="DVBCategories"){
                holder.tvCate.text = it.value as String
            }
        }
    }

}
