/*
 * Feeds a RecyclerView whose first four rows are fixed sections, followed by one row per entry of
 * listHome. The four sections are a slider, an article block, a most-viewed block and one large
 * item, and each takes its data from its own constructor argument. getItemViewType maps a position
 * to a type, and onCreateViewHolder picks a holder class from that type. onBindViewHolder then
 * casts the holder back and binds it with its data and the click, share and like callbacks.
 */
package com.example.tek4tvvnews.ui.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.news.ItemSliderHolder

class ItemVideoHomeChildAdapter(
    private val listSlider: List<MediaVnews>,
    private val listAfterSlider: List<MediaVnews>,
    private val listMostView: List<MediaVnews>,
    private val itemLarger: MediaVnews,
    private val listHome: List<MediaVnews>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks start as no-ops and are passed to holders inside onBindViewHolder, so they should
     * be set before the first bind; rows bound earlier were given the earlier values.
     */
    var itemClickListener: (model: MediaVnews) -> Unit = {}
    var shareClickListener: (name: String, model: MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (model: MediaVnews) -> Unit = {}

    /**
     * Cấp phát bộ nhớ các ViewHolder khi khởi tạo
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_SLIDER to TYPE_LARGER are matched by name; TYPE_NEWEST and any other value
        // fall to else and get a newest-list holder.
        return when (viewType) {

            TYPE_SLIDER -> ItemSliderHolder.from(parent)

            TYPE_ARTICLE -> ItemArticleHolder.from(parent)

            TYPE_MOST_VIEW -> ItemMostVIewHolder.from(parent)

            TYPE_LARGER -> ItemLargerNewsHolder.from(parent)

            else -> ItemListNewestHolder.from(parent)
        }
    }

    /**
     * Tạo các ViewHolder từ data đưa vào , gán vào các layout bằng khai báo hàm bind
     * Xử lý onclick vào từng item con chuyền đến package adapter cha item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast holds only while it agrees with
        // the holder that onCreateViewHolder made for that type.
        when {
            getItemViewType(position) == TYPE_SLIDER -> (holder as ItemSliderHolder).bind(
                listSlider,
                itemClickListener,
                shareClickListener,
                likeClickListener
            )

            getItemViewType(position) == TYPE_ARTICLE -> (holder as ItemArticleHolder).bind(
                listAfterSlider,
                itemClickListener,
                shareClickListener,
                likeClickListener
            )

            getItemViewType(position) == TYPE_MOST_VIEW -> (holder as ItemMostVIewHolder).bind(
                listMostView,
                itemClickListener,
                shareClickListener,
                domainShare,
                likeClickListener
            )

            getItemViewType(position) == TYPE_LARGER -> (holder as ItemLargerNewsHolder).bind(
                itemLarger,
                itemClickListener,
                shareClickListener,
                domainShare,
                likeClickListener
            )

            // The raw adapter position is passed, not position minus 4; with 10 items in listHome,
            // positions 4 to 13 arrive here unchanged.
            getItemViewType(position) == TYPE_NEWEST -> (holder as ItemListNewestHolder).bind(
                listHome,
                position,
                itemClickListener,
                shareClickListener,
                domainShare,
                likeClickListener
            )
        }
    }

    /**
     * Số phần tử là size của listHome + 4
     */
    override fun getItemCount(): Int {
        // Four fixed rows come before the list, so an empty listHome still gives 4 rows and 10
        // items give 14.
        return listHome.size + 4
    }

    companion object {
        // cấp phát int để chia ra các viewType
        private const val TYPE_LARGER = 4
        private const val TYPE_NEWEST = 3
        private const val TYPE_MOST_VIEW = 2
        private const val TYPE_ARTICLE = 1
        private const val TYPE_SLIDER = 0

        /**
         * Read once when the companion is initialized and then shared by every instance.
         */
        val domainShare = SplashScreen.domainShare
    }

    // set lại viewType cho biết từng item ở layout nào
    override fun getItemViewType(position: Int): Int {
        // Type numbers do not follow row order: position 3 gives TYPE_LARGER (4), while positions
        // 4 and up give TYPE_NEWEST (3).
        return when (position) {
            0 -> TYPE_SLIDER
            1 -> TYPE_ARTICLE
            2 -> TYPE_MOST_VIEW
            3 -> TYPE_LARGER
            else -> TYPE_NEWEST
        }
    }
}
