/*
 * Shows a two-column grid of programs loaded from a fixed playlist URL through
 * MoreFragmentViewModel, with pull-to-refresh to reload it. onViewCreated starts the first load.
 * Each load observes the returned LiveData for the view's lifetime, maps the playlist components
 * to ProgramModel items, and installs a new ItemProgramAdapter whose item clicks open
 * ProgramDetailFragment. The activity is asked for portrait when the view is created and again
 * whenever setMenuVisibility is called.
 */
package com.example.tek4tvvnews.ui.more

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.MoreHomeFragmentBinding
import com.example.tek4tvvnews.model.ProgramModel
import com.example.tek4tvvnews.ui.user.ItemProgramAdapter
import com.example.tek4tvvnews.viewmodel.MoreFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreHomeFragment : Fragment() {

    lateinit var binding: MoreHomeFragmentBinding
    private val viewModelProgram : MoreFragmentViewModel by viewModels()
    lateinit var adapter: ItemProgramAdapter

    companion object {
        /**
         * The empty apply sets no arguments, so the fragment needs no Bundle to work.
         */
        fun newInstance() = MoreHomeFragment().apply{}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreHomeFragmentBinding.inflate(layoutInflater, container, false)

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getListProgram()

        binding.pullProgram.setOnRefreshListener {
            // The spinner is cleared right after the request starts, not when new data arrives.
            getListProgram()
            binding.pullProgram.isRefreshing = false
        }
    }

    private fun getListProgram(){
        // A new list is built on each call, so a refresh replaces the shown items.
        val listProgram =  mutableListOf<ProgramModel>()
        val url = "https://cdn.video-portal.example/api/Playlist/json/949fa752-80e3-4d96-a45b-cb7af1a11dec"
        // Observing with viewLifecycleOwner ends this observer when the view is destroyed.
        viewModelProgram.getPlaylistByUrl(url).observe(viewLifecycleOwner, Observer {
            for (item in it.components.orEmpty())
            {
                // privateKey must be non-null or the !! throws; a missing name or icon becomes an
                // empty string.
                val programItem = ProgramModel(
                    item.privateKey!!,
                    item.name ?: "",
                    item.icon ?: ""
                )
                listProgram.add(programItem)
            }
            val gridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            with(binding) {
                rvProgram.layoutManager = gridLayoutManager
                (rvProgram.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0, 0, requireContext().resources.getDimensionPixelSize(
                        R.dimen.margin_end
                    ), 0)
                rvProgram.requestLayout()
            }

            adapter = ItemProgramAdapter(listProgram, SplashScreen.domainIMG)
            binding.rvProgram.adapter = adapter

            adapter.onClickItem = {
                ProgramDetailFragment.openWith(requireActivity().supportFragmentManager, it)
            }
            // The progress bar is hidden and the grid shown only once the first result has
            // arrived.
            binding.pbMore.visibility = View.INVISIBLE
            binding.rvProgram.visibility = View.VISIBLE
        })
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Both branches request portrait, so the orientation is portrait whatever the visibility.
        if(menuVisible){
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else{
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        Log.i("pagerIsVisi", "More Frag is: $menuVisible or : ${requireActivity().requestedOrientation}")
    }
}
