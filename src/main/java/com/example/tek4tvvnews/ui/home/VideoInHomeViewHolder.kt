/*
 * Holds the views of one home video card, each looked up by its layout id through the bind
 * delegate, for VideoHomeModel to fill and wire up.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.tek4tvvnews.R

class VideoInHomeViewHolder : KotlinEpoxyHolder() {
    val img by bind<ImageView>(R.id.ivPLHome)
    val txtTitle by bind<TextView>(R.id.tvTitleVideoHome)
    val mediaController by bind<FrameLayout>(R.id.mediaContainer)
    val btShare by bind<ImageView>(R.id.iv_share)
    val btLike by bind<ImageView>(R.id.ivLike)
    val tvCate by bind<TextView>(R.id.tvCateVideoNext)
    val tvTime by bind<TextView>(R.id.tvTimeVideoNext)
}
