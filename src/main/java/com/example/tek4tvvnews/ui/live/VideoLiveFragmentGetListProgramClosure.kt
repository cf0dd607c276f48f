/*
 * Observer that, when a playlist arrives, turns its first six components at most into ProgramModel
 * entries, appends them to the shared listProgram and shows them in rvProgram as a two-column
 * grid. Clicking an item pauses the fragment's player and opens ProgramDetailFragment with the
 * item's id.
 */
package com.example.tek4tvvnews.ui.live

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.ProgramModel
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment
import com.example.tek4tvvnews.ui.user.ItemProgramAdapter

internal class VideoLiveFragmentGetListProgramClosure(
    private val fragment: VideoLiveFragment,
    private val listProgram: MutableList<ProgramModel>) : Observer<Playlist> {
        override fun onChanged(it: Playlist?) {



            // A null playlist or a component with a null privateKey throws here, while a null name
            // or icon becomes an empty string. The list is appended to and not cleared, so each
            // emission adds entries after the existing ones.
            it!!.components.orEmpty().take(6).forEach { c ->
                listProgram.add(ProgramModel(
                    c.privateKey!!,
                    c.name ?: "",
                    c.icon ?: ""
                ))
            }

            (fragment.binding.rvProgram.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only an end margin is set; the start, top and bottom margins are zero.
                setMargins(0, 0, fragment.requireContext().resources.getDimensionPixelSize(R.dimen.margin_end), 0)
            }
            // requestLayout makes the changed margins take effect.
            fragment.binding.rvProgram.requestLayout()
            val layoutManagerProgram = GridLayoutManager(fragment.context,2)
            fragment.binding.rvProgram.layoutManager = layoutManagerProgram
            val adapterProgram = ItemProgramAdapter(listProgram, SplashScreen.domainIMG)
            fragment.binding.rvProgram.adapter = adapterProgram
            adapterProgram.onClickItem = { proId ->
                fragment.player!!.pause()
                ProgramDetailFragment.openWith(fragment.requireActivity().supportFragmentManager, proId)
            }

        }
    }
