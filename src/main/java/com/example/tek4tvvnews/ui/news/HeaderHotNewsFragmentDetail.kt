/*
 * Lists the media of the playlist named by the privateKey argument and routes taps. Videos open
 * VideoDetailVNewsFragment with that key, and articles open NewsDetailFragment. Share sends the
 * URL through a chooser and then reports it, and like reports a like. openWith stacks a new
 * instance over frame_child with a back-stack entry, which the back button pops. Swipe-to-refresh
 * fetches the playlist again and rebuilds the list.
 */
package com.example.tek4tvvnews.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.NewsPagingFragmentBinding
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare
import com.example.tek4tvvnews.ui.video.ItemVideoHomePageAdapter
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder
import com.example.tek4tvvnews.viewmodel.PostViewModel
import dagger.hilt.android.AndroidEntryPoint

// One hot event (a component of the News tab's marquee playlist): the media of its playlist
@AndroidEntryPoint
class HeaderHotNewsFragmentDetail : Fragment() {

    lateinit var binding: NewsPagingFragmentBinding
    val viewModel: NewsFragmentViewHolder by viewModels()
    private val viewModelPost: PostViewModel by viewModels()
    private var privateKey: String? = null

    companion object {
        fun openWith(fragmentManager: FragmentManager, privateKey: String) {
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance(privateKey))
                .addToBackStack(null)
                .commit()
        }

        @JvmStatic
        fun newInstance(privateKey: String) = HeaderHotNewsFragmentDetail().apply {
            arguments = Bundle().apply {
                putString("privateKey", privateKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set, so the fragment must be created through
        // newInstance or openWith. A bundle without the key leaves privateKey null, and
        // getListEvent's !! then throws.
        privateKey = requireArguments().getString("privateKey")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewsPagingFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        getListEvent()
        binding.rootRead.setOnRefreshListener {
            getListEvent()
            // The refresh indicator is cleared right after the request starts, not when data
            // arrives. Each getListEvent call registers another observer bound to
            // viewLifecycleOwner.
            binding.rootRead.isRefreshing = false
        }
    }

    private fun getListEvent() {
        viewModel.getPlaylist(privateKey!!).observe(viewLifecycleOwner) { playlist ->
            binding.tvProgramName.text = playlist.name
            binding.rvArticlesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // playlist.media!! requires the response to include media; the adapter is given
            // SplashScreen.domainShare alongside it.
            val adapter = ItemVideoHomePageAdapter(playlist.media!!, SplashScreen.domainShare)
            binding.rvArticlesList.adapter = adapter
            // The progress bar is hidden only once a playlist has arrived.
            binding.progressBar.visibility = View.GONE
            adapter.itemVideoClickListener = { media ->
                VideoDetailVNewsFragment.openWith(requireActivity().supportFragmentManager, media.id!!, privateKey!!)
            }
            adapter.itemArticleClickListener = { media ->
                NewsDetailFragment.openWith(requireActivity().supportFragmentManager, media.id!!)
            }
            // The adapter supplies the share URL. After the chooser opens, postShare is called
            // with the media id as a Long and its title, both asserted non-null.
            adapter.shareClickListener = { url, media ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
                postShare(viewModelPost, media.id!!.toLong(), media.title!!)
            }
            // Likes go through postLike with the same id and title handling as shares.
            adapter.likeClickListener = { media ->
                postLike(viewModelPost, media.id!!.toLong(), media.title!!)
            }
        }
    }
}
