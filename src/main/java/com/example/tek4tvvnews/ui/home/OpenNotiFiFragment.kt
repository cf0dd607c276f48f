/*
 * Shows the playlist opened from a notification as a vertical list and plays a tapped item's video
 * in one shared player. onCreate reads the id and key from the arguments, and onViewCreated sets
 * the list's layout manager. getData then observes the playlist for the key and hands each
 * emission to OpenNotiFiFragmentGetDataClosure, which builds the adapter, track selector, player,
 * PlayerView and fullscreen dialog and writes them back into this fragment's fields. The control
 * lookups in buttonPlayerClick and the work in qualitySelection depend on those fields, so they
 * only work after the closure has run. Fullscreen moves the single PlayerView between a row's
 * container and a dialog, and mExoPlayerFullscreen tracks which of the two holds it.
 */
package com.example.tek4tvvnews.ui.home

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
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.FragmentOpenNotiFiBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.HomeViewModel
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference

private const val PRIVATE_ID = "privateid"
private const val PRIVATE_KEY = "private_key"

@AndroidEntryPoint
class OpenNotiFiFragment : Fragment() {
    /**
     * Id of the media to move to the top of the list. The closure reads it, which is why it is
     * internal rather than private.
     */
    internal var privateid: String? = null
    /**
     * Key passed to getPlaylistComponent. getData asserts it is non-null, so the fragment needs
     * arguments holding private_key, as newInstance provides.
     */
    private var privatekey: String? = null
    /**
     * Assigned in onCreateView and also read by the closure. Any access before onCreateView
     * throws.
     */
    lateinit var binding: FragmentOpenNotiFiBinding
    val viewModel: HomeViewModel by viewModels()
    val viewModelPost: PostViewModel by viewModels()

    //TODO    load lại media
    var videoSurfaceView: PlayerView? = null
    /**
     * One player reused for every row. The closure rebuilds it on each playlist emission, onPause
     * pauses it and onDestroy releases it.
     */
    var videoPlayer: SimpleExoPlayer? = null
    /**
     * The listener the closure attached last. It is kept so it can be removed before a new one is
     * added and state callbacks do not pile up.
     */
    internal var playerListener: Player.Listener? = null
    //TODO    USER Option
    private lateinit var btFull: ImageView
    lateinit var btOption: ImageView
    private lateinit var btReplay5: ImageView
    lateinit var btPlay: ImageView
    private lateinit var btForward5: ImageView
    lateinit var pbLoading: ProgressBar
    //TODO    FULL SCREEN
    internal var mExoPlayerFullscreen = false
    /**
     * Built anew on each item click. openFullscreenDialog and closeFullscreenDialog assert it is
     * non-null.
     */
    internal var mFullScreenDialog: Dialog? = null
    //TODO    OPTION
    internal var curRes: String = "Auto"
    /**
     * Assigned by the closure before the player is built with it, and also handed to
     * SheetQualityFragment.
     */
    internal lateinit var trackSelector: DefaultTrackSelector
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, both fields stay null.
        arguments?.let {
            privateid = it.getString("privateid")
            privatekey = it.getString("private_key")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOpenNotiFiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        //TODO    ĐẶT RECYCERVIEW THEO  MANAGER
        binding.rvListDataNoti.layoutManager = layoutManager
        // Observation starts only after the layout manager is set, so the adapter the observer
        // installs has a manager to lay it out.
        getData()
    }

    private fun getData() {
        // Shared with the observer across emissions
        val indexRef = AtomicReference<Int?>(null)
        val mediaRef = AtomicReference<MediaVnews?>(null)
        // Observed with viewLifecycleOwner, so the closure stops receiving playlists once the view
        // is destroyed.
        viewModel.getPlaylistComponent(
            privatekey!!
        ).observe(viewLifecycleOwner, OpenNotiFiFragmentGetDataClosure(this, indexRef, mediaRef))
    }

    fun buttonPlayerClick(mediaController: FrameLayout) {
        // These controls live inside the PlayerView's controller layout. They can only be found
        // after the closure has created videoSurfaceView and attached the player to it.
        btFull = videoSurfaceView!!.findViewById(R.id.bt_exo_fullscreen)
        btPlay = videoSurfaceView!!.findViewById<View>(R.id.bt_exo_play) as ImageView
        pbLoading = videoSurfaceView!!.findViewById(R.id.pbLoading)
        btOption = videoSurfaceView!!.findViewById(R.id.btOption)
        btReplay5 = videoSurfaceView!!.findViewById(R.id.btReplay5)
        btForward5 = videoSurfaceView!!.findViewById(R.id.btFoword5)
        // Toggles on the player's current state and swaps the icon to match.
        btPlay.setOnClickListener {
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.pause()
                btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            } else {
                videoPlayer!!.play()
                btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            }
        }
        btReplay5.setOnClickListener {
            // Seeks 5000 ms back, then always resumes and shows the pause icon. For example, 12000
            // ms becomes 7000 ms.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition - 5000);
            btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            videoPlayer!!.play()
        }
        btForward5.setOnClickListener {
            // Seeks 5000 ms forward, then always resumes. For example, 12000 ms becomes 17000 ms.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition + 5000);
            btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            videoPlayer!!.play()
        }
        btOption.setOnClickListener {
            qualitySelection()
        }
        // Entering fullscreen detaches the view from its row, forces landscape and moves the view
        // into the dialog. Leaving it forces portrait and puts the view back into the
        // mediaController this handler was bound with.
        btFull.setOnClickListener {
            if (!mExoPlayerFullscreen) {
                removeplayerLive(videoSurfaceView)
                //TODO    ĐỔI ROTATE THÀNH 0 LÀ LANDSCAPE_TRUE
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                openFullscreenDialog(videoSurfaceView!!)
            } else {
                //TODO    ĐỔI ROTATE THÀNH 1 LÀ PORTARIT FALSE
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                closeFullscreenDialog(videoSurfaceView!!, mediaController)
            }
        }
    }

    /**
     * indexOfChild returns -1 when the view is not a child, so in that case nothing is removed.
     */
    private fun removeplayerLive(playerLive: PlayerView?) {
        (playerLive!!.parent as? ViewGroup)?.also { parent ->
            val playerIndex = parent.indexOfChild(playerLive)
            if (playerIndex >= 0) {
                parent.removeViewAt(playerIndex)
            }
        }
    }

    /**
     * The view must already be detached from its row before addContentView attaches it to the
     * dialog. The flag is set before show so the dialog's back handler sees fullscreen as active.
     */
    private fun openFullscreenDialog(player: PlayerView) {
        player.removeView(player)
        mFullScreenDialog!!.addContentView(
            player, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        //TODO  CHECK NÚT FULLSCREEN
        mExoPlayerFullscreen = true
        mFullScreenDialog!!.show()
    }

    /**
     * Both the fullscreen button and the dialog's back handler call this. It returns the view to
     * the row container and clears the flag before dismissing.
     */
    fun closeFullscreenDialog(player: PlayerView, mediaContainer: FrameLayout) {
        (player.parent as? ViewGroup)?.also { parent ->
            parent.removeView(player)
        }
        mediaContainer.addView(player)
//TODO    CHECK FULL SCREEN
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
    }

    /**
     * Returns early when the view has no ViewGroup parent. It is used both before the player moves
     * to a newly tapped row and when the row holding it scrolls off.
     */
    fun removeVideoView(videoView: PlayerView?) {
        val parent = videoView!!.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(videoView)
        if (index >= 0) {  // remove this surface view
            parent.removeViewAt(index)
        }
    }

    /**
     * Builds two parallel lists that both start with Auto, followed by one entry per video format:
     * the height goes into quality and the width into resolution, each with a p suffix. For
     * example, formats 640x360 and 1280x720 give [Auto, 360p, 720p] and [Auto, 640p, 1280p].
     */
    private fun qualitySelection() {
        try {
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
//TODO Quality
            val quality = mutableListOf<String>()
            quality.add("Auto")
//TODO Resolution
            val resolution = mutableListOf<String>()
            resolution.add("Auto")
            // When currentMappedTrackInfo is null, this assertion throws and the catch below ends
            // the method without showing the sheet.
            val rendererCount = mappedTrackInfo!!.rendererCount
            var rendererIndex = 0
            while (rendererIndex < rendererCount) {
                //TODO  check quality mode
                if (isVideoRenderer(
                        mappedTrackInfo, rendererIndex
                    )
                ) {
//                    Lấy track mode dữ liệu ra
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(
                        rendererIndex
                    )
                    //TODO    số lượng track trong tracks
                    val trackGroupCount = trackGroupArray.length
                    // Walks every format of every group, so index k in both lists refers to the
                    // same format.
                    for (i in 0 until trackGroupCount) {
                        //TODO    số lượng format trong track
                        val formatCount = trackGroupArray[i].length
                        for (j in 0 until formatCount) {
                            //TODO    kích thước
                            val height =
                                trackGroupArray[i].getFormat(j).height
                            val width = trackGroupArray[i].getFormat(j).width
                            val name = "${height}p"
                            val nameResolution = "${width}p"
                            // TODO  thêm vào mảng
                            quality.add(name)
                            resolution.add(nameResolution)
                        }
                    }
                }
                rendererIndex++
            }
            val bottomSheet = SheetQualityFragment(
                resolution, quality, trackSelector, curRes
            )
            //TODO    Show Bottom
            bottomSheet.show(childFragmentManager, "bottomSheet")
//TODO    RA dữ liệu
            bottomSheet.onSelected = {
                curRes = it
            }
            //TODO   Bắt lỗi rỗng
        } catch (e: NullPointerException) {
        }
    }

    /**
     * A renderer counts only if it has at least one track group and its type is video. Renderers
     * with no groups return false before their type is read.
     */
    private fun isVideoRenderer(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): Boolean {
        var trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroups.length == 0) {
            return false
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return C.TRACK_TYPE_VIDEO == trackType
    }

    /**
     * The player is released here rather than when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String, key: String) = OpenNotiFiFragment().apply {
            arguments = Bundle().apply {
                putString("privateid", id)
                putString("private_key", key)
            }
        }

        /**
         * Adds the fragment on top of whatever is in frame_child and records it on the back stack,
         * so Back removes it.
         */
        fun openWith(fragmentManager: FragmentManager, id: String, key: String) {
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance(id, key))
                .addToBackStack(null)
                .commit()
        }
    }
}
