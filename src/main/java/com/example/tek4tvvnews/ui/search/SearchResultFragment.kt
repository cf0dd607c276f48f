/*
 * Shows the video search results for one keyword, which is passed in the fragment's arguments.
 * openWith builds the fragment through newInstance and swaps it into frame_child on the back
 * stack. onViewCreated reads the keyword, asks SearchViewModel for results and observes the answer
 * for as long as the view lives. A non-empty list gets an adapter whose callbacks open video or
 * article details and send shares and likes through PostViewModel, while an empty list shows the
 * no-data text.
 */
package com.example.tek4tvvnews.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.HotKeyResultBinding
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.video.ItemVideoHomePageAdapter
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.example.tek4tvvnews.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchResultFragment : Fragment() {

    companion object {
        fun newInstance(keySearch: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            // The key "keySearch" must match the one read in onViewCreated, where a missing value
            // throws.
            bundle.putString("keySearch", keySearch)
            fragment.arguments = bundle
            return fragment
        }

        fun openWith(
            fragmentManager: FragmentManager,
            keySearch: String
        ) {
            // The back button relies on this back-stack entry, since it undoes the replace by
            // popping the most recent transaction.
            fragmentManager
                .beginTransaction()
                .replace(R.id.frame_child, newInstance(keySearch))
                .addToBackStack(null)
                .commit()
        }
    }

    val viewModel: SearchViewModel by viewModels()
    val viewModelPost: PostViewModel by viewModels()
    /**
     * Set in onCreateView, so it may only be read after that, as in onViewCreated.
     */
    lateinit var binding: HotKeyResultBinding
    lateinit var pbLoading: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotKeyResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonClick()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvHotKeyResult.layoutManager = layoutManager
        // Only instances made by newInstance are certain to carry this argument; any other
        // creation path crashes here.
        val keySearch = requireArguments().getString("keySearch")!!
        val searchBody = SearchBody(keySearch, "", 0, 30)
        val apiUrl = "https://api.newsapp.example/api/Video/Search"
        binding.tvSearchKey.text = keySearch
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view issues a fresh request.
        viewModel.getSearchByUrl(apiUrl, searchBody)
            .observe(viewLifecycleOwner) { mediaItems ->
                if (mediaItems.isNotEmpty()) {
                    // A new adapter is built on each emission, so all four listeners are attached
                    // again each time.
                    val resultAdapter =
                        ItemVideoHomePageAdapter(mediaItems, SplashScreen.domainShare)
                    binding.rvHotKeyResult.adapter = resultAdapter
                    resultAdapter.itemVideoClickListener = { mediaVnews ->
                        VideoDetailVNewsFragment.openWith(
                            requireActivity().supportFragmentManager,
                            mediaVnews.id!!, SplashScreen.privateKeyVideoHot
                        )
                    }
                    resultAdapter.itemArticleClickListener = { mediaVnews ->
                        NewsDetailFragment.openWith(
                            requireActivity().supportFragmentManager,
                            mediaVnews.id!!
                        )
                    }
                    // Opens the system share chooser first, then records the share; the item's id
                    // must parse as a Long and its title must be non-null.
                    resultAdapter.shareClickListener = { shareUrl, mediaVNews ->
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareUrl)
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "Chia sẻ")
                        startActivity(shareIntent)
                        postShare(viewModelPost, mediaVNews.id!!.toLong(), mediaVNews.title!!)
                    }
                    resultAdapter.likeClickListener = { media ->
                        postLike(viewModelPost, media.id!!.toLong(), media.title!!)
                    }
                    // Both branches hide the progress bar, but only the empty branch shows
                    // tvNodata.
                    binding.pbHotKey.visibility = View.INVISIBLE
                    binding.rvHotKeyResult.visibility = View.VISIBLE
                } else {
                    binding.rvHotKeyResult.visibility = View.INVISIBLE
                    binding.pbHotKey.visibility = View.INVISIBLE
                    binding.tvNodata.visibility = View.VISIBLE
                }

            }
    }

    private fun buttonClick() {
        binding.btBack.setOnClickListener {
            // Pops synchronously on the activity's manager, the same one openWith was given when
            // called from this screen.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }
}
