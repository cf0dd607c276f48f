/*
 * Binds one row of the most-viewed news list. from() inflates the row. bind() picks the row's
 * DataNewsMostView out of the whole list by the holder's layout position, fills image, title,
 * category and relative time, and wires the callbacks. Title and category come from metadata
 * entries rather than fields. Header views are always hidden, and the bottom divider shows on
 * every row but the last.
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
import com.example.tek4tvvnews.databinding.ItemListNewsBinding
import com.example.tek4tvvnews.model.DataNewsMostView
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemNewsMostViewHolder(private val binding: ItemListNewsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val img: ImageView = binding.ivNewsPop
    private val txtTitle = binding.tvTitleNewsPop
    private val txtTimePublish = binding.sectionCate.tvTimeVideoNext
    private val tvCate = binding.sectionCate.tvCateVideoNext
    private val line = binding.bottomline
    private val lineheader = binding.lineHeader
    private val header = binding.tvHeader
    private val btShare = binding.sectionCate.ivShare
    private val btLike = binding.sectionCate.ivLike
    fun bind(
        listMedia: List<DataNewsMostView>, articleClickListener: (DataNewsMostView) -> Unit,
        shareClickListener: (String, String, String) -> Unit, domainShare: String,
        likeClickListener: (DataNewsMostView) -> Unit
    ) {
        lineheader.visibility = View.GONE
        header.visibility = View.GONE

        // layoutPosition indexes the full list the caller passes, so in a 5-item list the holder
        // at position 4 takes listMedia[4] and is the one whose divider is hidden.
        val media = listMedia[this.layoutPosition]
        // Reset to visible first because a recycled holder may still have the divider hidden from
        // an earlier bind as the last row.
        line.visibility = View.VISIBLE
        if (this.layoutPosition == listMedia.size - 1) {
            line.visibility = View.GONE
        }
        try {

            Glide.with(img).load(media.image).thumbnail(0.5f).centerCrop()
                .placeholder(R.drawable.image_default).into(img)

        } catch (e: IndexOutOfBoundsException) {

            Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                .placeholder(R.drawable.image_default).into(img)
        }

        // Entries with other names are ignored, and if several share a name the last one in the
        // list wins.
        for (metadatum in media.metadata) {

            if (metadatum.name == "Title") {

                txtTitle.text = metadatum.value as String
            }
            if (metadatum.name == "DVBCategories") {

                tvCate.text = metadatum.value as String
            }
        }
        binding.root.setOnClickListener {
            articleClickListener(media)
        }
        txtTimePublish.text = getDateDiff(media.schedule, txtTimePublish.context.applicationContext.resources)
        // Reset on every bind so a recycled holder does not keep the checked icon from an earlier
        // tap.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        btShare.setOnClickListener {
            // The share URL is built only at tap time, and when checkContentType returns null
            // nothing is shared.
            val contentType = getContentTypeFromMetadata(media)
            val slug: String = getSlugFromMetadata(media)!!
            val url: String? = checkContentType(contentType, domainShare, slug)
            if (url != null) {
                shareClickListener(url, media.id.toString(), txtTitle.text.toString())
            }
        }
        btLike.setOnClickListener {

            likeClickListener(media)
            // Only the icon changes here, so the next bind of this holder shows the unchecked icon
            // again.
            btLike.setImageDrawable(
                AppCompatResources.getDrawable(
                    btLike.context,
                    R.drawable.ic_like_checked
                )
            )
        }

    }

    companion object {
        fun from(
            parent: ViewGroup,
        ): ItemNewsMostViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds
            // the view itself.
            val binding = ItemListNewsBinding.inflate(layoutInflater, parent, false)

            return ItemNewsMostViewHolder(binding)
        }
    }
}
