/*
 * Binds one news row of a RecyclerView to a MediaVnews item, filling its image, title, publish
 * time, category and video badge and wiring article, share and like clicks to lambdas the caller
 * supplies. The holder keeps only view references and no item state of its own. Because holders
 * are recycled, bind resets the bottom line and the like icon on every call before applying the
 * new item. The companion factory inflates the row layout for the adapter.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemListNewsBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemListNewestHolder(private val binding: ItemListNewsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val img = binding.ivNewsPop
    private val txtTitle = binding.tvTitleNewsPop
    private val txtTimePublish = binding.sectionCate.tvTimeVideoNext
    private val tvCate = binding.sectionCate.tvCateVideoNext

    private val line = binding.bottomline
    private val lineheader = binding.lineHeader
    private val header = binding.tvHeader
    private val btShare = binding.sectionCate.ivShare
    private val btLike = binding.sectionCate.ivLike
    private val icVideo = binding.ivIsVideo


    fun bind(
        listMedia: List<MediaVnews>,
        position: Int,
        articleClickListener: (MediaVnews) -> Unit,
        shareClickListener: (url: String, media: MediaVnews) -> Unit,
        domainShare: String,
        likeClickListener: (item: MediaVnews) -> Unit
    ) {
        // This row type never shows its section header, so both header views are hidden on every
        // bind.
        lineheader.visibility = GONE
        header.visibility = GONE
        // the first four adapter positions are not backed by listMedia
        val media: MediaVnews = listMedia[position-4]
        // Reset to visible first, because a recycled holder may still hide the line from when it
        // showed the last item.
        line.visibility = VISIBLE
        // The divider is dropped under the final item only; for example, with 10 items, position
        // 13 maps to index 9, which equals size - 1, so the line is hidden.
        if (position - 4 == listMedia.size - 1) {
            line.visibility = GONE
        }


        // If the image list is empty, indexing it throws IndexOutOfBoundsException and the row
        // falls back to the default drawable.
        try {
            Glide.with(img)
                .load(media.image!![0].cdn + media.image[0].url)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(img)
        } catch (e: IndexOutOfBoundsException) {
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(img)
        }
        txtTitle.text = media.title
        // Restores the unchecked icon, since the like click below swaps in the checked one and a
        // recycled holder would otherwise keep it.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        binding.root.setOnClickListener {
            articleClickListener.invoke(media)
        }
        //set time
        txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)

        //set category
        for (metadata in media.metadata!!) {
            // If several entries are named DVBCategories, the last one wins.
            if (metadata.name == "DVBCategories")
                tvCate.text = metadata.value as String
        }
        //set share
        btShare.setOnClickListener {
            val contentType = getContentTypeFromMetadata(media)
            val slug = getSlugFromMetadata(media)
            val url = checkContentType(contentType, domainShare, slug)
            // The share callback fires only when checkContentType returns a non-null URL.
            if (url != null) shareClickListener.invoke(url, media)
        }
        btLike.setOnClickListener {
            likeClickListener.invoke(media)
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like_checked))
        }
        // The metadata list was already asserted non-null by the category loop above, so no second
        // assertion is needed here.
        for (metadata in media.metadata) {
            if (metadata.name == "ContentType") {
                // ContentType may arrive as a String or as a Double; the video badge shows only
                // for "0" or 0.0.
                if (metadata.value is String)
                    icVideo.visibility = if (metadata.value == "0") VISIBLE else GONE
                else if (metadata.value is Double)
                    icVideo.visibility = if (metadata.value as Double? == 0.0) VISIBLE else GONE
            }
        }

    }


    companion object {
        /**
         * Inflates with attachToRoot set to false, because the RecyclerView attaches the row view
         * itself.
         */
        fun from(parent: ViewGroup): ItemListNewestHolder {
            return ItemListNewestHolder(
                ItemListNewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
