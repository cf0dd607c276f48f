/*
 * Holds the views of one news row, each found by its layout id through bind, for NewsHomeModel to
 * fill on each bind.
 */
package com.example.tek4tvvnews.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.tek4tvvnews.R

class NewsHomeViewHolder : KotlinEpoxyHolder() {
    val img by bind<ImageView>(R.id.ivNewsPop)
    val title by bind<TextView>(R.id.tvTitleNewsPop)
    val cate by bind<TextView>(R.id.tvCateNewsPop)
    val time by bind<TextView>(R.id.tvTimeNewsPop)
    val line by bind<View>(R.id.bottomline)
    val btShare by bind<ImageView>(R.id.iv_share)
    val btLike by bind<ImageView>(R.id.ivLike)
}
