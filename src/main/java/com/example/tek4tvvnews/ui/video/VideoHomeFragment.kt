/*
 * Shows a tab strip over a ViewPager2 of video pages built from a playlist fetched through
 * VideoTabViewModel. Once the view exists, it observes the playlist with the view's lifecycle
 * owner. Each emission refills two parallel lists of names and keys, installs a fresh
 * VideoViewPagerAdapter over the key list, and titles the tabs from the name list. Whenever menu
 * visibility is set, it also asks the host activity for sensor-driven portrait orientation.
 */
package com.example.tek4tvvnews.ui.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.tek4tvvnews.databinding.VideoHomeFragmentBinding
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoHomeFragment : Fragment() {

    lateinit var binding : VideoHomeFragmentBinding
    /**
     * The adapter holds this same list, so it is cleared and refilled in place. Entry i is the key
     * for page i and lines up with listName[i].
     */
    val listPrivateKey: MutableList<String> = ArrayList()
    private val listName = ArrayList<String>()

    val viewModel : VideoTabViewModel by viewModels()


    companion object {
        fun newInstance() = VideoHomeFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VideoHomeFragmentBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getPlaylistByUrl("https://cache.videoservice.example/api/Playlist/json/7ae75372-5f90-4e01-a2de-f938cf43d593")
            .observe(viewLifecycleOwner) { playlist ->
                listName.clear()
                listPrivateKey.clear()
                // Components, each name and each privateKey are forced non-null with !!, so a null
                // in any of them throws a NullPointerException inside the observer.
                for (item in playlist.components!!){
                    listName.add(item.name!!)
                    listPrivateKey.add(item.privateKey!!)
                }
                // Page count equals key count, so a playlist with 3 components gives 3 pages.
                val adapter = VideoViewPagerAdapter(this,listPrivateKey)
                binding.pager.adapter = adapter

                // Keeps one page on each side of the current page created while it is off screen.
                binding.pager.offscreenPageLimit = 1

                // The title for tab `position` is read from listName at that same index.
                listName.forEachIndexed { index, _ ->
                    TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                        tab.text = listName[position]
                    }.attach()
                }
            }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible){
            // Both branches request the same orientation, so any visibility change leaves the
            // activity in sensor portrait.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        else{
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }


        Log.i("pagerIsVisi","Video Frag is: $menuVisible or : ${requireActivity().requestedOrientation}")

    }


}
