/*
 * Builds a home news list whose first four rows are fixed sections and whose later rows are
 * newest-news items. getItemViewType maps a position to a type, and onCreateViewHolder picks the
 * holder class for that type. onBindViewHolder then hands that holder its slice of the constructor
 * lists, along with the adapter's click, share and like callbacks. The callbacks should be
 * assigned before rows bind, because each bind passes the lambda value the property holds at that
 * moment.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.DataNewsMostView
import com.example.tek4tvvnews.model.MediaVnews

class ItemTinTucHomePageAdapter constructor(
    private val listHome: List<MediaVnews>,
    private val listDocNhieu : List<DataNewsMostView>,
    private val listSlider: List<MediaVnews>,
    private val newsLarger: MediaVnews,
    private val domainShare: String,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions 0 to 3 map to slider, article, most view and larger, in that order; TYPE_NEWEST is
     * 3 but only covers positions 4 and up.
     */
    companion object {
        private const val TYPE_SLIDER = 0
        private const val TYPE_ARTICLE = 1
        private const val TYPE_MOST_VIEW = 2
        private const val TYPE_NEWEST = 3
        private const val TYPE_LARGER = 4
    }

    /**click de xem chi tiet */
    var itemClickListener: (MediaVnews) -> Unit = {}
    /**
     * Every listener defaults to a no-op, so rows bound before a caller assigns one do nothing on
     * click.
     */
    var itemMostViewClickListener: (DataNewsMostView) -> Unit = {}

    /**click de chia se */
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var shareMostViewClickListener: (String, String, String) -> Unit = { _, _, _ -> }

    /**Xu li like*/
    var likeClickListener: (MediaVnews) -> Unit = {}
    var likeMostViewClickListener: (DataNewsMostView) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SLIDER -> ItemSliderHolder.from(parent)
            TYPE_ARTICLE -> ItemArticleHolder.from(parent)
            TYPE_MOST_VIEW -> ItemMostVIewHolder.from(parent)
            TYPE_LARGER -> ItemLargerNewsHolder.from(parent)
            else -> {
                ItemListNewestHolder.from(parent)
            }
        }
    }

    /**
     * The four section rows ignore position and always bind the same data. With 10 slider items,
     * the slider gets items 0 to 5 and the article row gets items 6 and 7; with 7 items the
     * article row gets only one. Newest rows get the whole listHome plus the raw adapter position,
     * which still counts the four section rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_SLIDER) {
            (holder as ItemSliderHolder).bind(listSlider.take(6),itemClickListener, shareClickListener, likeClickListener)
        } else if (getItemViewType(position) == TYPE_ARTICLE) {
            (holder as ItemArticleHolder)
                .bind(listSlider.drop(6).take(2), itemClickListener, shareClickListener, likeClickListener)
        } else if (getItemViewType(position) == TYPE_MOST_VIEW) {
            (holder as ItemMostVIewHolder).bind(listDocNhieu, itemMostViewClickListener, shareMostViewClickListener, domainShare, likeMostViewClickListener)
        } else if (getItemViewType(position) == TYPE_LARGER) {
            (holder as ItemLargerNewsHolder)
                .bind(newsLarger, itemClickListener, shareClickListener, domainShare, likeClickListener)
        } else if (getItemViewType(position) == TYPE_NEWEST) {
            (holder as ItemListNewestHolder)
                .bind(listHome, position, itemClickListener, shareClickListener, domainShare, likeClickListener)
        }
    }

    /**
     * The count is one row per listHome item plus the four section rows. An empty listHome still
     * shows the four sections, and they bind even when their own lists are empty.
     */
    override fun getItemCount(): Int {
        return (listHome.size + 4)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SLIDER
            1 -> TYPE_ARTICLE
            2 -> TYPE_MOST_VIEW
            3 -> TYPE_LARGER
            else -> {
                TYPE_NEWEST
            }
        }
    }
}
