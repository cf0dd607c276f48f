/*
 * Posts a like for a related item through the handler fragment's viewModelPost. The item's id must
 * parse as a Long and its title must be non-null, or the call throws.
 */
package com.example.tek4tvvnews.ui.videodetail

import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.postLike

internal class VideoDetailVNewsFragmentSetupListRelatedClosure3x2(private val handler: VideoDetailVNewsFragmentSetupListRelatedClosure3) :
    (VideoDetailVnews) -> Unit {
    override fun invoke(it: VideoDetailVnews) {
        postLike(handler.fragment.viewModelPost, it.id!!.toLong(), it.title!!)
    }

}
