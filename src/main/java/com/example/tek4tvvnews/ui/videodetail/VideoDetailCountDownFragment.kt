/*
 * Plays a scheduled media item in an ExoPlayer view, counts down to its schedule time, and lists
 * other items from a playlist that can be switched to in place. The media id and playlist key come
 * from the fragment arguments, and onViewCreated builds the player before it requests the detail
 * for that id. Picking a list item runs initPlayer(media, list), which restarts the countdown,
 * rebinds the text and buttons, reorders and redraws the list, and then plays the new URL. A
 * per-id playback position is kept in the "postionVideo" preferences: it is written in onDestroy
 * and read back before each play. After creation and after every configuration change, screen
 * orientation is handed back to the sensor after 2 seconds.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.VideoDetailCountdownFragmentBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import com.example.tek4tvvnews.ui.home.isVideoRenderer
import com.example.tek4tvvnews.ui.home.playableUrl
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postReport
import com.example.tek4tvvnews.ui.home.postShare
import com.example.tek4tvvnews.ui.live.ItemVideoCountDownAdapter
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.example.tek4tvvnews.viewmodel.VideoDetailViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view models below are obtained through Hilt's fragment factory rather
 * than built by hand.
 */
@AndroidEntryPoint
class VideoDetailCountDownFragment : Fragment() {
     /**
      * Assigned in onCreateView; any access before that throws because the property is lateinit.
      */
     internal lateinit var binding: VideoDetailCountdownFragmentBinding
    private val viewModelHome : VideoDetailViewModel by viewModels()
     /**
      * Holds only one countdown; initPlayer(media, list) cancels the previous timer before it
      * starts a new one.
      */
     var timer: CountDownTimer? = null
     internal val viewModelPost: PostViewModel by viewModels()
     /**
      * Preferences file "postionVideo", keyed by media id, with the last playback position in
      * milliseconds as the value.
      */
     private lateinit var sharedPref: SharedPreferences
     /**
      * Pending coroutine that returns orientation to the sensor; it is relaunched on every
      * configuration change and cancelled in onStop.
      */
     private var jobOriSensor: Job? = null
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
     internal var url =""
    /**
     * Label of the chosen quality; it starts at "Auto", is passed to the quality sheet and is
     * replaced when the user selects another quality.
     */
    internal var curRes: String = "Auto"
     /**
      * Rebuilt by initPlayer(), which releases any previous instance first.
      */
     internal lateinit var player: SimpleExoPlayer
     /**
      * Read from the "privateKey" argument and used as the playlist key in setupListRelated.
      */
     private var  privateKey:String?=""
     /**
      * Id of the item currently shown; it starts as the "mediaId" argument and is replaced on
      * every list selection, and it serves as both the position key and the report id.
      */
     internal var id:String? =""
     internal var title = ""
    /**
     * Share URL of the current item, sent along with each view report.
     */
    internal var urlShare: String = ""
    /**
     * Time in milliseconds when viewing of the current item began; each report covers timeStart up
     * to the moment it is sent.
     */
    private var timeStart: Long=0
     internal lateinit var btPlay: ImageView
     private lateinit var btFullsc: ImageView
     internal lateinit var pbLoading: ProgressBar
     private lateinit var btOption: ImageView
     private lateinit var btReplay5: ImageView
     private lateinit var btForward5: ImageView
     private lateinit var trackSelector:DefaultTrackSelector
    /**
     * Kept as the strings "true" or "false", matching how the switch listener stores the value.
     */
    private var  isAutoPlay="false"

    /**
     * First 10 items of the playlist, with the current item moved to the end.
     */
    var listNext:List<MediaVnews> = emptyList()



    /**
     * Reads the arguments packed by newInstance; the "mediaId" argument must be present, because
     * getDataDetail dereferences id with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString("mediaId")
            privateKey=it.getString("privateKey")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding= VideoDetailCountdownFragmentBinding.inflate(layoutInflater,container,false)
        sharedPref =  requireActivity().getSharedPreferences("postionVideo",Context.MODE_PRIVATE)
        // Starts the viewing interval for the first item.
        timeStart=System.currentTimeMillis()
        // Runs in lifecycleScope, so the delayed switch to sensor orientation is dropped if the
        // fragment is destroyed within the 2 seconds.
        jobOriSensor =  lifecycleScope.launch {
            delay(2000)
            requireActivity().requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
//        check autoplay
        val sharedPreferences =  requireActivity().getSharedPreferences("autoplay",Context.MODE_PRIVATE)
        // When the key has never been saved, the switch keeps its layout default and isAutoPlay
        // stays "false".
        if(sharedPreferences.contains("isAutoPlay")) {
            isAutoPlay=sharedPreferences.getString("isAutoPlay", "false")!!
            binding.swithAutoPlay.isChecked = isAutoPlay=="true"
        }
//        end autoplay
        return binding.root
    }



    /**
     * The player is created before the detail is requested, so whatever observes the result finds
     * an initialized player.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPlayer()
        getDataDetail()

        buttonClick()
        // Re-applies the immersive flags on every window focus change while the screen is in
        // landscape.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val decorView = requireActivity().window.decorView
                // Hide status bar
                val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                decorView.systemUiVisibility = uiOptions
            }
        }
        view.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)
    }
    /**
     * Builds a track selector that caps video at standard-definition size and leaves the bitrate
     * uncapped, then creates a fresh player that starts as soon as it is prepared.
     */
    private fun initPlayer(){
         trackSelector= DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxVideoBitrate(Int.MAX_VALUE))
        // The isInitialized guard lets this run more than once without leaking the previous
        // player.
        if (::player.isInitialized) player.release()
         player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
        binding.videoView.player = player
        player .playWhenReady = true
        binding.videoView.keepScreenOn = true
        player.addListener(VideoDetailCountDownFragmentInitPlayerClosure(this))
    }

    /**
     * Detail for the current id is observed for the view's lifetime and handed to the closure
     * object, which receives this fragment.
     */
    private fun getDataDetail() {
         viewModelHome.getMedia(id!!).observe(viewLifecycleOwner, VideoDetailCountDownFragmentGetDataDetailClosure(this))
    }

    /**
     * The buttons live in the player view's custom controller layout, so they are found through
     * videoView rather than through the binding.
     */
    private fun buttonClick(){
        btFullsc  = binding.videoView.findViewById(R.id.bt_exo_fullscreen)
        btPlay = binding.videoView.findViewById(R.id.bt_exo_play)
        pbLoading =binding.videoView.findViewById(R.id.pbLoading)
        btOption = binding.videoView.findViewById(R.id.btOption)
        btReplay5 = binding.videoView.findViewById(R.id.btReplay5)
        btForward5 = binding.videoView.findViewById(R.id.btFoword5)
        btPlay.setOnClickListener{
            if(player.isPlaying){
                player.pause()
            }else{
                player.play()
            }
        }
        // Seeks relative to the current position, for example 12000 ms goes to 7000 ms; prepare
        // and play resume playback even if it was paused.
        btReplay5.setOnClickListener {
            player.seekTo(player.currentPosition-5000)
            player.prepare()
            player.play()
        }
        btForward5.setOnClickListener {
            // For example, 12000 ms goes to 17000 ms.
            player.seekTo(player.currentPosition+5000)
            player.prepare()
            player.play()
        }
        btOption.setOnClickListener {
            qualitySelection()
        }
        // Only requests the opposite orientation; the layout changes themselves are made in
        // onConfigurationChanged.
        btFullsc.setOnClickListener {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                else -> {
                    //landscape mode
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                }
            }
        }
        binding.sectionHeader.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Tied to the view lifecycle, so it is removed with the view; in landscape the first back
        // press returns to the portrait layout instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                val mLytParams =
                    binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
                // "H,16:9" makes the height follow the width, so a width of 1080 px gives a height
                // of about 608 px.
                mLytParams.dimensionRatio = "H,16:9"
                mLytParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                binding.videoContainer.layoutParams = mLytParams

                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            else{
                requireActivity().supportFragmentManager.popBackStack()
            }

        }
        // Only the preference is written here; the isAutoPlay field is not updated until the view
        // is created again.
        binding.swithAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            val sharedPreferences =  requireActivity().getSharedPreferences("autoplay",Context.MODE_PRIVATE)
        if(isChecked){
            val editor: SharedPreferences.Editor? = sharedPreferences.edit()
            editor?.putString("isAutoPlay","true")
            editor?.apply()
        }else{
            val editor: SharedPreferences.Editor? = sharedPreferences.edit()
            editor?.putString("isAutoPlay","false")
            editor?.apply()
        }
        }
    }

    /**
     * Locks the orientation that was just entered, then restarts the 2-second delay so that the
     * sensor takes over again afterwards.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Cancelling first ensures that only one delayed sensor reset is pending.
        jobOriSensor!!.cancel()
        jobOriSensor =  lifecycleScope.launch {
            delay(2000)
            requireActivity().requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        val decorView = requireActivity().window.decorView
        if (resources.configuration.orientation === Configuration.ORIENTATION_LANDSCAPE) {
            // Hide status bar
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            //set height video full

            val mLytParams = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
            // With the height set to MATCH_PARENT instead of MATCH_CONSTRAINT, ConstraintLayout
            // ignores the 16:9 ratio, so the video fills the screen.
            mLytParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.videoContainer.layoutParams = mLytParams
        } else {
            val uiOptions = (View.SYSTEM_UI_FLAG_VISIBLE)
            decorView.systemUiVisibility = uiOptions
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val mLytParams = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
            // Restores the same 16:9 sizing that the back callback applies.
            mLytParams.dimensionRatio = "H,16:9"
            mLytParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            binding.videoContainer.layoutParams = mLytParams
        }
    }


    /**
     * Loads the playlist for privateKey and keeps the first 10 items; an empty result leaves the
     * current list and adapter unchanged.
     */
    internal fun setupListRelated(detail: VideoDetailVnews){
        viewModelHome.getPlaylist(privateKey!!).observe(viewLifecycleOwner){
            if(it.isNotEmpty()){
                listNext = it.take(10)
                setupListSameCateWhenRelatedNull(listNext as MutableList<MediaVnews>,detail.title!!)
            }

        }
    }
    /**
     * Moves the first item whose name equals currentTitle to the end, then shows at most 12 items;
     * for example, [A, B, C] with title B becomes [A, C, B]. Later duplicates stay where they are.
     */
    private fun setupListSameCateWhenRelatedNull(mediaList: MutableList<MediaVnews>,currentTitle:String? ) {
        var mediaRemove: MediaVnews? = null
        var indexRemove = 0
        var countIndex = 0
        // countIndex makes only the first matching item the one that is moved.
        mediaList.forEachIndexed { index, mediaVnews ->
            if (mediaVnews.name == currentTitle) {
                countIndex += 1
                if (countIndex == 1) {
                    mediaRemove = mediaVnews
                    indexRemove = index
                }
            }
        }
        // move the current video to the end of the list
        try {
            // When nothing matched, mediaRemove is null, the !! throws, and the catch leaves the
            // order as it was.
            val media = mediaRemove!!
            mediaList.removeAt(indexRemove)
            mediaList.add(mediaList.size, media)

        } catch (e: Exception) {
        }
            binding.rvSameCate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter = ItemVideoCountDownAdapter(mediaList.take(12))
            binding.rvSameCate.adapter = adapter

            // The report for the previous item must be sent before initPlayer, because initPlayer
            // overwrites id and title; urlShare and timeStart are then moved to the new item.
            adapter.articleClickListener = { mediaVnews ->
                binding.sectionCate.ivLike.setImageDrawable(AppCompatResources.getDrawable(binding.sectionCate.ivLike.context,R.drawable.ic_like))
                val timeEnd =System.currentTimeMillis()
                postReport(viewModelPost,
                    id!!,title,"video", SplashScreen.deviceInfo,
                    SplashScreen.typeNetwork, "VN",SplashScreen.ipAddress,timeStart,timeEnd,urlShare)
                initPlayer(mediaVnews,mediaList)
                binding.svVideo.smoothScrollTo(0,0)
                val contentType = getContentTypeFromMetadata(mediaVnews)
                val slug = getSlugFromMetadata(mediaVnews)
                val domainShare = SplashScreen.domainShare
                urlShare=checkContentType(contentType,domainShare, slug)
                timeStart=System.currentTimeMillis()
            }
            // Ids are parsed as Long, so a non-numeric id throws here.
            adapter.likeClickListener = {
                postLike(viewModelPost, it.id!!.toLong(),it.title!!)
            }
            // Shares the URL supplied by the adapter through the system chooser, then records the
            // share.
            adapter.shareClickListener = { url, data ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(intent, "Chia sẻ"))
                postShare(viewModelPost, data.id!!.toLong(),data.title!!)
            }


    }
    /**
     * Switches the screen to another item: countdown, text, like/share handlers, list order and
     * playback, in that order.
     */
    internal fun initPlayer(media: MediaVnews, mediaList: MutableList<MediaVnews>){

        //setup countdownTimer
        val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val calEndCal = Calendar.getInstance()
        val calCurCal=Calendar.getInstance()
        val startDate = Calendar.getInstance().time
        // schedule must be non-null and match the pattern, which is read in the device's default
        // time zone; for example, a schedule 90 s ahead gives diffInMils 90000, which is 90 ticks
        // of 1000 ms.
        val endDate = simpleDate.parse(media.schedule!!)!!
        calEndCal.time=endDate
        calCurCal.time=startDate
        val diffInMils = endDate.time-startDate.time
        timer?.cancel()
        timer = VideoDetailCountDownFragmentInitPlayerClosure2(this, calEndCal, calCurCal, media, diffInMils, diffInMils, 1000).start()
        //end countdown timer




        binding.tvTitleVideo.text = media.name!!.trim()
        // Only the "DVBCategories" metadata entry is read, and its value must be a String or the
        // cast throws.
        media.metadata!!.forEach {
            when(it.name){
                "DVBCategories"->{
                    binding.sectionCate.tvCateVideoNext.text = it.value as String
                }
            }
        }
        // The show-more button is shown only together with a non-empty description.
        if(media.description!="" && media.description!=null){
            binding.tvDes.text = media.description
            binding.tvDes.visibility= View.VISIBLE
            binding.btShowmoreDes.visibility=View.VISIBLE
            setupShowmoreDes()
        }else{
            binding.tvDes.visibility= View.GONE
            binding.btShowmoreDes.visibility=View.GONE
        }

        binding.sectionCate.tvTimeVideoNext.text = getDateDiff(media.schedule,requireContext().applicationContext.resources!!)
        // id and title change here, so the position lookup in playMediaByUrl and later reports use
        // the new item.
        id = media.id
        title = media.title!!
        // Rebuilds the adapter and its listeners with the new item moved to the end.
        setupListSameCateWhenRelatedNull(mediaList,media.name)
        binding.sectionCate.ivShare.setOnClickListener {
            val domainShare = viewModelHome.domainShare
            val contentType = getContentTypeFromMetadata(media)
            val slug = getSlugFromMetadata(media)
            val url = checkContentType(contentType, domainShare, slug)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(intent, "Chia sẻ"))
        }
        // Sends the like and marks the icon as checked; a later list selection resets it.
        binding.sectionCate.ivLike.setOnClickListener {
            postLike(viewModelPost, media.id!!.toLong(),media.title!!)
            binding.sectionCate.ivLike.setImageDrawable(AppCompatResources.getDrawable(binding.sectionCate.ivLike.context,R.drawable.ic_like_checked))
        }
        playMediaByUrl(playableUrl(media.path, media.metadata, "https://vod.example/"))

    }

   /**
    * Resumes from the position saved under the current id when one exists, for example 45000 ms
    * starts playback at 45 s; otherwise playback starts from the beginning.
    */
   internal fun playMediaByUrl(url: String){
       val item: MediaItem = MediaItem.Builder().setUri(url).build()
       player.setMediaItem(item)
       if(sharedPref.contains(id)) {
           player.seekTo(sharedPref.getLong(id,0))
           player.prepare()
           player.play()
       }else{
           player.prepare()
           player.play()
       }

   }
    /**
     * Builds two parallel lists, each starting with "Auto", with one entry per video track:
     * 1280x720 adds "720p" to the heights and "1280p" to the widths. Before any tracks are mapped,
     * the !! throws and no sheet is shown.
     */
    private fun qualitySelection() {
        try{
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo!!
            val resHeight= mutableListOf("Auto")
            val resWidth= mutableListOf("Auto")
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, rendererIndex)) {
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (index in 0 until trackGroupArray.length) {
                        for (trackIndex in 0 until trackGroupArray[index].length) {
                            val resultHeight = trackGroupArray[index].getFormat(trackIndex).height
                            val resultWidth = trackGroupArray[index].getFormat(trackIndex).width
                            Log.d("resNew", "h")
                            //show list dataHeight for user to select
                            resHeight.add("${resultHeight}p")
                            resWidth.add("${resultWidth}p")
                        }
                    }
                }
            }
            // The sheet gets the track selector and the current label; onSelected stores the new
            // label for the next time the sheet opens.
            val bottomSheetFragment =  SheetQualityFragment(resWidth,resHeight,trackSelector,curRes)
            bottomSheetFragment.show(childFragmentManager, "bottomSheet")
            bottomSheetFragment.onSelected = {
                curRes = it
            }
          // Re-hides the system bars after the sheet closes if the screen is still in landscape.
          bottomSheetFragment.onDismiss = {
              Log.i("ssss", "onViewCreated: false")
              if (resources.configuration.orientation === Configuration.ORIENTATION_LANDSCAPE) {
                  val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                          or View.SYSTEM_UI_FLAG_FULLSCREEN
                          or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY )
                  requireActivity().window.decorView.systemUiVisibility = uiOptions
              }
          }
        }catch (e:NullPointerException){

        }



    }
    /**
     * Collapses the text to 4 lines with an ellipsis when it is longer; for 7 lines, the button
     * toggles between 7 and 4. isExpand is local, so each call starts collapsed.
     */
    internal fun setupShowmoreDes(){
        var isExpand = false
        val curLine=binding.tvDes.lineCount
        if(binding.tvDes.lineCount>4){
            binding.tvDes.maxLines=4
            binding.tvDes.ellipsize= TextUtils.TruncateAt.END
        }
        binding.btShowmoreDes.setOnClickListener {
            if(isExpand==false){
                binding.tvDes.maxLines=curLine
                binding.btShowmoreDes.text =resources.getString(R.string.bt_txt_hide )
                isExpand=true
            }else{
                isExpand=false
                binding.btShowmoreDes.text =resources.getString(R.string.bt_txt_showmore )
                binding.tvDes.maxLines=4
                binding.tvDes.ellipsize= TextUtils.TruncateAt.END
            }

        }
    }
    /**
     * The player already exists at this point, because it is built in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        player.play()

    }

    /**
     * Pauses playback and drops any pending sensor-orientation switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        super.onStop()
        player.pause()
        jobOriSensor!!.cancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
    }

    /**
     * Saves the position before release so that playMediaByUrl can resume this id later, reports
     * the final viewing interval, and restores the visible, portrait UI.
     */
    override fun onDestroy() {
        super.onDestroy()
        val editor: SharedPreferences.Editor? = sharedPref.edit()
        editor?.putLong(id,player.currentPosition)
        editor?.apply()
        val timeEnd =System.currentTimeMillis()
        postReport(viewModelPost,
            id!!,title,"video", SplashScreen.deviceInfo,
        SplashScreen.typeNetwork, "VN",SplashScreen.ipAddress,timeStart,timeEnd,urlShare)
        val decorView =requireActivity().window.decorView
        // back old function screen
        val uiOptions = (View.SYSTEM_UI_FLAG_VISIBLE)
        decorView.systemUiVisibility = uiOptions
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player.release()
    }

    /**
     * newInstance packs the two arguments that onCreate reads; openWith replaces R.id.frame_child
     * and adds the transaction to the back stack, so popBackStack returns to the previous screen.
     */
    companion object {
        fun newInstance(id: String, privateKey:String) = VideoDetailCountDownFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("mediaId", id )
                    putString("privateKey",privateKey)
                }
            }

        fun openWith(fragmentManager: FragmentManager, id: String,privateKey:String ) {
            fragmentManager.beginTransaction()
                .replace(R.id.frame_child,VideoDetailCountDownFragment.newInstance(id,privateKey),"fragVideo")
                .addToBackStack(null)
                .commit()
        }
    }
}
