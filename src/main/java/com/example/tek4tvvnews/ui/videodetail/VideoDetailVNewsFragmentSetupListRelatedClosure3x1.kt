package com.example.tek4tvvnews.ui.videodetail

internal class VideoDetailVNewsFragmentSetupListRelatedClosure3x1(private val handler: RelatedListHandler) : (String) -> Unit {
    override fun invoke(id: String) {
        handler.videoFragment.requireActivity().supportFragmentManager.popBackStack()
        VideoDetailVNewsFragment.openWith(
            handler.videoFragment.requireActivity().supportFragmentManager,
            id,handler.videoFragment.privateKey!!
        )
    }

}
