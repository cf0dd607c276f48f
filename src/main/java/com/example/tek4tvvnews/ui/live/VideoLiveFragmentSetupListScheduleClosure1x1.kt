package com.example.tek4tvvnews.ui.live

import android.view.View
import androidx.lifecycle.Observer

internal class VideoLiveFragmentSetupListScheduleClosure1x1(
    private val setup: VideoLiveFragmentSetupListScheduleClosure,
    private val posLive: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        setup.fragment.viewModelVideoLive.getEPG(setup.curenDate!!).observe(setup.fragment.viewLifecycleOwner, Observer { listSchedude ->
            setup.fragment.adapterEpg!!.submitData(listSchedude)
            setup.fragment.layoutManagerEPG.scrollToPosition(posLive)
            setup.fragment.setupVideoLive()
            setup.fragment.binding.tvTitleLive.text = listSchedude[posLive].name
        })
    }
}
