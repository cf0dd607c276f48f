package com.example.tek4tvvnews.ui.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoViewPagerAdapter(fm: Fragment, private val listPrivateKey: List<String> ) : FragmentStateAdapter(fm) {


    override fun getItemCount(): Int {
        return listPrivateKey.size
    }

    override fun createFragment(position: Int): Fragment {
        return VideoChildFragment.newInstance(listPrivateKey[position])
    }
}
