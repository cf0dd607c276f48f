/*
 * Gives one playlist row in an Epoxy list its views, found by resource id through bind: a
 * ViewPager2 slider, a header, a more button and a TabLayout of dots, plus room for a mediator.
 */
package com.example.tek4tvvnews.ui.home.specplaylist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.ui.home.KotlinEpoxyHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class Playlist3NewsViewHolder: KotlinEpoxyHolder() {
    val pagerHome by bind<ViewPager2>(R.id.vpInfoAndLong)
    val txtHeader by bind<TextView>(R.id.tvHeaderPlHome)
    val root by bind<View>(R.id.video_item_root)
    val btMore by bind<ImageView>(R.id.btMorePl)
    val tabDot by bind<TabLayout>(R.id.tabDot)
    /**
     * Starts null; a TabLayoutMediator links tabDot to pagerHome, and keeping it here lets it be
     * reached again later.
     */
    var mediator: TabLayoutMediator? = null
}
