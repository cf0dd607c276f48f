/*
 * Reacts to a Boolean signal by filling the live screen's EPG list from the fragment's view model.
 * On true with a non-empty schedule, it shows the entry chosen by getEPGLive in both title views,
 * passes that position to a click listener and a global-layout listener, and installs the adapter.
 * On false it installs an empty adapter and calls setupVideoLive.
 */
package com.example.tek4tvvnews.ui.live

import androidx.lifecycle.Observer
import com.example.tek4tvvnews.model.EPGModel

/** Observer cho list schedule EPG */
internal class VideoLiveFragmentSetupListScheduleClosure(
    internal val fragment: VideoLiveFragment,
    internal val currentDate: String
) : Observer<Boolean> {

    override fun onChanged(isSetShow: Boolean) {

        if (isSetShow) {
            // A true value assumes listSchedule is already set, because a null value throws here.
            val listEpg: List<EPGModel> = fragment.viewModelVideoLive.listSchedule.value!!

            if (listEpg.isNotEmpty()) {

                val positionEpg: Int = fragment.getEPGLive(listEpg)

                fragment.binding.tvTitleLive.text = listEpg[positionEpg].name
                fragment.binding.tvCurLive.text = listEpg[positionEpg].name

                fragment.binding.tvCurLive.setOnClickListener(VideoLiveFragmentSetupListScheduleClosure1x1(this, positionEpg))

                fragment.adapterEpg = ItemEPGAdapter(listEpg)
                fragment.binding.rvEPG.adapter = fragment.adapterEpg

                fragment.binding.rvEPG.viewTreeObserver.addOnGlobalLayoutListener(
                    VideoLiveFragmentSetupListScheduleClosure1x2(this, positionEpg)
                )

                fragment.clickInAdapterEpg(fragment.adapterEpg!!)
            } else {
                // With an empty schedule only the click handler is set, and the adapter is left
                // unchanged.
                fragment.binding.tvCurLive.setOnClickListener(VideoLiveFragmentSetupListScheduleClosure1x3(this))
            }

        } else {
            val listEpgEmpty: List<EPGModel> = mutableListOf()
            fragment.adapterEpg = ItemEPGAdapter(listEpgEmpty)
            fragment.binding.rvEPG.adapter = fragment.adapterEpg

            fragment.clickInAdapterEpg(fragment.adapterEpg!!)
            fragment.setupVideoLive()

        }

    }
}
