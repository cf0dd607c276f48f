/*
 * Shows the media of the playlist chosen by the privateKey argument as a vertical list with
 * endless paging. When the last item becomes visible, the next page of 20 is fetched, appended to
 * the list passed to the adapter, and the adapter is refreshed. Taps send videos to
 * VideoDetailVNewsFragment and articles to NewsDetailFragment, while share and like go to
 * postShare and postLike. page and isLoading are plain fields shared by the scroll listener and
 * the load-more observer.
 */
package com.example.tek4tvvnews.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.VideoChildFragmentBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoChildFragment : Fragment() {

    lateinit var binding: VideoChildFragmentBinding
    val viewModel by viewModels<VideoTabViewModel>()
    private val viewModelPost: PostViewModel by viewModels()
    var privateKey = ""
    var page = 1
    var isLoading = false

    companion object {
        fun newInstance(privateKey: String): VideoChildFragment {
            val instance = VideoChildFragment()
            instance.arguments = Bundle().apply {
                putString("privateKey", privateKey)
            }
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The string template turns a null value into the text "null", so privateKey is never
            // null. With no arguments, it keeps its initial value.
            privateKey = "${getString("privateKey")}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoChildFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getPlaylistByPrivateKey(privateKey).observe(viewLifecycleOwner) { playlist ->
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A null media fails this cast. The paging code below appends to this same object and
            // then calls notifyDataSetChanged.
            val listItems = playlist.media as MutableList<MediaVnews>
            val videoAdapter = ItemVideoHomePageAdapter(listItems, SplashScreen.domainShare)
            binding.rvPlaylist.layoutManager = linearLayoutManager
            binding.rvPlaylist.adapter = videoAdapter
            binding.pbHome.visibility = View.GONE

            videoAdapter.itemVideoClickListener = { mediaVnews ->
                VideoDetailVNewsFragment.openWith(requireActivity().supportFragmentManager, mediaVnews.id!!, privateKey)
            }
            videoAdapter.itemArticleClickListener = { mediaVnews ->
                NewsDetailFragment.openWith(requireActivity().supportFragmentManager, mediaVnews.id!!)
            }
            videoAdapter.shareClickListener = { urlShare, media ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_TEXT, urlShare)
                startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
                postShare(viewModelPost, media.id!!.toLong(), media.title!!)
            }
            videoAdapter.likeClickListener = {
                postLike(viewModelPost, it.id!!.toLong(), it.title!!)
            }
            // The listener is added inside the observer, so each playlist emission adds one more
            // listener to the same RecyclerView.
            binding.rvPlaylist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: with 20 items, reaching position 19 while not loading requests page
                    // 1 the first time. It then sets page to 2 and isLoading to true, so further
                    // scroll events skip the request until results arrive.
                    if (!isLoading && linearLayoutManager.findLastVisibleItemPosition() == listItems.size - 1) {
                        // reached the end: load the next page
                        viewModel.getLoadmore(privateKey, page, 20).observe(viewLifecycleOwner) { listMore ->
                            listItems.addAll(listMore)
                            // Resetting isLoading lets the next arrival at the end request another
                            // page. An empty page adds nothing, so the next scroll at the end asks
                            // for the following page.
                            videoAdapter.notifyDataSetChanged()
                            isLoading = false
                        }
                        page++
                        isLoading = true
                    }
                }
            })
        }
    }
}
