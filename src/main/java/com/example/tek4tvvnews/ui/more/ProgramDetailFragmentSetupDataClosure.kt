/*
 * Observer that fills ProgramDetailFragment once its playlist arrives. It shows the program name,
 * and for a non-empty media list it starts the first item, lays the list out in a two-column grid,
 * and attaches click, scroll, share and like handlers built from further closure classes. An empty
 * list shows the no-data label instead.
 */
package com.example.tek4tvvnews.ui.more

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.adapter.ItemPlaylistGridAdapter

class ProgramDetailFragmentSetupDataClosure(internal val fragment: ProgramDetailFragment): Observer<Playlist> {

    override fun onChanged(playlist: Playlist) {
        fragment.binding.sectionHeader.tvProgramName.text = playlist.name!!
        // playlist.name and playlist.media must be non-null here.
        if (playlist.media!!.isNotEmpty()) {
            fragment.binding.tvNodata.visibility = View.GONE
            fragment.binding.svVideo.visibility = View.VISIBLE
            // firstMedia is stored before playVideo so that onDestroy can include it in the
            // viewing report.
            fragment.firstMedia = playlist.media[0]
            fragment.playVideo(fragment.firstMedia!!)
            // Video List Setup
            val layoutParams =
                fragment.binding.rvVideoNext.layoutParams as ViewGroup.MarginLayoutParams
            val margin =
                fragment.binding.rvVideoNext.context.resources.getDimensionPixelSize(R.dimen.margin_end)
            // Sets top and end margins from margin_end, leaving left and bottom at zero;
            // requestLayout then applies the changed params.
            layoutParams.setMargins(0, margin, margin, 0)
            fragment.binding.rvVideoNext.requestLayout()
            // Display grid with number of columns
            val gridLayoutManager = GridLayoutManager(fragment.binding.rvVideoNext.context, 2)
            // Setup in RecyclerView
            fragment.binding.rvVideoNext.layoutManager = gridLayoutManager
            // The same list instance is given to both the adapter and the scroll listener.
            val listVideo = playlist.media as MutableList<MediaVnews>
            val itemPlaylistGridAdapter = ItemPlaylistGridAdapter(listVideo)
            fragment.binding.rvVideoNext.adapter = itemPlaylistGridAdapter
            itemPlaylistGridAdapter.videoClickListener = ProgramDetailFragmentSetupDataClosure1x1(this)
            // Scroll Down RecyclerView
            fragment.binding.rvVideoNext.addOnScrollListener(ProgramDetailFragmentSetupDataClosure1x2(this, gridLayoutManager, listVideo))
            fragment.binding.sectionCate.ivShare.setOnClickListener(ProgramDetailFragmentSetupDataClosure1x3(this, playlist))
            fragment.binding.sectionCate.ivLike.setOnClickListener(ProgramDetailFragmentSetupDataClosure1x4(this, playlist))
        } else {
            fragment.binding.tvNodata.visibility = View.VISIBLE
            // INVISIBLE hides the video section but keeps its space in the layout.
            fragment.binding.svVideo.visibility = View.INVISIBLE
        }
    }
}
