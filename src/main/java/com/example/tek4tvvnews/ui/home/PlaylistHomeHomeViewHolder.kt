/*
 * Holds the views of one playlist row on the home screen, each looked up by its resource id
 * through bind.
 */
package com.example.tek4tvvnews.ui.home

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.tek4tvvnews.R

class PlaylistHomeHomeViewHolder : KotlinEpoxyHolder() {

    val img by bind<ImageView>(R.id.ivPLHome)
    val icVideo by bind<ImageView>(R.id.ivIsVideoPlaylist)
    val txtTitle by bind<TextView>(R.id.tvTitlePLHome)
    val txtHeader by bind<TextView>(R.id.tvHeaderPlHome)
    val btMore by bind<ImageView>(R.id.btMorePl)
    val tvTime by bind<TextView>(R.id.tvTimePl)
    val tvCate by bind<TextView>(R.id.tvPLHomeCate)
    val root by bind<View>(R.id.pl_item_root)
    /**
     * Uses the same mediaContainer id that the notification list checks to find which row holds
     * the player.
     */
    val mediaController by bind<FrameLayout>(R.id.mediaContainer)
}
