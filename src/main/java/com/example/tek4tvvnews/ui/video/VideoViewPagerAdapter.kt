/*
 * Turns each key in the list into a VideoChildFragment page, so position i shows the child
 * fragment built from listPrivateKey[i].
 */
package com.example.tek4tvvnews.ui.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoViewPagerAdapter(fragment: Fragment, private val listPrivateKey: List<String> ) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int {
        return listPrivateKey.size
    }

    override fun createFragment(position: Int): Fragment {
        return VideoChildFragment.newInstance(listPrivateKey[position])
    }
}
