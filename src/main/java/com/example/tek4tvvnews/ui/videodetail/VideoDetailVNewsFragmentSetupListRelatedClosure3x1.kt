/*
 * Handles a click on a related item's id. It pops the current back stack entry first, so the new
 * detail screen replaces this one rather than stacking on top of it. The fragment's privateKey
 * must be non-null.
 */
package com.example.tek4tvvnews.ui.videodetail

internal class VideoDetailVNewsFragmentSetupListRelatedClosure3x1(private val handler: VideoDetailVNewsFragmentSetupListRelatedClosure3) : (String) -> Unit {
    override fun invoke(id: String) {
        handler.fragment.requireActivity().supportFragmentManager.popBackStack()
        VideoDetailVNewsFragment.openWith(
            handler.fragment.requireActivity().supportFragmentManager,
            id,handler.fragment.privateKey!!
        )
    }

}
