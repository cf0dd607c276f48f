/*
 * Supplies the main screen's ViewPager2 with its five top-level tab fragments, creating a new
 * instance for each requested position; MainActivity maps bottom navigation items to these same
 * positions.
 */
package com.example.tek4tvvnews

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment
import com.example.tek4tvvnews.ui.live.VideoLiveFragment
import com.example.tek4tvvnews.ui.more.MoreHomeFragment
import com.example.tek4tvvnews.ui.news.NewsHomeFragment
import com.example.tek4tvvnews.ui.video.VideoHomeFragment

class HomVpAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    /**
     * Must match the positions handled in createFragment and the five cases in MainActivity's page
     * callback.
     */
    override fun getItemCount() = 5

    /**
     * Positions map as 0 Home, 1 Video, 2 News, 3 Live, 4 More.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragmentPagerFragment.newInstance()
        1 -> VideoHomeFragment.newInstance()
        2 -> NewsHomeFragment.newInstance()
        3 -> VideoLiveFragment.newInstance()
        4 -> MoreHomeFragment.newInstance()
        else -> null!!
    }

}
