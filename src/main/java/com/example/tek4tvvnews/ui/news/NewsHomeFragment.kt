/*
 * Shows a news list screen: it inflates the view binding, then observes two playlist LiveData
 * streams from the shared view model, one for the header and one for the list, each handled by its
 * own observer object bound to the view's lifecycle. Pull-to-refresh runs the list load again. The
 * public isLoading and page fields are shared state that the list's scroll listener reads and
 * updates through binder.fragment to page through more items.
 */
package com.example.tek4tvvnews.ui.news

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.tek4tvvnews.databinding.TintucHomeFragmentBinding
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder
import com.example.tek4tvvnews.viewmodel.PostViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class NewsHomeFragment : Fragment() {
    companion object {
        fun newInstance() = NewsHomeFragment()
    }

    /**
     * True while a load-more request is pending; the scroll listener sets it after sending a
     * request and clears it when the results arrive, so only one page is requested at a time.
     */
    var isLoading = false
    lateinit var binding : TintucHomeFragmentBinding
    val viewModel: NewsFragmentViewHolder by viewModels()

    val viewModelPost: PostViewModel by viewModels()

    /**
     * Page number sent in the next load-more request; it starts at 0 and the scroll listener adds
     * one each time it sends a request.
     */
    var page = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TintucHomeFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupData()
        // Each pull calls setupData again, which requests the playlist and registers another
        // observer on the returned LiveData; the spinner is cleared at once rather than when the
        // data arrives.
        binding.pullNews.setOnRefreshListener {
            setupData()
            binding.pullNews.isRefreshing = false
        }
    }

    private fun setupHeader() {
        viewModel.getPlaylistByUrlLiveData("https://caching2.newsfeed.example/api/Playlist/json/fe4814ab-dce0-4d74-84e8-3a198f08dee9")
            .observe(viewLifecycleOwner, NewsHomeFragmentSetupHeaderClosure(this, AtomicReference<String?>(""))
            )
    }

    private fun setupData() {
        viewModel.getPlaylistByUrlLiveData("https://caching2.newsfeed.example/api/Playlist/json/ef40eab0-bd12-4904-804f-8d7007757b47")
            .observe(viewLifecycleOwner, NewsHomeFragmentSetupDataClosure(this)
            )

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(menuVisible){
            // Both branches request the same sensor-portrait orientation, so it applies whether
            // the fragment becomes visible or hidden.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        Log.i("pagerIsVisi", "News Frag is: $menuVisible or : ${requireActivity().requestedOrientation}")
    }
}
