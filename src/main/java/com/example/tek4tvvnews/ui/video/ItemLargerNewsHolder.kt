/*
 * Binds one large news card from a MediaVnews, filling the first image, title, relative time,
 * category and a video badge. Taps on the card, share and like buttons go to caller lambdas. The
 * share link is built only when share is tapped, from the metadata's content type and slug
 * together with domainShare. The category text and badge visibility come from scanning the
 * metadata list for entries by name, and from inflates the card's binding for an adapter to wrap.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.View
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
    private val icVideo: ImageView = binding.ivIsVideo
    fun bind(
        news: MediaVnews,
        itemClickListener: (data: MediaVnews) -> Unit,
        shareClickListener: (shareLink: String, data: MediaVnews) -> Unit,
        domainShare: String,
        likeClickListener: (data: MediaVnews) -> Unit
    ) {
        // The image URL is the first image's cdn followed by its url. An empty image list makes
        // index 0 throw, and the catch loads the default drawable instead.
        try {
            Glide.with(img)
                .load(news.image!![0].cdn.toString() + news.image[0].url)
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
        // The like icon is reset to unchecked on every bind, so a recycled card does not keep a
        // checked icon from an earlier item.
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))

        binding.root.setOnClickListener {
            itemClickListener(news)
        }
        // schedule must be non-null here, because the !! throws otherwise.
        time.text = getDateDiff(
            news.schedule!!,
            time.context.applicationContext.resources
        )
        // If checkContentType returns null, the tap does nothing and shareClickListener is not
        // called.
        btShare.setOnClickListener {
            //getNewLink
            val contentType =
                getContentTypeFromMetadata(news)
            val slug = getSlugFromMetadata(news)
            val shareLink =
                checkContentType(
                    contentType,
                    domainShare,
                    slug
                )
            if (shareLink != null) {
                shareClickListener(shareLink, news)
            }
        }
        // The checked icon is set only on the view, so the next bind of this holder shows the
        // unchecked icon again.
        btLike.setOnClickListener {
            likeClickListener(news)
            btLike.setImageDrawable(
                AppCompatResources.getDrawable(
                    btLike.context,
                    R.drawable.ic_like_checked
                )
            )
        }
        //get cate and is video
        for (item in news.metadata!!) {
            // The DVBCategories value is cast to String, and the last matching entry wins. If no
            // entry matches, cate.text is not set here.
            if (item.name == "DVBCategories") {
                cate.text = item.value as String
            }
        }
        // A ContentType of "0" or 0.0 shows the video badge, while "1" or 2.0 hides it. Values of
        // any other type leave the visibility as it was.
        for (item in news.metadata) {
            if (item.name == "ContentType") {
                if (item.value is String) {
                    icVideo.visibility =
                        if (item.value != "0") View.GONE else View.VISIBLE
                } else if (item.value is Double) {
                    icVideo.visibility =
                        if (item.value as Double? != 0.0) View.GONE else View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * The inflate call passes false for attaching, because the RecyclerView adds the item view
         * itself.
         */
        fun from(parent: ViewGroup): ItemLargerNewsHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemLargernewsHomeBinding.inflate(layoutInflater, parent, false)
            return ItemLargerNewsHolder(binding)
        }
    }

}
