/*
 * Hosts a live-TV screen: an ExoPlayer view with its own controls, plus a program schedule and
 * playlists fed by LiveData from the view model. onViewCreated builds the player first, starts the
 * live stream and list loads, then binds the player-view controls. Schedule clicks switch the
 * shared player to a recorded item and show its seek controls, while the live path hides them. The
 * fullscreen button, back handling and onConfigurationChanged together move between a 16:9
 * portrait player and a full-height immersive landscape player, hiding or restoring the activity's
 * toolbar and bottom navigation. Orientation is unlocked again after a 2-second coroutine held in
 * job.
 */
package com.example.tek4tvvnews.ui.live

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.VideoLiveFragmentBinding
import com.example.tek4tvvnews.model.EPGModel
import com.example.tek4tvvnews.model.ProgramModel
import com.example.tek4tvvnews.ui.home.isVideoRenderer
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.HotViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoLiveFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later method reaches views through it.
     */
    lateinit var binding: VideoLiveFragmentBinding
    val viewModelVideoLive: HotViewModel by viewModels()
    var adapterEpg: ItemEPGAdapter? = null
    internal var player: SimpleExoPlayer? = null
    lateinit var layoutManagerEPG: LinearLayoutManager

    /**
     * Resolution label handed to the quality sheet and replaced from its onSelected callback;
     * starts as "Auto", matching the first entry qualitySelection puts in both lists.
     */
    internal var curRes = "Auto"
    /**
     * Created in initPlayer and shared by the player and the quality sheet, so a choice made in
     * the sheet acts on the running player.
     */
    private lateinit var trackSelector: DefaultTrackSelector
    /**
     * This and the following control fields are looked up inside the player view's controller
     * layout in buttonClick, not in the fragment layout.
     */
    internal lateinit var btPlay: ImageView
    private lateinit var btFull: ImageView
    private lateinit var btOption: ImageView
    internal lateinit var pbLoading: ProgressBar
    internal lateinit var btReplay5: ImageView
    internal lateinit var btForward5: ImageView
    internal lateinit var currentPositionVideo: TextView
    internal lateinit var durationVideo: TextView
    internal lateinit var defaultTimeBar: DefaultTimeBar
    /**
     * Activity-level views, not part of this fragment's layout; landscape hides them and back or
     * portrait shows them again.
     */
    internal lateinit var toolbar: ConstraintLayout
    internal lateinit var bottomNav: BottomNavigationView

    /**
     * Pending delayed switch to sensor orientation; cancelled when the page is left so it cannot
     * unlock rotation on another page.
     */
    var job: Job? = null
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoLiveFragmentBinding.inflate(layoutInflater, container, false)
        layoutManagerEPG = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvEPG.layoutManager = layoutManagerEPG
        // Looked up once per view so later handlers can toggle them without searching the activity
        // again.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        bottomNav = requireActivity().findViewById(R.id.main_bottom_nav)

        return binding.root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: setupVideoLive and the click handlers dereference player with !!.
        initPlayer()
        setupVideoLive()
        setupListSchedule()
        setupListHot()
        getListProgram()
        // Assigns the lateinit control fields. The LiveData observers registered above that touch
        // them only fire once the view lifecycle is started, which is after this call.
        buttonClick()
        pullToRefresh()

        // In landscape, re-applies the immersive flags whenever window focus changes, so the bars
        // hide again after something else, such as the quality sheet, has held focus.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
        view.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)

    }

    private fun pullToRefresh() {
        // Reloads the live stream, schedule and hot list but not the program list. The spinner is
        // cleared at once; the new data arrives later through the observers.
        binding.pullLive.setOnRefreshListener {
            setupVideoLive()
            setupListSchedule()
            setupListHot()
            binding.pullLive.isRefreshing = false
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initPlayer() {
        trackSelector = DefaultTrackSelector(requireContext())
        // Caps automatic selection at SD-sized video while leaving bitrate unlimited.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxVideoBitrate(Int.MAX_VALUE))

        // Drops any earlier instance before replacing the reference, so two players never hold the
        // decoders at once.
        player?.release()
        player =
            SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build()

        binding.playerLive.player = player //plug the player with UI
        binding.playerLive.keepScreenOn = true

        player?.addListener(object : Player.Listener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPlaybackStateChanged(state: Int) {
                // Rewinds a finished item to 0 and pauses, so the play button restarts it from the
                // beginning.
                if (state == Player.STATE_ENDED) {
                    player!!.pause()
                    player!!.seekTo(0)
                }

                if (state == Player.STATE_BUFFERING) {
                    // While buffering the progress bar takes the play button's place; STATE_READY
                    // below swaps them back.
                    btPlay.visibility = View.INVISIBLE
                    pbLoading.visibility = View.VISIBLE
                }

                // Idle without an error means playback was stopped or reset, so the live playlist
                // is loaded again; after an error the player stays idle.
                if (state == Player.STATE_IDLE && player!!.playerError == null) {
                    setupVideoLive()
                    Log.i("live_playerEv", "onPlaybackStateChanged: Idle")
                }
                if (state == Player.STATE_READY) {
                    btPlay.visibility = View.VISIBLE
                    pbLoading.visibility = View.INVISIBLE
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // The icon follows the player's real playing state rather than the click, so it
                // also updates on pause from onPause or setMenuVisibility.
                if (isPlaying) {
                    btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
                } else {
                    btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
            }


        })

    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setupVideoLive() {

        // Each call adds another observer on the returned LiveData. The callback hides position,
        // duration, time bar and seek buttons for the live feed, then loads the item's domain.
        // prepare does not start playback itself; that depends on playWhenReady, which
        // setMenuVisibility sets.
        viewModelVideoLive.getPlaylistByUrl("https://playlists.streamhost.example/api/Playlist/json/3fb791c4-077e-403e-a5b6-99052143a644")
            .observe(viewLifecycleOwner) {
                currentPositionVideo.visibility = View.INVISIBLE
                durationVideo.visibility = View.INVISIBLE
                defaultTimeBar.visibility = View.INVISIBLE
                btForward5.visibility = View.INVISIBLE
                btReplay5.visibility = View.INVISIBLE

                player!!.setMediaItem(MediaItem.fromUri(it.domain!!))
                player!!.prepare()
            }
    }

    //EPG
    private fun setupListSchedule() {
        // Key for today's schedule: day, month and four-digit year joined by underscores, in the
        // device's default time zone.
        val formatter = SimpleDateFormat("dd_MM_yyyy")
        val calendar = Calendar.getInstance()
        val today = formatter.format(calendar.time)
        // The same date string is handed to the observer along with the fragment.
        viewModelVideoLive.getEPGTvByBoolean(today)
            .observe(viewLifecycleOwner, VideoLiveFragmentSetupListScheduleClosure(this, today))
    }

    private fun setupListHot() {
        viewModelVideoLive.getPlaylistByUrl("https://playlists.streamhost.example/api/Playlist/json/86efc499-9cc1-4f7b-a915-8f630c66bffe")
            .observe(viewLifecycleOwner, VideoLiveFragmentSetupListHotClosure(this))
    }

    private fun getListProgram() {
        // Each call gives the observer a new empty list.
        viewModelVideoLive.getPlaylistByUrl("https://playlists.streamhost.example/api/Playlist/json/949fa752-80e3-4d96-a45b-cb7af1a11dec")
            .observe(viewLifecycleOwner, VideoLiveFragmentGetListProgramClosure(this, ArrayList<ProgramModel>()))


    }

    override fun onPause() {
        super.onPause()
        // Only pauses; nothing here resumes on return, so playback restarts through the play
        // button or setMenuVisibility(true).
        player!!.pause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        // Detaches the hot-list adapter so it no longer links the fragment to the destroyed
        // RecyclerView.
        binding.rvHot.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, so the instance outlives view recreation;
        // initPlayer also releases any previous one.
        player!!.release()
    }


    private fun buttonClick() {
        // These IDs belong to the player view's custom controller layout, so they are searched
        // under playerLive.
        btPlay = binding.playerLive.findViewById<ImageView>(R.id.bt_exo_play_live)!!
        btFull = binding.playerLive.findViewById<ImageView>(R.id.bt_exo_fullscreen_live)!!
        btOption = binding.playerLive.findViewById(R.id.btOption)
        pbLoading = binding.playerLive.findViewById(R.id.pbLoading)

        currentPositionVideo = binding.playerLive.findViewById(R.id.exo_position)
        durationVideo = binding.playerLive.findViewById(R.id.exo_duration)
        defaultTimeBar = binding.playerLive.findViewById(R.id.exo_progress)
        btReplay5 = binding.playerLive.findViewById(R.id.btReplay5)
        btForward5 = binding.playerLive.findViewById(R.id.btFoword5)

        // Decides from isPlaying at click time; the icon changes afterwards through
        // onIsPlayingChanged.
        btPlay.setOnClickListener {
            if (player!!.isPlaying) {
                player!!.pause()
            } else {
                player!!.play()
            }
        }

        btOption.setOnClickListener {
            qualitySelection()
        }

        btReplay5.setOnClickListener(View.OnClickListener {
            if (player != null) {
                // Jumps 5000 ms back, for example from 12000 to 7000. The prepare and play that
                // follow also restart a player that had stopped or ended.
                player!!.seekTo(player!!.currentPosition - 5000)
            }
            player?.prepare()
            player?.play()
        })
        btForward5.setOnClickListener(View.OnClickListener {
            if (player != null) {
                player!!.seekTo(player!!.currentPosition + 5000)
            }
            player?.prepare()
            player?.play()
        })

        //set fullscreen
        btFull.setOnClickListener {
            // Only requests the opposite orientation; resizing the player and hiding the bars
            // happen in onConfigurationChanged.
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                else -> {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }

        binding.btSelectedEPG.setOnClickListener(VideoLiveFragmentButtonClickClosure6(this))

        // Bound to viewLifecycleOwner, so it is removed with the view. In landscape the first back
        // press only returns to portrait. In portrait it restores the activity bars and pops this
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                toolbar.visibility = View.VISIBLE
                bottomNav.visibility = View.VISIBLE
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Scans every entry and keeps the last index whose start/end slot contains now, or whose gap
     * before the next entry's start contains now. Example: slots 08:00-09:00 and 09:30-10:00 give
     * 0 at 09:15 through the gap test and 1 at 09:45. The last entry uses its own start as the
     * next start, so its gap test never matches. Comparisons are strict, and 0 is returned when
     * nothing matches.
     */
    fun getEPGLive(listEPG: List<EPGModel>): Int {
        var pos = 0
        for (i in listEPG.indices) {
            val since: Date? = ItemEPGAdapter.dateFormatter.parse(listEPG.get(i).startTime)
            val sinceCal = Calendar.getInstance()
            sinceCal.time = since!!
            val to: Date? = ItemEPGAdapter.dateFormatter.parse(listEPG.get(i).endTime)
            val toCal = Calendar.getInstance()
            toCal.time = to!!
            val nextSince: Date? = if (i >= listEPG.size - 1) {
                ItemEPGAdapter.dateFormatter.parse(listEPG.get(listEPG.size - 1).startTime)
            } else {
                ItemEPGAdapter.dateFormatter.parse(listEPG.get(i + 1).startTime)
            }
            val nextCal = Calendar.getInstance()
            nextCal.time = nextSince!!
            val now = Calendar.getInstance()
            now.time = Date()
            if (now.time.after(sinceCal.time) && now.time.before(toCal.time) || now.time.after(toCal.time) && now.time.before(
                    nextCal.time
                )
            ) {
                pos = i
            }
        }
        return pos
    }

    /**
     * Wires the adapter's callbacks to the shared player: an item click plays that item with seek
     * controls and its title shown, while a live click reloads the live stream.
     */
    fun clickInAdapterEpg(adapterEpg: ItemEPGAdapter) {
        adapterEpg.onClickItem = { title, domain ->
            currentPositionVideo.visibility = View.VISIBLE
            durationVideo.visibility = View.VISIBLE
            defaultTimeBar.visibility = View.VISIBLE
            btForward5.visibility = View.VISIBLE
            btReplay5.visibility = View.VISIBLE

            binding.tvTitleLive.text = title
            player!!.setMediaItem(MediaItem.fromUri(domain))
            player!!.prepare()
            player!!.play()
        }
        adapterEpg.onClickLive = {
            setupVideoLive()
        }
    }

    /**
     * Builds parallel width and height label lists, "Auto" first, with one entry per track of
     * every video renderer group. Both get a "p" suffix. Example: tracks 1280x720 and 640x360 give
     * heights Auto, 720p, 360p and widths Auto, 1280p, 640p. Duplicates are kept.
     */
    private fun qualitySelection() {
        try {
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
                trackSelector.currentMappedTrackInfo

            val resolutionWidthArrayList = mutableListOf<String>("Auto")
            val resolutionHeightArrayList = mutableListOf<String>("Auto")

            // currentMappedTrackInfo is null until tracks are known; the !! then throws, the catch
            // below swallows it and no sheet is shown.
            for (rendererIndex in 0 until mappedTrackInfo!!.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, rendererIndex)) {
                    val mappedTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (groupIndex in 0 until mappedTrackGroups.length) {
                        val trackGroup = mappedTrackGroups[groupIndex]
                        for (trackIndex in 0 until trackGroup.length) {
                            //height
                            val heightCheck = mappedTrackGroups[groupIndex].getFormat(trackIndex).height

                            //width
                            val widthCheck = mappedTrackGroups[groupIndex].getFormat(trackIndex).width

                            resolutionHeightArrayList.add(heightCheck.toString() + "p")
                            resolutionWidthArrayList.add(widthCheck.toString() + "p")
                        }
                    }
                }
            }

            val bottomSheetFragment = SheetQualityFragment(resolutionWidthArrayList,resolutionHeightArrayList,trackSelector,curRes)
            bottomSheetFragment.show(childFragmentManager, "bottomSheet")

            // show commits its transaction asynchronously, so setting the callbacks right after it
            // still comes before any user choice.
            bottomSheetFragment.onSelected = { curRes = it }
            bottomSheetFragment.onDismiss = {
                Log.i("ssss", "onViewCreated: false")
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Dismissing the sheet returns focus to the window, so immersive mode is
                    // re-applied in landscape.
                    requireActivity().window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // Hide the nav bar and status bar
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }

            }

        } catch (e: NullPointerException) {
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Index 3 of the activity's pager is the only page on which this method changes the
        // layout. On any other page it cancels the pending unlock and forces portrait.
        val vpHome: ViewPager2 = requireActivity().findViewById(R.id.vpHome)
        if (vpHome.currentItem == 3) {
            // Turns control back to the sensor after 2 s, so the device can rotate again after a
            // forced orientation.
            job = lifecycleScope.launch {
                delay(2000)
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)

                // Locks the orientation just entered; the job launched above replaces the lock
                // with sensor after 2 s.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                val params: ConstraintLayout.LayoutParams =
                    binding.playerLive.layoutParams as ConstraintLayout.LayoutParams
                // Landscape player fills the parent's height, with toolbar and bottom navigation
                // gone.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.playerLive.layoutParams = params

                toolbar.visibility = View.GONE
                bottomNav.visibility = View.GONE

            } else {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                val params: ConstraintLayout.LayoutParams =
                    binding.playerLive.layoutParams as ConstraintLayout.LayoutParams
                // MATCH_CONSTRAINT with "H,16:9" derives height from width, for example 1080 px
                // wide gives about 607 px high (1080 × 9 / 16).
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                params.dimensionRatio = "H,16:9"
                binding.playerLive.layoutParams = params

                toolbar.visibility = View.VISIBLE
                bottomNav.visibility = View.VISIBLE
            }
        } else {
            job?.cancel()
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // playWhenReady follows visibility, so the live stream plays only while this page is shown
        // and pauses when it is hidden.
        player!!.playWhenReady = menuVisible
        if (menuVisible) {
            job = lifecycleScope.launch {
                delay(2000)
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

        } else {
            job?.cancel()
            // While hidden, orientation stays fixed and ignores the sensor; the pending unlock is
            // cancelled first so it cannot override this.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        Log.i("pagerIsVisi", "Live Frag is: ${menuVisible} or : ${requireActivity().requestedOrientation}")
    }


    companion object {
        /**
         * Plain factory with no arguments; the fragment takes no Bundle state.
         */
        fun newInstance() = VideoLiveFragment()
    }
}
