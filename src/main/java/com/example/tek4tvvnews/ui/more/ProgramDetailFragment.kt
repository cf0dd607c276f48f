/*
 * Plays a playlist's videos in an ExoPlayer screen chosen by a private key argument, with a
 * two-column grid of the playlist's items below. onCreateView records the start time and schedules
 * a return to sensor orientation. onViewCreated then wires the player controls, builds the player
 * and observes the playlist, whose observer starts the first item through playVideo. Playback
 * position is saved per media id in the "postionVideo" preferences on destroy and restored when
 * that id plays again. Rotation switches between immersive full-screen landscape and a 16:9
 * portrait player, and a viewing report is posted on destroy once a first item was loaded.
 */
package com.example.tek4tvvnews.ui.more

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.FragmentProgramDetailBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.isVideoRenderer
import com.example.tek4tvvnews.ui.home.postReport
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.MoreFragmentViewModel
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PRIVATE_KEY = "privateKey"

/**
 * A simple [Fragment] subclass.
 * Use the [ProgramDetailFragment.newInstance] factory method to create an instance of this fragment.
 */
@AndroidEntryPoint
class ProgramDetailFragment : Fragment() {
    /**
     * Playlist key read from the arguments in onCreate; setupData dereferences it with !!, so the
     * fragment must be created through newInstance or openWith.
     */
    internal var privateKey: String? = null
    internal lateinit var binding: FragmentProgramDetailBinding
    /**
     * Built in initPlayer and released in onDestroy; most handlers use it with !!, so they rely on
     * initPlayer having run in onViewCreated.
     */
    internal var player: SimpleExoPlayer? = null
    /**
     * Holds the SD size cap set in initPlayer and is handed, with the track lists built from its
     * mapped track info, to SheetQualityFragment.
     */
    private lateinit var trackSelector: DefaultTrackSelector
    val viewModel: MoreFragmentViewModel by viewModels()
    internal val viewModelPost: PostViewModel by viewModels()
    private lateinit var btFullsc: ImageView
    internal lateinit var btPlay:ImageView
    internal lateinit var pbLoading:ProgressBar
    private lateinit var btOption: ImageView
    internal var page = 1
    var isLoading:Boolean = false
    /**
     * Opened in onCreateView; maps a media id to its last playback position in milliseconds.
     */
    internal lateinit var sharedPref: SharedPreferences
    /**
     * title and id are set by playVideo for the current item; id is the preferences key, and both
     * go into the report sent from onDestroy.
     */
    internal var title = ""
    internal var id = ""
    var slugShare: String? = null
    var contentType:Any? = null
    /**
     * Set by the playlist observer to the playlist's first item; onDestroy posts a report only
     * when it is non-null.
     */
    var firstMedia: MediaVnews? =null

    /**
     * Wall-clock milliseconds at view creation; the start of the span reported in onDestroy.
     */
    internal var timeStart = 0L
    private lateinit var btForward5: ImageView
    private lateinit var btReplay5: ImageView
    /**
     * Pending switch back to sensor orientation. onConfigurationChanged cancels and relaunches it,
     * so only the latest 2-second delay takes effect. That method and onDestroy use !!, relying on
     * onCreateView having set it.
     */
    var jobOriSensor: Job? = null
    /**
     * Kept as a field so onDestroyView can pass this same instance to
     * removeOnWindowFocusChangeListener.
     */
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            privateKey = it.getString("privateKey")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProgramDetailBinding.inflate(layoutInflater, container, false)

        timeStart = System.currentTimeMillis()
        // After 2 seconds orientation goes back to the sensor, so a fixed orientation from the
        // full-screen button or onConfigurationChanged only holds briefly.
        jobOriSensor = lifecycleScope.launch {
            delay(2000)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        sharedPref = requireActivity().getSharedPreferences("postionVideo", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: buttonClick binds the control views, and initPlayer creates the player
        // before setupData's observer can call playVideo, which uses player!!.
        buttonClick()
        initPlayer()
        setupData()
        val viewTreeObserver = view.viewTreeObserver
        // Re-applies the hide-navigation, full-screen and sticky-immersive flags on every window
        // focus change while in landscape, so the bars stay hidden after focus returns.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener {

            if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val decorView = requireActivity().window.decorView

                val uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                decorView.systemUiVisibility = uiOption
            }
        }
        viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)


    }



    private fun setupData() {
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed; the closure
        // fills the UI and starts the first item.
        viewModel.getPlaylistByPrivateKey(privateKey!!).observe(viewLifecycleOwner, ProgramDetailFragmentSetupDataClosure(this))
    }


    /**
     * Switches the player to item: sets title, id and the relative schedule label, resolves the
     * URI, then resumes from a saved position when one exists for this id. title, id, schedule
     * and, on the fallback branch, metadata must be non-null.
     */
    fun playVideo(item:MediaVnews){
        title = item.title!!
        id = item.id!!
        binding.tvTitleVideo.text = title.trim()
        binding.sectionCate.tvTimeVideoNext.text = getDateDiff(item.schedule!!, requireContext().applicationContext.resources)

        // Use the path when it points to a file, otherwise fall back to the FileCode metadata
        val res = if(item.path != "" && !item.path!!.endsWith("/")) {
           // A path starting with "http" is used as is, while a relative path such as "vod/a.mp4"
           // gets the VOD host prefixed; an empty path or one ending in "/" falls to the metadata
           // branch.
           if(item.path!!.startsWith("http")) item.path!! else "https://vod.example/${item.path}"
        } else {
            // Takes the value of the last metadata entry named FileCode, since later matches
            // overwrite earlier ones; with no such entry the URI is empty.
            var filecode = ""
            item.metadata!!.forEach {
                if(it.name == "FileCode") {
                    filecode = it.value as String
                }
            }
            filecode
        }

        player!!.setMediaItem(MediaItem.fromUri(res))
        // A saved position for this id is applied before prepare, so loading begins at that offset
        // rather than at the start.
        if(sharedPref.contains(id)) {
            player!!.seekTo(sharedPref.getLong(id,0))
            player!!.prepare()
            player!!.play()
        } else {

            player!!.prepare()
            player!!.play()
        }


    }



    private fun initPlayer() {

        // Caps video at SD size while leaving the bitrate unbounded; this same selector is later
        // passed to the quality sheet.
        trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd()
            .setMaxVideoBitrate(Int.MAX_VALUE))
        // Any previous instance is released before a new one is built, so calling initPlayer again
        // does not leave an old player running.
        player?.release()
        player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
        binding.videoView.player = player
        player!!.playWhenReady = true
        binding.videoView.keepScreenOn = true
        player!!.addListener(ProgramDetailFragmentInitPlayerClosure(this))
    }

    /**
     * Looks up the custom controls inside the player view's controller layout; the !! and non-null
     * lateinit fields mean that layout must contain each of these ids.
     */
    private fun buttonClick() {
        btFullsc = binding.videoView.findViewById<ImageView>(R.id.bt_exo_fullscreen)!!
        btPlay = binding.videoView.findViewById<ImageView>(R.id.bt_exo_play)!!
        pbLoading = binding.videoView.findViewById(R.id.pbLoading)
        btOption = binding.videoView.findViewById(R.id.btOption)
        btReplay5 = binding.videoView.findViewById(R.id.btReplay5)
        btForward5 = binding.videoView.findViewById(R.id.btFoword5)
        binding.sectionHeader.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        btPlay.setOnClickListener {
            // Chooses the action from the live playing state, so one button serves as both play
            // and pause.
            if(player!!.isPlaying) player!!.pause() else player!!.play()
        }
        binding.sectionHeader.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        //Button Quick Replay Video 5S
        btReplay5.setOnClickListener {
            // Seeks 5000 ms back from the current position; prepare and play then restart playback
            // if the player was idle or paused.
            player!!.seekTo(player!!.currentPosition - 5000)
            player!!.prepare()
            player!!.play()
        }
        //Button Quick Forward Video 5S
        btForward5.setOnClickListener {
            // Same as replay but 5000 ms forward, e.g. from 12000 ms to 17000 ms.
            player!!.seekTo(player!!.currentPosition + 5000)
            player!!.prepare()
            player!!.play()
        }
        //setOpenDialog Choice Resource  Video
        btOption.setOnClickListener {
            qualitySelection()
        }
        btFullsc.setOnClickListener {

            // Requests the orientation opposite to the current one; onConfigurationChanged then
            // adjusts the layout, and the sensor job later lifts the lock.
            requireActivity().requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }

    }

    /**
     * Label of the chosen quality, starting at "Auto"; passed to the sheet and replaced from its
     * onSelected callback.
     */
    internal var curRes = "Auto"
    private fun qualitySelection() {
        try {
            // Builds two parallel lists from every format of every video renderer, each starting
            // with "Auto". listRes gets heights and listQualities gets widths, both with "p"
            // appended, so a 1280x720 track adds "720p" and "1280p". With no mapped track info
            // yet, the !! throws and the catch leaves the sheet unopened.
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            val listRes = mutableListOf("Auto")
            val listQualities = mutableListOf("Auto")
            for (rendererIndex in 0 until mappedTrackInfo!!.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, rendererIndex)) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (groupIndex in 0 until trackGroups.length) {
                        for (i in 0 until trackGroups[groupIndex].length) {
                            val height = trackGroups[groupIndex].getFormat(i).height
                            val width = trackGroups[groupIndex].getFormat(i).width
                            listRes.add("${height}p")
                            listQualities.add("${width}p")

                        }
                    }
                }
            }

            val bottomSheetQualityFragment = SheetQualityFragment(listQualities, listRes, trackSelector,curRes)

            bottomSheetQualityFragment.show(childFragmentManager, "bottomSheet")
            // The callback is attached after show and only runs on a later selection in the sheet.
            bottomSheetQualityFragment.onSelected = {
                curRes = it
            }
        } catch (ex: NullPointerException) {

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        jobOriSensor!!.cancel()
        // Each rotation restarts the 2-second timer before orientation returns to the sensor.
        jobOriSensor = lifecycleScope.launch {
            delay(2000)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        // Landscape gets immersive flags, a landscape lock and a player height that fills the
        // parent.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            val decorView = requireActivity().window.decorView
            val uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOption

            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            var paramsHome: ConstraintLayout.LayoutParams =
                binding.videoView.layoutParams as ConstraintLayout.LayoutParams
            paramsHome.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.videoView.layoutParams = paramsHome


        } else {

            // Portrait gets visible bars, a portrait lock and height MATCH_CONSTRAINT with ratio
            // "H,16:9", so the height follows the width; for example, a 1080 px wide view becomes
            // about 608 px tall.
            val decorView = requireActivity().window.decorView
            val uiOption = View.SYSTEM_UI_FLAG_VISIBLE
            decorView.systemUiVisibility = uiOption

            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            var paramsHome: ConstraintLayout.LayoutParams =
                binding.videoView.layoutParams as ConstraintLayout.LayoutParams
            paramsHome.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            paramsHome.dimensionRatio = "H,16:9"
            binding.videoView.layoutParams = paramsHome


        }
    }


    override fun onPause() {
        super.onPause()
        // Pause and resume follow the fragment lifecycle, so playback stops while the screen is
        // not in front.
        player?.pause()

    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the current position under the current media id so playVideo resumes from it next
        // time; this must run before the player is released at the end of this method.
        val sharedPrefEdit = sharedPref.edit()
        sharedPrefEdit.putLong(id, player!!.currentPosition)
        sharedPrefEdit.apply()


        //Send Report
        var timeEnd = System.currentTimeMillis()

        // Reports the span from timeStart to now only if a playlist item was loaded; device,
        // network and IP values are read from SplashScreen.
        firstMedia?.let { postReport(viewModelPost,id,title,"video",
            SplashScreen.deviceInfo, SplashScreen.typeNetwork, "VN", SplashScreen.ipAddress, timeStart, timeEnd, it) }

        // Cancels the pending sensor switch and restores visible bars and portrait, so the screen
        // underneath is not left in full-screen landscape.
        jobOriSensor!!.cancel()
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player?.release()
    }

    companion object {
        @JvmStatic
        fun newInstance(privateKey: String) =
            ProgramDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("privateKey", privateKey)
                }
            }

        /**
         * Adds rather than replaces the fragment in frame_child and puts it on the back stack, so
         * the back button's popBackStack returns to the screen underneath.
         */
        fun openWith(fragmentManager: FragmentManager, privateKey: String) {
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance(privateKey))
                .addToBackStack(null)
                .commit()
        }

    }
}
