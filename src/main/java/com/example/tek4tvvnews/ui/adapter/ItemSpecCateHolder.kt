/*
 * Fills one video cell from a MediaVnews with a thumbnail, title, relative publish time and
 * category, plus click, share and like handlers. The adapter calls bind with its callbacks, and
 * each handler here forwards to one of them. Sharing builds a link from the item's metadata
 * content type and slug with SplashScreen.domainShare, and calls back only when that gives a
 * non-null url. The like icon is reset to unliked on every bind and switched to checked on tap, so
 * the checked look lasts only until the holder is bound again.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemVideoInHomeBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemSpecCateHolder(private val binding: ItemVideoInHomeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val img: ImageView = binding.ivPLHome
    private val txtTitle: TextView = binding.tvTitleVideoHome
    private val txtTimePublish: TextView = binding.tvTimeVideoNext
    private val tvCate: TextView = binding.tvCateVideoNext
    /**
     * Passed to itemClickListener together with the item's path when the cell is tapped.
     */
    private val mediaController: FrameLayout = binding.mediaContainer
    private val btShare: ImageView = binding.ivShare
    private val btLike: ImageView = binding.ivLike


    fun bind(
        media: MediaVnews,
        itemClickListener: (FrameLayout, String) -> Unit,
        likeClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String) -> Unit,
    ) {
        // An empty image list throws IndexOutOfBoundsException at index 0, and the bundled default
        // drawable is loaded instead. Otherwise the address is cdn followed directly by url.
        try {
            Glide.with(img)
                .load("${media.image!![0].cdn}${media.image!![0].url}")
                .thumbnail(0.5f)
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
        // Reset on each bind because the holder is recycled; otherwise a checked icon from an
        // earlier item would stay visible.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        binding.root.setOnClickListener {
            itemClickListener(mediaController, media.path!!)
        }
        txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
        // Scans all metadata, so if several entries are named Category the last one wins, and if
        // none is, tvCate is left unchanged. The value must be a String or the cast throws.
        for (metadatum in media.metadata!!) {
            if (metadatum.name == "Category") {
                tvCate.text = metadatum.value as String
            }
        }
        btShare.setOnClickListener {
            val contentType = getContentTypeFromMetadata(media)
            val contentSlug = getSlugFromMetadata(media)
            val url = checkContentType(contentType, SplashScreen.domainShare,contentSlug)
            if (url != null) {
                shareClickListener(url)
            }

        }
        btLike.setOnClickListener{
            likeClickListener(media)
            // Switches to the checked icon right after notifying the callback; it stays until the
            // next bind resets it.
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like_checked));
        }
    }

    companion object {
        fun from(parent: ViewGroup): ItemSpecCateHolder {
            val binding: ItemVideoInHomeBinding =
                ItemVideoInHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemSpecCateHolder(binding)
        }
    }
}
