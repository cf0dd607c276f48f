/*
 * Shows one article row from a list whose rows begin at adapter position 4, picking the item by
 * its offset into the given list. bind shows the section header only on the first of these rows
 * and hides the bottom divider only on the last. It loads the image with Glide, falling back to a
 * default drawable, and fills in the title, relative publish time and category from the item's
 * metadata. Row, share and like taps go to the lambdas the caller passes in. Holders are made
 * through from, which inflates the row binding.
 */
package com.example.tek4tvvnews.ui.news

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemListNewsBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Metadatum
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

    fun bind(
        listMedia: List<MediaVnews>,
        position: Int,
        articleClickListener: ((MediaVnews) -> Unit),
        shareClickListener: (String, MediaVnews) -> Unit,
        domainShare: String,
        likeClickListener: ((MediaVnews) -> Unit),
    ) {
        Log.i("asasf", "bind: $position")
        // Both header views are set back to GONE before the check because holders are recycled, so
        // a holder that last showed position 4 would otherwise keep the header when it is rebound
        // to another position.
        lineheader.visibility = View.GONE
        header.visibility = View.GONE
        if (position == 4) {
            lineheader.visibility = View.VISIBLE
            header.visibility = View.VISIBLE
        }
        // items of this list start at adapter position 4
        val media = listMedia[position - 4]
        // For a list of 3, positions 4 to 6 map to indices 0 to 2, and only position 6 (index 2,
        // which equals size - 1) hides its divider. A position below 4 would give a negative index
        // and throw.
        line.visibility = View.VISIBLE
        if (position - 4 == listMedia.size - 1) {
            line.visibility = View.GONE
        }
        // Only IndexOutOfBoundsException, raised for an empty image list, is caught and switched
        // to the default drawable. A null image list throws from the !! and is not handled here.
        try {
            Glide
                .with(img)
                .load(media.image!![0].cdn + media.image[0].url)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(img)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            Glide
                .with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(img)
        }

        txtTitle.text = media.title
        // The like icon is reset to unchecked on every bind, so a recycled holder does not carry
        // over a checked state. A tap switches it to checked in this view only.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        binding.root.setOnClickListener {
            articleClickListener(media)
        }
        // schedule and metadata must be non-null, because !! throws otherwise.
        txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
        // If several entries are named DVBCategories, the last one wins. If there are none, tvCate
        // keeps its previous text, which may come from an earlier bind. A value that is not a
        // String throws ClassCastException.
        for (metadatum: Metadatum in media.metadata!!) {
            if (metadatum.name == "DVBCategories") {
                tvCate.text = metadatum.value as String
            }
        }
        // The share URL is built at tap time, and the listener is called only when
        // checkContentType returns non-null.
        btShare.setOnClickListener {
            val type = getContentTypeFromMetadata(media)
            val slug = getSlugFromMetadata(media)
            val urlShare = checkContentType(type,domainShare,slug)
            if (urlShare != null) {
                shareClickListener(urlShare, media)
            }
        }
        btLike.setOnClickListener {
            likeClickListener(media)
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context,R.drawable.ic_like_checked))
        }
    }


    companion object {
        /**
         * attachToRoot is false because the RecyclerView attaches the view itself.
         */
        fun from(parent: ViewGroup): ItemListNewestHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemListNewsBinding.inflate(layoutInflater, parent, false)
            return ItemListNewestHolder(binding)
        }
    }

}
