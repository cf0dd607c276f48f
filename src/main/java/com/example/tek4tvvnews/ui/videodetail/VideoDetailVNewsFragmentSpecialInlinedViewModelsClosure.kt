package com.example.tek4tvvnews.ui.videodetail

import androidx.fragment.app.Fragment

class VideoDetailVNewsFragmentSpecialInlinedViewModelsClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels

    }

}
