/*
 * Hosts the home feed: an Epoxy controller renders a playlist fetched by the view model into a
 * pull-to-refresh recycler, and one shared ExoPlayer and PlayerView serve inline video for the
 * feed. onViewCreated must build the player and wire the controller's click callbacks before the
 * first data load. Item callbacks pause the shared player and open detail screens, or send share,
 * like and viewing reports through the post view model. The player view moves between its feed
 * container and a fullscreen dialog, tracked by mExoPlayerFullscreen, and follows the fragment's
 * resume, pause and destroy.
 */
package com.example.tek4tvvnews.ui.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.FragmentHome2Binding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.more.ProgramDetaiSpCatelFragment
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.HomeViewModel
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment2 : Fragment() {

    lateinit var binding: FragmentHome2Binding
    /**
     * Attached to rvHome in setUpController; its click callbacks are assigned there and read the
     * shared videoPlayer.
     */
    internal val controller = HomeEpoxyController()

    /**
     * Created in setUpController and used with !! everywhere else, so every lifecycle callback
     * below assumes onViewCreated has already run.
     */
    var videoPlayer: SimpleExoPlayer? = null
    internal var playerListener: Player.Listener? = null
    var videoSurfaceView: PlayerView? = null
    private lateinit var trackSelector: DefaultTrackSelector
    lateinit var pbLoading: ProgressBar
    lateinit var btOption: ImageView
    lateinit var btPlay: ImageView
    lateinit var btForward5: ImageView
    lateinit var btReplay5: ImageView
    lateinit var btFull: ImageView
    /**
     * Must be assigned before the fullscreen button is pressed, because openFullscreenDialog and
     * closeFullscreenDialog dereference it with !!.
     */
    internal var mFullScreenDialog: Dialog? = null
    /**
     * True while the player view sits in the fullscreen dialog; the fullscreen button reads it to
     * choose between entering and leaving.
     */
    internal var mExoPlayerFullscreen = false
    internal val viewModelVod: HomeViewModel by viewModels()
    private val viewModelPost: PostViewModel by viewModels()
    /**
     * Label of the current quality choice, starting at "Auto" to match the first entry of both
     * lists that qualitySelection builds; it is handed back to the quality sheet so the sheet
     * knows the current choice.
     */
    internal var curRes: String = "Auto"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentHome2Binding.inflate(layoutInflater, container, false)
        // The refresh spinner is cleared straight after the reload starts, so it does not wait for
        // the new data to arrive.
        binding.pullHome.setOnRefreshListener {
            setupData()
            binding.pullHome.isRefreshing = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the player and wires the controller before setupData, so items that are drawn
        // when data first arrives already have their listeners and player.
        setUpController()
        setupData()
    }

    private fun setupData() {
        // Each call registers a new observer under viewLifecycleOwner, so each pull-to-refresh
        // adds another observer for the lifetime of the view.
        viewModelVod.getPlaylistByUrl("https://cdn.example/api/Playlist/json/60fe2710-4c9f-48e3-9f5a-ec4d3f3c9e26")
            .observe(viewLifecycleOwner, HomeFragment2SetupDataClosure(this))
    }

    private fun setUpController() {
        trackSelector = DefaultTrackSelector(requireContext())
        // Video is capped at SD frame size while bitrate stays unbounded, so the frame-size cap
        // decides which tracks automatic selection can pick.
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoSizeSd().setMaxVideoBitrate(Int.MAX_VALUE)
        )
        videoSurfaceView = PlayerView(requireContext())
        // Frees any earlier player before the field is replaced, so a rebuilt view does not leave
        // a second decoder running.
        videoPlayer?.release()
        videoPlayer = SimpleExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector).build()
        videoSurfaceView!!.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
        videoSurfaceView!!.player = videoPlayer

        controller.videoClickListener = HomeFragment2SetUpControllerClosure(this)
        // Each navigation callback pauses the shared inline player first, so it stays quiet while
        // the detail screen covers the feed.
        controller.playlistClickListener = {
            videoPlayer!!.pause()
            ProgramDetailFragment.openWith(
                requireActivity().supportFragmentManager,
                it
            )

        }
        controller.playlistSVNClickListener = {
            videoPlayer!!.pause()
            ProgramDetaiSpCatelFragment.openWith(
                requireActivity().supportFragmentManager,
                it, "svn"
            )

        }
        controller.playlistTTXTCClickListener = {
            videoPlayer!!.pause()
            ProgramDetaiSpCatelFragment.openWith(
                requireActivity().supportFragmentManager,
                it, "ttxtc"
            )

        }
        // media.id must be non-null, or the !! throws before navigation.
        controller.itemClickListener = { media, privateKey ->
            videoPlayer!!.pause()
            VideoDetailVNewsFragment.openWith(
                requireActivity().supportFragmentManager,
                media.id!!, privateKey
            )

        }

        controller.itemNewsClickListener = {
            videoPlayer!!.pause()
            NewsDetailFragment.openWith(
                requireActivity().supportFragmentManager,
                it.id!!
            )

        }

        // The share count is posted right after the chooser opens, whether or not the user
        // completes a share; id must parse as a Long and title must be non-null.
        controller.shareClickListener = { urlShare, media ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, urlShare)
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
            postShare(viewModelPost, media.id!!.toLong(), media.title!!)
        }

        controller.likeClickListener = {
            postLike(viewModelPost, it.id!!.toLong(), it.title!!)
        }


        binding.rvHome.setController(controller)
    }


    internal fun buttonPlayerClick(
        mediaController: FrameLayout
    ) {
        // These controls are looked up inside the player view's own layout, so the PlayerView must
        // already use a controller layout that contains these ids.
        btFull = videoSurfaceView!!.findViewById<View>(R.id.bt_exo_fullscreen) as ImageView
        btPlay = videoSurfaceView!!.findViewById<View>(R.id.bt_exo_play) as ImageView
        pbLoading = videoSurfaceView!!.findViewById<View>(R.id.pbLoading) as ProgressBar
        btOption = videoSurfaceView!!.findViewById<View>(R.id.btOption) as ImageView
        btReplay5 = videoSurfaceView!!.findViewById<View>(R.id.btReplay5) as ImageView
        btForward5 = videoSurfaceView!!.findViewById<View>(R.id.btFoword5) as ImageView
        btPlay.setOnClickListener {
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.pause()
            } else {
                videoPlayer!!.play()
            }
        }
        btReplay5.setOnClickListener {
            // Seeks back 5000 ms from the current position and resumes; from 3000 ms the requested
            // target is -2000 ms.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition - 5000)
            videoPlayer!!.play()
        }
        btForward5.setOnClickListener {
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition + 5000)
            videoPlayer!!.play()
        }
        btOption.setOnClickListener {
            qualitySelection()

        }


        btFull.setOnClickListener {
            // The orientation request comes before the view moves, so the dialog opens in
            // landscape; leaving fullscreen asks for portrait and puts the view back into
            // mediaController.
            if (!mExoPlayerFullscreen) {
                removeplayerLive(videoSurfaceView)
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                openFullscreenDialog(videoSurfaceView!!)
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                closeFullscreenDialog(videoSurfaceView!!, mediaController)
            }
        }
    }


    /**
     * Takes the view as detached by removeplayerLive, fills the dialog with it at MATCH_PARENT in
     * both directions, sets the flag and shows the dialog.
     */
    private fun openFullscreenDialog(player: PlayerView) {
        player.removeView(player)
        mFullScreenDialog!!.addContentView(
            player,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mExoPlayerFullscreen = true
        mFullScreenDialog!!.show()
    }

    /**
     * Detaches the view from its parent by index; nothing happens when the parent is not a
     * ViewGroup or does not list the view.
     */
    private fun removeplayerLive(playerLive: PlayerView?) {
        val parentViewGroup = playerLive!!.parent
        if (parentViewGroup is ViewGroup) {
            val parent = parentViewGroup
            val indexOfChild = parent.indexOfChild(playerLive)
            if (indexOfChild >= 0) {
                parent.removeViewAt(indexOfChild)
            }
        }
    }

    /**
     * Takes the view out of the dialog's content parent first, because a View with a parent cannot
     * be added to mediaContainer.
     */
    fun closeFullscreenDialog(player: PlayerView, mediaContainer: FrameLayout) {
        val parentViewGroup = player.parent
        if (parentViewGroup is ViewGroup) {
            parentViewGroup.removeView(player)
        }
        mediaContainer.addView(player)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HomeFragment2()
    }

    /**
     * Same detach as removeplayerLive, for callers that only need the inline view taken off its
     * item.
     */
    internal fun removeVideoView(videoView: PlayerView?) {
        val parentViewGroup = videoView!!.parent
        if (parentViewGroup is ViewGroup) {
            val parent = parentViewGroup
            val indexOfChild = parent.indexOfChild(videoView)
            if (indexOfChild >= 0) {
                parent.removeViewAt(indexOfChild)
            }
        }
    }
    /**
     * Detaches the player view and, only when it was really attached, stops playback and posts a
     * "video" report covering timeStart up to now. A view that is already detached sends no
     * report, so one attachment yields at most one report.
     */
    internal fun removeVideoViewWithReport(videoView: PlayerView?, idCategory : String, titleCategory :String, timeStart : Long, media : MediaVnews) {
        val parentViewGroup = videoView!!.parent
        if (parentViewGroup is ViewGroup) {
            val parent = parentViewGroup
            val indexOfChild = parent.indexOfChild(videoView)
            if (indexOfChild >= 0) {
                parent.removeViewAt(indexOfChild)
                videoPlayer!!.stop()
                Log.i("videoVisbi", "onScrolled: no")
                val timeEnd = System.currentTimeMillis()
                postReport(
                    viewModelPost, idCategory,
                    titleCategory,
                    "video",
                    SplashScreen.deviceInfo,
                    SplashScreen.typeNetwork,
                    "VN",
                    SplashScreen.ipAddress,
                    timeStart,
                    timeEnd,
                    media
                )

            }
        }
    }
    /**
     * Offers the video track sizes that the player currently exposes in a bottom sheet, which
     * applies the choice through the same trackSelector.
     */
    private fun qualitySelection() {
        try {
            // the track selector instance
            val trackSelector = (this@HomeFragment2.trackSelector)

            val mappedTrackInfo =
                (trackSelector.currentMappedTrackInfo)
            // Both lists start with "Auto" and then grow in step, so index k in listHeight and
            // listWidth names the same track.
            var listHeight = mutableListOf<String>("Auto")
            var listWidth = mutableListOf<String>("Auto")
            // iterate through the mapped renderers
            for (i in 0 until mappedTrackInfo!!.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, i)) {
                    //extracting the tracks under the renderer
                    val renderedTrackGroup: TrackGroupArray =
                        mappedTrackInfo.getTrackGroups(i)
                    for (j in 0 until renderedTrackGroup.length) {
                        for (i in 0 until renderedTrackGroup[j].length) {
                            // A 1280x720 track adds "720p" to listHeight and "1280p" to listWidth,
                            // giving ["Auto","720p"] and ["Auto","1280p"].
                            val height: Int = renderedTrackGroup[j].getFormat(i).height
                            val width: Int = renderedTrackGroup[j].getFormat(i).width
                            listHeight.add(height.toString() + "p")
                            listWidth.add(width.toString() + "p")
                        }
                    }
                }
            }
            val bottomSheetFragment =
                SheetQualityFragment(listWidth, listHeight, trackSelector, curRes)
            bottomSheetFragment.show(childFragmentManager, "bottomSheet")
            bottomSheetFragment.let {
                // Saves the chosen label so the next sheet opens with it as the current choice.
                bottomSheetFragment.onSelected = { qualitySelected ->
                    curRes = qualitySelected
                }


            }
        } catch (e: NullPointerException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources when the fragment itself is destroyed, not when only its
        // view is.
        videoPlayer!!.release()
    }


    override fun onResume() {
        super.onResume()
        // Playback resumes whenever the fragment is resumed, even if the user had paused it by
        // hand.
        videoPlayer!!.play()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer!!.pause()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Both branches request the same sensor-portrait orientation, so the screen is held in
        // portrait whether the page is shown or hidden.
        if (menuVisible) {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        Log.i("pagerIsVisi", "Home Frag is: " + menuVisible + " or : " + requireActivity().requestedOrientation)
    }
}
