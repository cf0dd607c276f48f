/*
 * One-shot layout listener: after rvEPG's next global layout it scrolls the EPG list to posLive,
 * then unregisters itself so later layouts do not reset the scroll.
 */
package com.example.tek4tvvnews.ui.live

import android.view.ViewTreeObserver

internal class VideoLiveFragmentSetupListScheduleClosure1x2(
    private val setup: VideoLiveFragmentSetupListScheduleClosure,
    private val posLive: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        setup.fragment.layoutManagerEPG.scrollToPosition(posLive)
        setup.fragment.binding.rvEPG.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
