/*
 * Click listener that reloads the EPG for setup.currentDate and pushes the list into the existing
 * adapter. It then scrolls to posLive, reruns the live video setup and shows that entry's name as
 * the live title.
 */
package com.example.tek4tvvnews.ui.live

import android.view.View
import androidx.lifecycle.Observer

internal class VideoLiveFragmentSetupListScheduleClosure1x1(
    private val setup: VideoLiveFragmentSetupListScheduleClosure,
    private val posLive: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        setup.fragment.viewModelVideoLive.getEPG(setup.currentDate).observe(setup.fragment.viewLifecycleOwner, Observer { listSchedule ->
            setup.fragment.adapterEpg!!.submitData(listSchedule)
            setup.fragment.layoutManagerEPG.scrollToPosition(posLive)
            setup.fragment.setupVideoLive()
            // posLive must be a valid index into the reloaded list.
            setup.fragment.binding.tvTitleLive.text = listSchedule[posLive].name
        })
    }
}
