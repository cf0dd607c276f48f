/*
 * Holds the slider item's views, each found by id through bind. It also keeps the page callback
 * and tab mediator that the model attached last, so the next bind can remove them before adding
 * new ones.
 */
package com.example.tek4tvvnews.ui.home.InfoAndLongform

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.ui.home.KotlinEpoxyHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InfoAndLongformSliderHolder : KotlinEpoxyHolder() {
    val pagerHome by bind<ViewPager2>(R.id.vpInfoAndLong)
    val txtHeader by bind<TextView>(R.id.tvHeaderPlHome)
    val root by bind<View>(R.id.video_item_root)
    val tabDot by bind<TabLayout>(R.id.tabDot)
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
    var mediator: TabLayoutMediator? = null

}
