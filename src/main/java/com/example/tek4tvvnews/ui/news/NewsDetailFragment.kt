/*
 * Shows one news article, chosen by an id that newInstance stores in the arguments and onCreate
 * reads back. onViewCreated observes that article through NewsDetailFragmentGetNewsDetailClosure.
 * initPlayer must run before playerButtonClick, because the button fields it wires are lateinit
 * and only assigned inside initPlayer. setupNewsRelated requests a category playlist and, when the
 * article lists related ids, their details. The player lives only as long as the view and is
 * released in onDestroyView.
 */
package com.example.tek4tvvnews.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.FragmentNewsDetailBinding
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException

/**
 * Bundle key shared by newInstance and onCreate.
 */
private const val NEWS_ID = "newsId"

@AndroidEntryPoint
class NewsDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView; any read before that throws.
     */
    internal lateinit var binding: FragmentNewsDetailBinding
    val viewModel: NewsFragmentViewHolder by viewModels()
    internal val viewModelPost: PostViewModel by viewModels()
    /**
     * Stays null until initPlayer runs, so onDestroyView releases it only when a player was built.
     */
    internal var player: SimpleExoPlayer? = null
    /**
     * These views come from inside the player layout and are found by initPlayer; reading them
     * earlier throws.
     */
    internal lateinit var btPlay: ImageView
    internal lateinit var pbLoading: ProgressBar
    private lateinit var btReplay5: ImageView
    private lateinit var btForward5: ImageView
    private var newsId: String? = null
    internal var title = ""
    var firstMedia: VideoDetailVnews? = null

    companion object {
        fun newInstance(newsId: String) =
            NewsDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(NEWS_ID, newsId)
                }
            }

        /**
         * Adds rather than replaces, so the screen below stays in R.id.frame_child, and the back
         * stack entry lets the header's back button pop this fragment off.
         */
        fun openWith(fragmentManager: FragmentManager, id: String) {
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance(id))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newsId = it.getString(NEWS_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sectionHeader.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // newsId!! throws when the fragment was created without newInstance's argument; the
        // observer is tied to the view lifecycle, so it stops with the view.
        viewModel.getNewsMediaWithCheck(newsId!!).observe(viewLifecycleOwner, NewsDetailFragmentGetNewsDetailClosure(this))
    }

    /**
     * Each findViewById!! throws if the player layout lacks that id; prepare starts loading the
     * media from path but does not itself start playback.
     */
    fun initPlayer(path: String) {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.videoPlayer.player = player
        btPlay = binding.videoPlayer.findViewById<ImageView>(R.id.bt_exo_play)!!
        pbLoading = binding.videoPlayer.findViewById<ProgressBar>(R.id.pbLoading)!!
        btReplay5 = binding.videoPlayer.findViewById<ImageView>(R.id.btReplay5)!!
        btForward5 = binding.videoPlayer.findViewById<ImageView>(R.id.btFoword5)!!
        player!!.addListener(NewsDetailFragmentInitPlayerClosure(this))
        player!!.setMediaItem(MediaItem.fromUri(path))
        player!!.prepare()
    }

    /**
     * The click handlers act on the player passed in, not on the field.
     */
    fun playerButtonClick(player: SimpleExoPlayer) {
        btPlay.setOnClickListener(NewsDetailFragmentPlayerButtonClickClosure(player))
        btReplay5.setOnClickListener(NewsDetailFragmentPlayerButtonClickClosure3(player))
        btForward5.setOnClickListener(NewsDetailFragmentPlayerButtonClickClosure4(player))
    }

    fun setupDataToWebview(body: String) {
        // Renders body as an HTML document with no base URL.
        binding.webviewNews.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
    }

    /**
     * metadata!! throws when metadata is null, and each cast throws when a matching value is not a
     * String. If a name appears twice, the later entry wins.
     */
    fun setupNewsRelated(news: VideoDetailVnews) {
        var category = ""
        var relatedId = ""
        news.metadata!!.forEach {
            if (it.name == "Category") category = it.value as String
            if (it.name == "Related") relatedId = it.value as String
        }
        // This request runs even when no Category entry was found, in which case category is the
        // empty string.
        viewModel.getPlaylist(category).observe(viewLifecycleOwner, NewsDetailFragmentSetupNewsRelatedClosure(this))
        val listId = mutableListOf<String>()
        // Related is read as a JSON array of objects that each hold an "ID" field, so
        // [{"ID":"a"},{"ID":"b"}] gives listId [a, b]. Empty or malformed text raises a
        // JSONException that is swallowed, and any ids read before the bad element stay in listId.
        try {
            val jsonArray = JSONArray(relatedId)
            for (i in 0 until jsonArray.length()) {
                listId.add(jsonArray.getJSONObject(i).getString("ID"))
            }
        } catch (e: JSONException) {}
        // When no id was parsed, no detail request is made.
        if (listId.isNotEmpty()) {
            viewModel.getListMediaDetail(listId).observe(viewLifecycleOwner, NewsDetailFragmentSetupNewsRelatedClosure3(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player with the view; the field itself is not set back to null.
        player?.release()
    }
}
