/*
 * Builds the home tabs from one playlist fetched by URL. Tab 0 is the feed, HomeFragment2, titled
 * with the playlist's own name, and each later tab shows a HomeChildCateFragment for one
 * component's URL. Components whose layout type is 1 to 3 get no tab. The pager adapter and
 * TabLayoutMediator are built inside the observer, so they are rebuilt each time the playlist
 * LiveData emits.
 */
package com.example.tek4tvvnews.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.tek4tvvnews.databinding.FragmentHomePagerBinding
import com.example.tek4tvvnews.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragmentPagerFragment : Fragment() {

    lateinit var binding: FragmentHomePagerBinding
    val viewModel: HomeViewModel by viewModels()

    companion object {
        fun newInstance() = HomeFragmentPagerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home playlist that the feed reads: its own name for the feed tab, then one tab per playlist component
        viewModel.getPlaylistByUrl("https://cdn.example/api/Playlist/json/60fe2710-4c9f-48e3-9f5a-ec4d3f3c9e26")
            .observe(viewLifecycleOwner) { playlist ->
                val listName = arrayListOf(playlist.name!!)
                val listUrl = ArrayList<String>()
                for (item in playlist.components!!) {
                    // layoutType and every kept component's name and url must be present, or the
                    // !! assertions throw inside the observer.
                    if (item.layoutType!!.type in 1L..3L) continue // the feed's video, news and weather rows, not playlists
                    listName.add(item.name!!)
                    listUrl.add(item.url!!)
                }
                binding.pagerHome.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = listName.size

                    // listUrl is one shorter than listName, so a position p above 0 reads
                    // listUrl[p - 1]. Example: with components of types 2, 5 and 7, the names are
                    // [playlist, c5, c7], and tab 2 opens c7's URL.
                    override fun createFragment(position: Int): Fragment =
                        if (position == 0) HomeFragment2.newInstance()
                        else HomeChildCateFragment.newInstance(listUrl[position - 1])
                }
                // Each tab is titled from listName, whose order matches the adapter's positions.
                TabLayoutMediator(binding.tabLayoutHome, binding.pagerHome) { tab, position ->
                    tab.text = listName[position]
                }.attach()
            }
    }
}
