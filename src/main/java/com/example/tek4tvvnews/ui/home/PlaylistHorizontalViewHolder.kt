/*
 * Holds the header text, more button and horizontal news list that PlaylistHorizontalModel binds,
 * each looked up by its view id.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R

class PlaylistHorizontalViewHolder : KotlinEpoxyHolder() {
    val txtHeader: TextView by bind(R.id.tvHeaderPlHome)
    val btMore: ImageView by bind(R.id.btMorePl)
    val rvNews: RecyclerView by bind(R.id.rv3News)
}
