package com.example.tek4tvvnews.ui.videodetail

import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.postLike

internal class VideoDetailVNewsFragmentSetupListRelatedClosure3x2(private val handler: RelatedListHandler) :
    (VideoDetailVnews) -> Unit {
    override fun invoke(it: VideoDetailVnews) {
        postLike(handler.videoFragment.viewModelPost, it.id!!.toLong(), it.title!!)
    }

}
