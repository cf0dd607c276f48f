/*
 * Shows one category's items in a vertical list and hosts an ExoPlayer with its own controls.
 * onCreate reads the category name and key from the arguments, and onViewCreated registers the
 * list observer before it requests the search. buttonPlayerClick wires play/pause, five-second
 * seeks, a quality bottom sheet and a fullscreen toggle that moves the PlayerView between a media
 * container and a dialog. videoPlayer, videoSurfaceView, trackSelector and mFullScreenDialog must
 * be assigned before those listeners fire, because they are dereferenced with !! or are lateinit.
 * Playback pauses in onPause and the player is released in onDestroy.
 */
package com.example.tek4tvvnews.ui.more

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.FragmentOpenNotiFiBinding
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.ui.home.isVideoRenderer
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenItemSpecCateFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentOpenNotiFiBinding
    val viewModel: VideoTabViewModel by viewModels()
    val viewModelPost: PostViewModel by viewModels()
    private var cateName: String? = null
    private var privatekey: String? = null


    lateinit var btPlay: ImageView
    /**
     * Null until assigned; every control listener dereferences it with !!.
     */
    var videoPlayer: SimpleExoPlayer? = null
    internal var playerListener: Player.Listener? = null
    var videoSurfaceView: PlayerView? = null
    /**
     * Read by qualitySelection for the mapped track info and handed to the quality sheet, so it
     * must be initialized before the option button is pressed.
     */
    internal lateinit var trackSelector: DefaultTrackSelector


    lateinit var btOption: ImageView
    lateinit var pbLoading: ProgressBar
    private lateinit var btFull: ImageView
    private lateinit var btReplay5: ImageView
    private lateinit var btForward5: ImageView


    /**
     * Set by openFullscreenDialog and cleared by closeFullscreenDialog; the fullscreen button
     * reads it to decide which of the two to call.
     */
    internal var mExoPlayerFullscreen = false
    internal var mFullScreenDialog: Dialog? = null

    /**
     * Quality label currently chosen, starting at "Auto"; it is passed to the sheet and
     * overwritten by the sheet's onSelected callback.
     */
    internal var curRes = "Auto"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; a missing key leaves the field null.
        arguments?.let {
            cateName = it.getString("name")
            privatekey = it.getString("private_key")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOpenNotiFiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvListDataNoti.layoutManager = linearLayoutManager

        binding.tvProgramName.text = cateName

        getData()
        // getData runs first so the observer is in place before the request; privatekey!! throws
        // if the fragment was built without a "private_key" argument.
        viewModel.getSearchByTag(SearchBody("", privatekey!!, 0, 20))

        //back
        binding.btBack.setOnClickListener {
            // Pops the transaction that openWith added, removing this fragment.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(key: String, name: String) =
            OpenItemSpecCateFragment().apply {
                arguments = Bundle().apply {
                    putString("private_key", key)
                    putString("name", name)
                }
            }

        /**
         * add keeps the fragment already in frame_child underneath, and addToBackStack lets the
         * back button or popBackStack remove this one.
         */
        fun openWith(fragmentManager: FragmentManager, key: String, name: String) {
            fragmentManager.beginTransaction()
                .add(
                    R.id.frame_child,
                    newInstance(key, name)
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun getData() {
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed; the
        // handling lives in the closure class, which receives this fragment.
        viewModel.listSearchByTag.observe(viewLifecycleOwner, OpenItemSpecCateFragmentGetDataClosure(this))
    }


    /**
     * mediaController is the container the PlayerView is put back into when fullscreen closes.
     */
    internal fun buttonPlayerClick(mediaController: FrameLayout) {

        // These controls are looked up inside the PlayerView's own layout, not the fragment
        // binding.
        btFull = videoSurfaceView!!.findViewById(R.id.bt_exo_fullscreen)
        btPlay = videoSurfaceView!!.findViewById(R.id.bt_exo_play)
        pbLoading = videoSurfaceView!!.findViewById(R.id.pbLoading)
        btOption = videoSurfaceView!!.findViewById(R.id.btOption)
        btReplay5 = videoSurfaceView!!.findViewById(R.id.btReplay5)
        btForward5 = videoSurfaceView!!.findViewById(R.id.btFoword5)

        btPlay.setOnClickListener {
            // The icon shows the action the next tap will perform, so pausing shows play and
            // playing shows pause.
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.pause()
                btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            } else {
                videoPlayer!!.play()
                btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            }
        }

        btReplay5.setOnClickListener {
            // Seeks 5000 ms back from the current position, then resumes and sets the pause icon
            // to match.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition - 5000)
            btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            videoPlayer!!.play()

        }

        btForward5.setOnClickListener {
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition + 5000)
            btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            videoPlayer!!.play()

        }

        btOption.setOnClickListener {

            qualitySelection()
        }

        // Opening detaches the view, forces landscape and moves it into the dialog; closing forces
        // portrait and returns it to mediaController.
        btFull.setOnClickListener {
            if (!mExoPlayerFullscreen) {
                // Open the Dialog Fullscreen from Fragment
                removeplayerLive(videoSurfaceView)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                openFullscreenDialog(videoSurfaceView!!)

            } else {
                // Close the Dialog Fullscreen from Fragment
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                closeFullscreenDialog(videoSurfaceView!!, mediaController)
            }
        }

    }


    /**
     * Removes the view only when it is really a child; a view without a ViewGroup parent is left
     * alone.
     */
    private fun removeplayerLive(playerLive: PlayerView?) {
        (playerLive!!.parent as? ViewGroup)?.apply {
            val index = indexOfChild(playerLive)
            if (index >= 0) {
                removeViewAt(index)
            }
        }
    }


    private fun openFullscreenDialog(player: PlayerView) {
        val viewPlayerLive: View = player
        player.removeView(viewPlayerLive)
        // The dialog must already exist; the player fills it with MATCH_PARENT in both directions.
        mFullScreenDialog!!.addContentView(
            viewPlayerLive,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mExoPlayerFullscreen = true
        mFullScreenDialog!!.show()
    }


    fun closeFullscreenDialog(player: PlayerView, mediaContainer: FrameLayout) {
        (player.parent as? ViewGroup)?.removeView(player)
        mediaContainer.addView(player)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
    }

    internal fun removeVideoView(videoView: PlayerView?) {

        val parent = videoView!!.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; the instance cannot be used after this.
        videoPlayer?.release()

    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the position, so playback can resume from the same point.
        videoPlayer?.pause()
    }


    /*
    This Function is used to select video quality.
     */
    private fun qualitySelection() {
        try {
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            // Both lists start with "Auto" so index 0 is the automatic choice and later indexes
            // line up across the two lists.
            val label: MutableList<String> = mutableListOf("Auto")
            val sizeLabel: MutableList<String> = mutableListOf("Auto")


            // Each format of each group in a video renderer adds one entry to each list; a
            // 1280x720 format adds "720p" to label and "1280p" to sizeLabel.
            for (rendererIndex in 0 until mappedTrackInfo!!.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, rendererIndex)) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (groupIndex in 0 until trackGroups.length) {
                        for (i in 0 until trackGroups[groupIndex].length) {
                            val height = trackGroups[groupIndex].getFormat(i).height
                            val width = trackGroups[groupIndex].getFormat(i).width


                            label.add("$height" + "p")
                            sizeLabel.add("$width" + "p")
                        }
                    }
                }
            }
            /*
            Bottom sheet for video quality selection.
             */

            val bottomSheet = SheetQualityFragment(sizeLabel, label, trackSelector, curRes)
            bottomSheet.show(childFragmentManager, "bottomSheet")
            // The callback is set after show, but it only fires when the user picks a quality, and
            // it stores that label in curRes.
            bottomSheet.onSelected = {
                curRes = it
            }
        } catch (ex: NullPointerException) {
        }
    }
}
