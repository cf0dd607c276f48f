/*
 * Observer that shows a playlist's media in rvHot as a horizontal list, with start and top margins
 * taken from margin_end. Tapping a media item pauses the player and, if a fragment tagged
 * "fragVideo" is present, pops the back stack once. It then opens VideoDetailCountDownFragment
 * with the media id and the playlist's privateKey; media without an id opens nothing.
 */
package com.example.tek4tvvnews.ui.live

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.videodetail.VideoDetailCountDownFragment

internal class VideoLiveFragmentSetupListHotClosure(private val fragment: VideoLiveFragment) : Observer<Playlist> {
    override fun onChanged(it: Playlist?) {
        (fragment.binding.rvHot.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val margin = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.margin_end)
            setMargins(margin, margin, 0, 0)
        }
        fragment.binding.rvHot.requestLayout()
        // A null playlist or a null media list throws here.
        val adapterHot =  ItemLiveAdapter(it!!.media!!)
        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL,false)
        fragment.binding.rvHot.layoutManager = layoutManager
        fragment.binding.rvHot.adapter = adapterHot
        adapterHot.videoClickListener = { media ->
            fragment.player!!.pause()
            if (fragment.requireActivity().supportFragmentManager.findFragmentByTag("fragVideo") != null) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            if (media.id != null) {
                // The lambda captures the playlist it, so the privateKey comes from the emission
                // that built this adapter.
                VideoDetailCountDownFragment.openWith(fragment.requireActivity().supportFragmentManager, media.id!!, it.privateKey!!)
            }



        }
    }
}
