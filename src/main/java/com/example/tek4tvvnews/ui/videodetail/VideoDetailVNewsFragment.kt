/*
 * Shows one media item in an ExoPlayer with its title, description, like and share actions, and a
 * list of other items that can be played in place. onCreate reads the item id and key from the
 * arguments, onViewCreated builds the player, asks the detail view model for the item and wires
 * the controls, and setupListRelated fills one of two lists from the playlist. Picking an item
 * from a list goes through initPlayer(detail, list), which changes id and title, rebuilds the list
 * and plays the new address. The last position of each id is kept in the "postionVideo"
 * preferences: onDestroy writes it and playMediaByUrl reads it. Viewing time from timeStart to now
 * is sent with postReport when another item is picked and when the fragment is destroyed, while
 * rotation toggles immersive fullscreen and resizes the video view.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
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
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.VideoDetailFragmentBinding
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
import com.example.tek4tvvnews.ui.news.ItemNewsSameCateAdapter
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.example.tek4tvvnews.viewmodel.VideoDetailViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt supplies the view models obtained through viewModels().
 */
@AndroidEntryPoint
class VideoDetailVNewsFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later method reads views through it.
     */
    internal lateinit var binding: VideoDetailFragmentBinding
    private val viewModelHome by viewModels<VideoDetailViewModel>()
    internal val viewModelPost by viewModels<PostViewModel>()
    internal lateinit var btPlay: ImageView
    internal lateinit var pbLoading: ProgressBar
    /**
     * Built in initPlayer and released there before a rebuild and again in onDestroy.
     */
    internal lateinit var player: SimpleExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var btFullsc: ImageView
    private lateinit var btOption: ImageView
    private lateinit var btReplay5: ImageView
    private lateinit var btForward5: ImageView
    /**
     * The "postionVideo" preferences, mapping each media id to its last playback position in
     * milliseconds.
     */
    private lateinit var sharedPref: SharedPreferences
    internal var url: String = ""
    /**
     * Label of the chosen quality, starting at "Auto"; handed to the quality sheet and updated by
     * its onSelected.
     */
    internal var curRes: String = "Auto"
    internal var privateKey: String? = ""
    internal var id: String? = ""
    internal var title: String = ""
    internal var urlShare: String = ""
    /**
     * Start of the current viewing period sent with postReport; reset each time another item is
     * picked.
     */
    private var timeStart: Long = 0
    /**
     * Set by setupListRelated; initPlayer(detail, list) uses it to decide which of the two lists
     * it rebuilds.
     */
    private var haveRelated: Boolean = false
    /**
     * Kept as the strings "true" or "false", the same values the switch writes to the "autoplay"
     * preferences.
     */
    private var isAutoPlay: String = "false"
    /**
     * Holds at most the first 10 playlist items, as taken in setupListRelated.
     */
    var listNext = listOf<MediaVnews>()
    /**
     * Pending coroutine that hands orientation back to the sensor after 2 s; replaced on each
     * configuration change and cancelled in onStop.
     */
    private var jobOriSensor: Job?=null
    /**
     * Kept in a field so the same listener instance can be passed to
     * removeOnWindowFocusChangeListener.
     */
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    companion object {
        /**
         * Stores the values under "mediaId" and "privateKey", the keys onCreate reads back.
         */
        fun newInstance(id:String,privateKey:String): VideoDetailVNewsFragment {
            val fm = VideoDetailVNewsFragment()
            val args = Bundle()
            args.putString("mediaId", id)
            args.putString("privateKey", privateKey)
            fm.arguments = args
            return fm
        }
        /**
         * Replaces the content of frame_child, tags the fragment "fragVideo" and adds it to the
         * back stack, so popBackStack returns to the previous screen.
         */
        fun openWith(fragmentManager: FragmentManager,id:String,privateKey:String){
            fragmentManager.beginTransaction().replace(R.id.frame_child, newInstance(id,privateKey),"fragVideo").addToBackStack(
                null
            ).commit() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, id and privateKey keep their empty defaults; getString yields null
        // for a missing key.
        arguments?.let {
            id = it.getString("mediaId")
            privateKey=it.getString("privateKey")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoDetailFragmentBinding.inflate(layoutInflater, container, false)
        // Must be opened before any playMediaByUrl call, which reads saved positions from it.
        sharedPref = requireActivity().getSharedPreferences("postionVideo", Context.MODE_PRIVATE)
        timeStart= System.currentTimeMillis()
        // For 2000 ms the orientation requested elsewhere holds; after that the activity follows
        // the sensor.
        jobOriSensor=lifecycleScope.launch {
            delay(2000L)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        val autoplayshare = requireActivity().getSharedPreferences("autoplay", Context.MODE_PRIVATE)
        // With no stored value, isAutoPlay stays "false" and the switch keeps its layout state.
        if(autoplayshare.contains("isAutoPlay")){
            isAutoPlay= autoplayshare.getString("isAutoPlay","false")!!
            binding.swithAutoPlay.isChecked=isAutoPlay=="true"
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player is built first because the controls wired in buttonClick call it.
        initPlayer()
        getDataDetail()
        buttonClick()
        // Reapplies the immersive flags on every window focus change while in landscape, because
        // focus changes such as a closing dialog can bring the system bars back.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
        view.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)
    }
    private fun initPlayer() {
        trackSelector = DefaultTrackSelector(requireContext())
        // Caps video at SD size with no bitrate limit; the quality sheet later changes the
        // parameters through this same selector.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxVideoBitrate(Int.MAX_VALUE))
        // On the first call the lateinit is unset, so nothing is released; on later calls the old
        // player is freed before a new one replaces it.
        if (::player.isInitialized) player.release()
        player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
        binding.videoView.player = player
        // Playback starts as soon as media is prepared.
        player.playWhenReady = true
        binding.videoView.keepScreenOn = true
        player.addListener(VideoDetailVNewsFragmentInitPlayerClosure(this))
    }
    private fun getDataDetail() {
        // id!! throws if the arguments carried no "mediaId". The observer is bound to the view
        // lifecycle, so it stops with the view.
        viewModelHome.getMedia(id!!).observe(viewLifecycleOwner, VideoDetailVNewsFragmentGetDataDetailClosure(this))
    }
    private fun buttonClick() {
        btFullsc = binding.videoView.findViewById(R.id.bt_exo_fullscreen)
        btPlay = binding.videoView.findViewById(R.id.bt_exo_play)
        pbLoading = binding.videoView.findViewById(R.id.pbLoading)
        btOption = binding.videoView.findViewById(R.id.btOption)
        btReplay5 = binding.videoView.findViewById(R.id.btReplay5)
        btForward5 = binding.videoView.findViewById(R.id.btFoword5)
        // Single button that toggles between pause and play from the player's current state.
        btPlay.setOnClickListener {
            if (player.isPlaying) { player.pause() }
            else {
                player.play()
            }
        }
        btReplay5.setOnClickListener {
            // Skips back 5000 ms, e.g. from 12000 to 7000. prepare and play resume playback even
            // if it had ended or been paused.
            player.seekTo(player.currentPosition - 5000)
            player.prepare()
            player.play()
        }
        btForward5.setOnClickListener {
            // Same as the replay button but 5000 ms forward.
            player.seekTo(player.currentPosition + 5000)
            player.prepare()
            player.play()
        }
        btOption.setOnClickListener {
            qualitySelection()
        }
        // Only requests the opposite orientation; the layout change is applied in
        // onConfigurationChanged.
        btFullsc.setOnClickListener {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE-> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.sectionHeader.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // In landscape, back restores the 16:9 portrait layout instead of leaving; only in
        // portrait does it pop the fragment. The callback is bound to the view lifecycle, so it
        // goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    val params: ConstraintLayout.LayoutParams =
                        binding.videoView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    params.dimensionRatio = "H,16:9"
                    binding.videoView.layoutParams = params
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                else -> {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
        // Persists each toggle immediately so onCreateView can restore the switch next time.
        binding.swithAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            val mySharedPreferences = requireActivity().getSharedPreferences("autoplay", Context.MODE_PRIVATE)
            if(isChecked){
                val editor = mySharedPreferences.edit()
                editor.putString("isAutoPlay", "true")
                editor.apply()
            }
            else{
                val editor = mySharedPreferences.edit()
                editor.putString("isAutoPlay", "false")
                editor.apply()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // jobOriSensor is set in onCreateView, so it exists here. Cancelling it and starting a new
        // 2 s timer lets the new orientation hold before the sensor takes over again.
        jobOriSensor!!.cancel()
        jobOriSensor=lifecycleScope.launch {
            delay(2000L)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        // Landscape hides the bars and lets the video fill the parent height. Portrait restores
        // the bars and derives the height from a 16:9 ratio, e.g. a 1080 px width gives about 608
        // px.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val params: ConstraintLayout.LayoutParams =
                    binding.videoView.layoutParams as ConstraintLayout.LayoutParams
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.videoView.layoutParams = params
            }
            else -> {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val params: ConstraintLayout.LayoutParams =
                    binding.videoView.layoutParams as ConstraintLayout.LayoutParams
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                params.dimensionRatio = "H,16:9"
                binding.videoView.layoutParams = params
            }
        }
    }
    /**
     * Reads the "Related" metadata entry as a JSON array of objects with an "ID" field; the last
     * entry with that name wins. For example, [{"ID":"a"},{"ID":"b"}] gives ["a","b"]. With no
     * entry, relatedId stays "" and parsing it throws a JSONException, as malformed JSON does;
     * that exception is swallowed, the list stays empty and the related section is hidden.
     */
    fun setupListRelated(detail: VideoDetailVnews) {
        var relatedId = ""
        detail.metadata!!.forEach {
            if (it.name=="Related"){
                relatedId=it.value as String
            }
        }
        val listMedia = mutableListOf<String>()
        try {
            val jsonarray = JSONArray(relatedId)
            for (i in 0 until jsonarray.length()) {
                val jsonobject: JSONObject = jsonarray.getJSONObject(i)
                listMedia.add(jsonobject.getString("ID"))
            }
        } catch (e: JSONException) {}
        // With related ids, the playlist goes into rvSameCate and the details of the related ids
        // are requested separately.
        if(listMedia.isNotEmpty()){
            binding.rvSameCate.visibility = View.VISIBLE
            binding.tvSameCate.visibility = View.VISIBLE
            haveRelated=true
            // privateKey!! throws if the arguments carried no key.
            viewModelHome.getPlaylist(privateKey!!).observe(viewLifecycleOwner){
                if(it.isNotEmpty()){
                    val mediaList=it.take(10)
                    listNext = mediaList
                    setupListSameCateWhenRelatedNotNull(mediaList as MutableList<MediaVnews>,detail.title!!)
                }
            }
            viewModelHome.getListMediaDetail(listMedia).observe(viewLifecycleOwner, VideoDetailVNewsFragmentSetupListRelatedClosure3(this))
        }
        else{
            // Without related ids, the related widgets are hidden and the playlist goes into
            // rvVideoRelated instead.
            haveRelated=false
            binding.tvSameCate.visibility = View.GONE
            binding.rvSameCate.visibility = View.GONE
            viewModelHome.getPlaylist(privateKey!!).observe(viewLifecycleOwner){
                if(it.isNotEmpty()){
                    listNext = it.take(10)
                    setupListSameCateWhenRelatedNull(listNext as MutableList<MediaVnews>,detail.title!!)
                }
            }

        }
    }

    /**
     * Moves the first item whose name equals currentTitle to the end, then shows up to 12 items.
     * For example, with [A, B, C] and current B, the add gives [A, B, C, B] and removeAt(1) gives
     * [A, C, B]. With no match, itemSameTitle!! throws and the swallowed exception leaves the list
     * as it was. The list is changed in place, and initPlayer passes the same list back here, so
     * the reordering carries over from one pick to the next.
     */
    private fun setupListSameCateWhenRelatedNotNull(mediaList:MutableList<MediaVnews>,currentTitle:String) {
        var itemPosition=0
        var itemSameTitle :MediaVnews?=null
        var count=0
        mediaList.withIndex().forEach {
            if(it.value.name==currentTitle){
                count+=1
                if(count==1){
                    itemPosition= it.index
                    itemSameTitle = it.value
                }
            }

        }
        try {
            mediaList.add(mediaList.size, itemSameTitle!!)
            mediaList.removeAt(itemPosition)
        }
        catch (e:Exception){}
        val itemNewsAdapter =
            ItemNewsSameCateAdapter(
                mediaList.take(12)
            )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSameCate.adapter= itemNewsAdapter
        binding.rvSameCate.layoutManager = layoutManager
        // The report must be sent before initPlayer, because it uses the id, title, urlShare and
        // timeStart of the item that was playing. After the switch, urlShare and timeStart are
        // reset for the new item, and the like icon goes back to unchecked.
        itemNewsAdapter.articleClickListener = {
            binding.sectionCate.ivLike.setImageDrawable(AppCompatResources.getDrawable(binding.sectionCate.ivLike.context, R.drawable.ic_like))
            val endTime = System.currentTimeMillis()
            postReport(viewModelPost,id!!,title,"video", SplashScreen.deviceInfo,
                SplashScreen.typeNetwork,"VN",
                SplashScreen.ipAddress,timeStart,endTime,urlShare)
            initPlayer(it,mediaList)
            binding.svVideo.smoothScrollTo(0, 0)
            urlShare= checkContentType(getContentTypeFromMetadata(it),SplashScreen.domainShare,
                getSlugFromMetadata(it)
            )
            timeStart= System.currentTimeMillis()
        }
        // Expects a numeric id string, because toLong throws otherwise.
        itemNewsAdapter.likeClickListener = {
            postLike(viewModelPost, it.id!!.toLong(),it.title!!)
        }
        // Opens the system share chooser with the address supplied by the adapter, then records
        // the share.
        itemNewsAdapter.shareClickListener = {url,it->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
            postShare(viewModelPost,it.id!!.toLong(), it.title!!)
        }
    }
    /**
     * Same reordering and click wiring as setupListSameCateWhenRelatedNotNull, but it sets the
     * section heading and fills rvVideoRelated.
     */
    private fun setupListSameCateWhenRelatedNull(mediaList:MutableList<MediaVnews>,currentTitle:String) {
        binding.tvVideoLQ.text="Tin cùng chuyên mục"
        var itemPosition=0
        var itemSameTitle :MediaVnews?=null
        var count=0
        mediaList.withIndex().forEach {
            if(it.value.name==currentTitle){
                count+=1
                if(count==1){
                    itemPosition= it.index
                    itemSameTitle = it.value
                }
            }
        }
        try {
            mediaList.add(mediaList.size, itemSameTitle!!)
            mediaList.removeAt(itemPosition)
        }
        catch (e:Exception){}
        val itemNewsAdapter =
            ItemNewsSameCateAdapter(
                mediaList.take(12)
            )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvVideoRelated.adapter= itemNewsAdapter
        binding.rvVideoRelated.layoutManager = layoutManager
        binding.rvVideoRelated.layoutManager = layoutManager
        itemNewsAdapter.articleClickListener = {
            binding.sectionCate.ivLike.setImageDrawable(AppCompatResources.getDrawable(binding.sectionCate.ivLike.context, R.drawable.ic_like))
            val endTime = System.currentTimeMillis()
            postReport(viewModelPost,id!!,title,"video", SplashScreen.deviceInfo,
                SplashScreen.typeNetwork,"VN",
                SplashScreen.ipAddress,timeStart,endTime,urlShare)
            initPlayer(it,mediaList)
            binding.svVideo.smoothScrollTo(0, 0)
            urlShare=
                checkContentType(getContentTypeFromMetadata(it),SplashScreen
                    .domainShare, getSlugFromMetadata(it))
            timeStart= System.currentTimeMillis()
        }
        itemNewsAdapter.likeClickListener = {
            postLike(viewModelPost, it.id!!.toLong(), it.title!!)
        }
        itemNewsAdapter.shareClickListener = {url,it->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
            postShare(viewModelPost,it.id!!.toLong(), it.title!!)
        }
    }

    /**
     * Switches the screen to another item. It sets id and title, so the saved-position lookup,
     * later reports and onDestroy all refer to the new item, rebuilds whichever list haveRelated
     * selects, rewires share and like for this item, and starts playback.
     */
    fun initPlayer(detail: MediaVnews,mediaList:MutableList<MediaVnews>) {
        binding.tvTitleVideo.text=detail.name!!.trim()
        binding.tvDes.text=detail.description
        // schedule!! means an item without a schedule throws here.
        binding.sectionCate.tvTimeVideoNext.text= getDateDiff(detail.schedule!!,requireContext().applicationContext.resources)
        id = detail.id
        title = detail.title!!

        if (haveRelated){
            //Nếu related có list
            setupListSameCateWhenRelatedNotNull(mediaList,detail.name!!)
        }
        else{
            //Related không có list
            setupListSameCateWhenRelatedNull(mediaList,detail.name!!)
        }
        // The share address is built when tapped from the item's content type and slug, with
        // viewModelHome.domainShare.
        binding.sectionCate.ivShare.setOnClickListener {
            val url = checkContentType(getContentTypeFromMetadata(detail),viewModelHome.domainShare,
                getSlugFromMetadata(detail)
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
        }
        // The icon stays checked until a list item is picked, which resets it.
        binding.sectionCate.ivLike.setOnClickListener {
            postLike(viewModelPost, detail.id!!.toLong(), detail.title!!)
            binding.sectionCate.ivLike.setImageDrawable(AppCompatResources.getDrawable(binding.sectionCate.ivLike.context, R.drawable.ic_like_checked))
        }
        // playMediaByUrl takes care of resuming from a saved position.
        playMediaByUrl(playableUrl(detail.path, detail.metadata!!, "https://media-cdn.example/"))
    }
    /**
     * Replaces the current media item. If a position is stored for id, playback starts there; for
     * example, a stored 42000 starts at 42 s. Otherwise it starts from the beginning.
     */
    fun playMediaByUrl(url:String){
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .build()
        player.setMediaItem(mediaItem)
        if(sharedPref.contains(id)){
            player.seekTo(sharedPref.getLong(id,0))
            player.prepare()
            player.play()
        }
        else{
            player.prepare()
            player.play()
        }
        Log.i("state_detail", "url: $url")
    }

    /**
     * Collects a height label and a width label for every track of every video renderer. Both
     * lists start with "Auto" at index 0, so their indexes line up; tracks of 640x360 and 1280x720
     * give heights [Auto, 360p, 720p] and widths [Auto, 640p, 1280p]. If no media has been mapped
     * yet, currentMappedTrackInfo!! throws and the caught exception means no sheet appears.
     */
    private fun qualitySelection() {
        try {
            val mappedTrackInfo: MappedTrackInfo = trackSelector.currentMappedTrackInfo!!
            val resHeight = mutableListOf<String>("Auto")
            val resWidth = mutableListOf<String>("Auto")
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (isVideoRenderer(mappedTrackInfo, rendererIndex)) {
                    val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (groupIndex in 0 until trackGroups.length) {
                        for (index in 0 until trackGroups[groupIndex].length) {
                            val h = trackGroups[groupIndex].getFormat(index).height
                            val w = trackGroups[groupIndex].getFormat(index).width
                            Log.d("resNew", "h")
                            resHeight.add("${h}p")
                            resWidth.add("${w}p")

                        }
                    }
                }
            }
            val dialog =
                SheetQualityFragment(resWidth, resHeight, trackSelector, this@VideoDetailVNewsFragment.curRes)
            dialog.show(childFragmentManager, "bottomSheet")
            // Keeps the chosen label so the sheet shows it as current the next time it opens.
            dialog.onSelected = {
                this@VideoDetailVNewsFragment.curRes = it
            }
            // Closing the sheet can bring the system bars back, so they are hidden again while in
            // landscape.
            dialog.onDismiss = {
                Log.i("ssss", "onViewCreated: false")
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        } catch (e: NullPointerException) {}
    }
    /**
     * Collapses the description to 4 lines with an ellipsis when it has more. The button toggles
     * between the full line count and 4, e.g. 7 lines shows 4, then 7. lineCount is only
     * meaningful after tvDes has been laid out, and isExpanded is local to each call.
     */
    fun setupShowmoreDes(){
        var isExpanded = false
        val maxLine=4
        val curLine=binding.tvDes.lineCount
        if (curLine > maxLine) {
            binding.tvDes.maxLines = maxLine
            binding.tvDes.ellipsize = TextUtils.TruncateAt.END
        }
        binding.btShowmoreDes.setOnClickListener {
            if (!isExpanded) {
                binding.tvDes.maxLines = curLine
                binding.btShowmoreDes.text = resources.getString(R.string.bt_txt_hide)
                isExpanded = true
            } else {
                isExpanded = false
                binding.btShowmoreDes.text = resources.getString(R.string.bt_txt_showmore)
                binding.tvDes.maxLines = maxLine
                binding.tvDes.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback on return; the player exists because onViewCreated built it.
        player.play()
    }
    /**
     * Pauses playback and drops any pending sensor unlock while the screen is not visible.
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
     * Reads the position before release and stores it under the current id, so reopening that item
     * resumes there. It then reports the last viewing period, restores the system bars and
     * portrait orientation, and frees the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        val editor = sharedPref.edit()
        editor.putLong(id, player.currentPosition)
        editor.apply()
        val endTime = System.currentTimeMillis()
        postReport(viewModelPost,id!!,title,"video", SplashScreen.deviceInfo,
            SplashScreen.typeNetwork,"VN",
            SplashScreen.ipAddress,timeStart,endTime,urlShare)
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player.release()

    }
}
