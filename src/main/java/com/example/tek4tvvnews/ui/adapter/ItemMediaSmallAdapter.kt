/*
 * Shows a list of MediaVnews items as RecyclerView rows, each with an image, title, relative
 * publish time, category and a video marker. The adapter creates each row's holder through the
 * holder's from factory. On binding it passes the item list, the position, its three listener
 * properties and SplashScreen.domainShare into bind. Callers assign the listener properties to
 * react to row, share and like taps. Each bind captures the values current at that moment, so
 * handlers should be assigned before rows are bound.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemListNewsBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata

class ItemMediaSmallAdapter(
    private val listHome: List<MediaVnews>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The default handlers do nothing, so taps are ignored until a caller assigns real ones.
     */
    var itemClickListener: (MediaVnews) -> Unit = {}
    /**
     * Called with the share URL built in bind, together with the tapped item.
     */
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}

    // khởi tạo view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemSmallHolder.from(parent)
    }

    // get view to holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSmallHolder).bind(
            listHome,
            position,
            itemClickListener,
            shareClickListener,
            SplashScreen.domainShare,
            likeClickListener
        )
    }

    // đếm số item có trong list
    override fun getItemCount(): Int {
        return listHome.size
    }

    // khởi tạo view và binding view
    class ItemSmallHolder(private val binding: ItemListNewsBinding) :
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
            shareClickListener: (String, MediaVnews) -> Unit,
            domainShare: String,
            likeClickListener: (MediaVnews) -> Unit
        ) {
            // The header and its line are always hidden in this list. Visibility is reset on every
            // bind because holders are recycled between rows.
            lineheader.visibility = View.GONE
            header.visibility = View.GONE
            val media = listMedia[position]
            line.visibility = View.VISIBLE
            // Only the last row loses its divider; for example, with 5 items the row at position 4
            // has no bottom line.
            if (layoutPosition == listMedia.size - 1) {
                line.visibility = View.GONE
            }

            // The image URL is cdn concatenated directly with url. If the image list is empty,
            // indexing throws IndexOutOfBoundsException and the catch loads the default drawable
            // instead.
            try {
                // lấy ảnh
                Glide.with(img)
                    .load(media.image!![0].cdn + media.image!![0].url)
                    .thumbnail(0.5f)
                    .centerCrop()
                    .placeholder(R.drawable.image_default)
                    .into(img)
            } catch (e: IndexOutOfBoundsException) {
                Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }
            // lấy title
            txtTitle.text = media.title
            // click to read fully
            binding.root.apply {
                setOnClickListener {
                    articleClickListener(media)
                }
            }

            txtTimePublish.text = getDateDiff(media.schedule!!, txtTimePublish.context.applicationContext.resources)
            // The like icon is reset on every bind, so a recycled row does not keep the checked
            // icon from an earlier item.
            btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
            // The category text is cleared first so a recycled row never shows a stale category.
            // If several entries are named DVBCategories, the last one wins.
            tvCate.text = ""
            media.metadata!!.forEach {
                if (it.name == "DVBCategories") {
                    tvCate.text = it.value as String
                }
            }

            // bắt sự kiện share link
            btShare.setOnClickListener {
                val contentType = getContentTypeFromMetadata(media)
                val slug: String? = getSlugFromMetadata(media)

                // When checkContentType returns null, the share listener is not called at all.
                checkContentType(
                    contentType,
                    domainShare,
                    slug,
                )?.let { articleUrl -> shareClickListener(articleUrl, media) }
            }

            // bắt sự kiện like news
            btLike.setOnClickListener {
                likeClickListener(media)
                // The checked icon is only set on the view and is not stored anywhere, so the next
                // bind of this row shows ic_like again.
                btLike.setImageDrawable(
                    AppCompatResources.getDrawable(
                        btLike.context,
                        R.drawable.ic_like_checked
                    )
                )
            }

            //kiểm tra xem ảnh có phải video hay không
            media.metadata!!.forEach {
                // The ContentType value may arrive as a String or a Double: "0" or 0.0 shows the
                // video marker, and any other value of those types hides it. Values of other types
                // leave the marker's visibility unchanged.
                if (it.name == "ContentType") {
                    if (it.value is String) {
                        icVideo.visibility =
                            if (it.value == "0") View.VISIBLE else View.GONE
                    } else if (it.value is Double) {
                        icVideo.visibility =
                            if ((it.value as Double?) == 0.0) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        companion object {
            // khoi tao view
            fun from(parent: ViewGroup): ItemSmallHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view to the parent
                // itself.
                val binding = ItemListNewsBinding.inflate(layoutInflater, parent, false)
                return ItemSmallHolder(binding)
            }
        }
    }
}
