/*
 * Shows one playlist as a vertical list with pull-to-refresh and load-more paging. The URL given
 * to newInstance is read back in onCreate. setupPlaylistObserver then observes the view model's
 * playlist for that URL. For each playlist it receives, it builds a new adapter over the
 * playlist's media, links taps to the detail screens and adds a scroll listener. That listener
 * appends later pages to the same list, using page and isLoading to track progress.
 */
package com.example.tek4tvvnews.ui.home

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
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.video.ItemVideoHomePageAdapter
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeChildCateFragment : Fragment() {

    /**
     * Set in onCreateView; every later step reads it, so it is unusable before the view exists.
     */
    lateinit var binding: VideoChildFragmentBinding
    val viewModel by viewModels<VideoTabViewModel>()
    /**
     * Filled from the "url" argument in onCreate and passed to getPlaylistByUrl.
     */
    var urlPlaylist = ""
    /**
     * Next page that load-more requests; reset to 1 for each new playlist and raised after each
     * request.
     */
    var page = 1
    /**
     * True from issuing a load-more request until its result arrives, so further scrolls to the
     * end start no second request.
     */
    var isLoading = false




    companion object {
        /**
         * Stores the URL in the arguments bundle under "url", which onCreate reads back.
         */
        fun newInstance(url: String): HomeChildCateFragment {
            val instance = HomeChildCateFragment()
            val bundle = Bundle().apply {
                putString("url", url)
            }
            instance.arguments = bundle
            return instance
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            urlPlaylist = "${getString("url")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VideoChildFragmentBinding.inflate(layoutInflater ,container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the first load; the observer shows the list and hides the progress bar when the
        // playlist arrives.
        setupPlaylistObserver()

        // A pull repeats the same setup, so paging and the adapter are rebuilt when data arrives;
        // the spinner is cleared at once, not after the reload.
        binding.pullChild.setOnRefreshListener {
            setupPlaylistObserver()
            binding.pullChild.isRefreshing = false
        }
    }

    private fun setupPlaylistObserver() {
        // Everything below runs for each playlist received, replacing the layout manager, adapter,
        // click handlers and scroll listener.
        viewModel.getPlaylistByUrl(urlPlaylist).observe(viewLifecycleOwner) { playlist ->
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Load-more appends into this same list object that was given to the adapter.
            val listItems = playlist.media as MutableList<MediaVnews>
            page = 1
            val videoAdapter = ItemVideoHomePageAdapter(listItems, SplashScreen.domainShare)
            binding.rvPlaylist.apply {
                this.layoutManager = linearLayoutManager
                this.adapter = videoAdapter
            }
            binding.rvPlaylist.visibility = View.VISIBLE
            binding.pbHome.visibility = View.GONE

            // Videos open with both the item id and the playlist's privateKey; articles need only
            // the id.
            videoAdapter.itemVideoClickListener = { mediaVnews ->
                VideoDetailVNewsFragment.openWith(requireActivity().supportFragmentManager, mediaVnews.id!!, playlist.privateKey!!)
            }
            videoAdapter.itemArticleClickListener = { mediaVnews ->
                NewsDetailFragment.openWith(requireActivity().supportFragmentManager, mediaVnews.id!!)

            }
            // Removes the previous playlist's listener, which holds its old list and adapter, so
            // only the current one triggers loads.
            binding.rvPlaylist.clearOnScrollListeners()
            binding.rvPlaylist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    if (!isLoading) {
                        // Fires when the last item is visible: with 20 items, position 19 requests
                        // the current page, 20 items at a time.
                        if (lastVisiblePosition == listItems.size - 1) {
                            // Đã cuộn đến cuối danh sách, thực hiện tải thêm dữ liệu
                            // Gọi API để lấy thêm dữ liệu và cập nhật danh sách
                            viewModel.getLoadmore(playlist.privateKey!!, page, 20).observe(viewLifecycleOwner){listMore->
                                for (media in listMore) {
                                    listItems.add(media)

                                }
                                // Redraws the whole list, since the range of inserted items is not
                                // reported.
                                videoAdapter.notifyDataSetChanged()

                                // Allows the next load-more once this page has been added.
                                isLoading = false
                            }
                            // Runs right after the request is issued, before its result, so the
                            // next request asks for the following page.
                            page++
                            isLoading = true
                        }
                    }
                }

            })
        }
    }
}
