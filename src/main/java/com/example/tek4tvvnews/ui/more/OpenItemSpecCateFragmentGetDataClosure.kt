/*
 * Observes a list of MediaVnews items and binds them to the fragment's RecyclerView, or shows the
 * no-data label when the list is empty. For a non-empty list it builds one ExoPlayer with an
 * SD-capped track selector and a black PlayerView, stores both on the fragment, and wires the
 * adapter's callbacks. Tapping an item moves that single PlayerView into the item's container,
 * plays the item's URL, and sets up a fullscreen dialog and a scroll listener that stops playback
 * once the item leaves view. Share taps open a plain-text chooser, and like taps go to postLike.
 */
package com.example.tek4tvvnews.ui.more

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.adapter.ItemSpecCateAdapter
import com.example.tek4tvvnews.ui.home.postLike
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Keeps the fragment so that each emission can reach its binding, player fields and view model.
 */
internal class OpenItemSpecCateFragmentGetDataClosure(private val fragment: OpenItemSpecCateFragment): Observer<List<MediaVnews>> {
    override fun onChanged(list: List<MediaVnews>) {
        if (list.isNotEmpty()){
            fragment.binding.tvNodata.visibility = View.GONE
            fragment.binding.rvListDataNoti.visibility = View.VISIBLE
            val itemSpecCateAdapter = ItemSpecCateAdapter(list)
            fragment.binding.rvListDataNoti.adapter = itemSpecCateAdapter
            // Each non-empty emission replaces the fragment's selector, player and surface with
            // new ones. setMaxVideoSizeSd caps resolution at standard definition, and
            // Int.MAX_VALUE leaves bitrate unbounded.
            fragment.trackSelector = DefaultTrackSelector(fragment.requireContext())
            fragment.trackSelector.setParameters(fragment.trackSelector.buildUponParameters().setMaxVideoSizeSd()
                .setMaxVideoBitrate(Int.MAX_VALUE))
            fragment.videoSurfaceView = PlayerView(fragment.requireContext())
            fragment.videoPlayer = SimpleExoPlayer.Builder(fragment.requireContext()).setTrackSelector(fragment.trackSelector).build()
            fragment.videoSurfaceView!!.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),R.color.black))
            fragment.videoSurfaceView!!.player = fragment.videoPlayer

            // Receives the tapped item's container and media URL. Every item shares one
            // PlayerView, so it is detached from its current parent before being added here. The
            // listener stored in playerListener is removed before the new one is added, so only
            // one listener reacts to state changes.
            itemSpecCateAdapter.itemClickListener = { mediaController,url ->
                fragment.removeVideoView(fragment.videoSurfaceView)
                mediaController.addView(fragment.videoSurfaceView)
                val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
                fragment.videoPlayer!!.setMediaItem(mediaItem)
                fragment.videoPlayer!!.prepare()
                fragment.videoPlayer!!.play()
                fragment.playerListener?.let { fragment.videoPlayer!!.removeListener(it) }
                fragment.videoPlayer!!.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        // At the end of playback the player pauses, rewinds to zero and shows the
                        // play icon.
                        if (state == Player.STATE_ENDED) {
                            fragment.videoPlayer!!.pause()
                            fragment.videoPlayer!!.seekTo(0)
                            fragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                        }
                        // While buffering, the spinner replaces the button. Once ready, the button
                        // returns showing the pause icon.
                        if (state == Player.STATE_BUFFERING) {
                            fragment.btPlay.visibility = View.INVISIBLE
                            fragment.pbLoading.visibility = View.VISIBLE
                        } else if (state == Player.STATE_READY) {
                            fragment.btPlay.visibility = View.VISIBLE
                            fragment.pbLoading.visibility = View.INVISIBLE
                            fragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
                        }
                    }
                }.also { fragment.playerListener = it })
                // FullScreenDialog when click Fullscreen button
                fragment.mFullScreenDialog = object : Dialog(fragment.requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    // In fullscreen, back first restores portrait and hands the surface back to
                    // this item's container, then the dialog's default back handling runs.
                    override fun onBackPressed() {
                        // Condition Back navigator when screen full
                        if (fragment.mExoPlayerFullscreen) {
                            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            fragment.closeFullscreenDialog(fragment.videoSurfaceView!!,mediaController)
                        }
                        super.onBackPressed()
                    }
                }
                fragment.buttonPlayerClick(mediaController)
                // Stop playback and detach the player once the item scrolls out of view
                val scrollBounds = Rect()
                fragment.binding.rvListDataNoti.getHitRect(scrollBounds)
                fragment.binding.rvListDataNoti.clearOnScrollListeners()
                fragment.binding.rvListDataNoti.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Listeners were cleared just before this one was added, so only the most
                    // recently tapped item is watched.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        try {
                            // getLocalVisibleRect returns false once no part of the container is
                            // on screen. Playback then stops and the shared surface is detached.
                            if (!mediaController.getLocalVisibleRect(scrollBounds)) {
                                fragment.videoPlayer!!.stop()
                                fragment.removeVideoView(fragment.videoSurfaceView)
                                Log.i("videoapear", "onScrolled: no")
                            }
                        }catch (e:NullPointerException){

                        }
                    }
                })
            }
            itemSpecCateAdapter.shareClickListener = { urlShare ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT,urlShare)
                fragment.startActivity(Intent.createChooser(intent,"Chia sẻ"))
            }
            // Both id and title must be non-null, and id is converted with toLong().
            itemSpecCateAdapter.likeClickListener = {
                postLike(fragment.viewModelPost,it.id!!.toLong(),it.title!!)
            }
        }else{
            fragment.binding.tvNodata.visibility = View.VISIBLE
            fragment.binding.rvListDataNoti.visibility = View.GONE
        }
    }

}
