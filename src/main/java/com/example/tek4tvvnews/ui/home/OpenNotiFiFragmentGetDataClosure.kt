/*
 * Handles each playlist emission: it shows the name, moves the media whose id equals
 * fragment.privateid to the front, and installs a fresh adapter, track selector, player and
 * PlayerView in the fragment. Clicking an item moves the single PlayerView into that row's media
 * container, plays the URL, swaps in one state listener, builds the fullscreen dialog and binds
 * the controls through buttonPlayerClick. A child-detach listener stops playback and removes the
 * view when its host row leaves the window. Share clicks open the system chooser, and like clicks
 * go to postLike.
 */
package com.example.tek4tvvnews.ui.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.adapter.ItemVodInNotiAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import java.util.concurrent.atomic.AtomicReference

/**
 * pos and currentMedia come from getData and keep their values across emissions.
 */
internal class OpenNotiFiFragmentGetDataClosure(
    private val fragment: OpenNotiFiFragment,
    private val pos: AtomicReference<Int?>,
    private val currentMedia: AtomicReference<MediaVnews?>
) : Observer<Playlist> {

    override fun onChanged(playlist: Playlist) {
        fragment.binding.tvProgramName.text = playlist.name
        // A cast copies nothing, so the reordering below changes the playlist's own list.
        val data = playlist.media as MutableList<MediaVnews>
        if (fragment.privateid != "") {
            // Move the item opened from the notification to the top of the list
            data.forEachIndexed { index, media ->
                if (media.id == fragment.privateid) {
                    // There is no break, so if several media share the id, the last match wins.
                    pos.set(index)
                    currentMedia.set(media)
                }
            }
            // For example, with ids [a, b, c] and privateid c, pos is 2, so c is removed and
            // reinserted at the front, giving [c, a, b].
            if (pos.get() != null) {
                data.removeAt(pos.get()!!)
                data.add(0, currentMedia.get()!!)
            }
        }
        val adapter = ItemVodInNotiAdapter(data)
        fragment.binding.rvListDataNoti.adapter = adapter
        // Caps video at SD size while leaving bitrate unlimited.
        fragment.trackSelector = DefaultTrackSelector(fragment.requireContext())
        fragment.trackSelector.setParameters(
            fragment.trackSelector
                .buildUponParameters()
                .setMaxVideoSizeSd()
                .setMaxVideoBitrate(Int.MAX_VALUE)
        )
        fragment.videoSurfaceView = PlayerView(fragment.requireContext())
        fragment.videoPlayer = SimpleExoPlayer.Builder(fragment.requireContext())
            .setTrackSelector(fragment.trackSelector)
            .build()
        fragment.videoSurfaceView!!.setBackgroundColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.black
            )
        )
        fragment.videoSurfaceView!!.setPlayer(fragment.videoPlayer)
        // Receives the tapped row's container and the media URL.
        adapter.itemClickListener = { mediaController, url ->
            fragment.removeVideoView(fragment.videoSurfaceView)
            mediaController.addView(fragment.videoSurfaceView)
            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .build()
            fragment.videoPlayer!!.setMediaItem(mediaItem)
            fragment.videoPlayer!!.prepare()
            fragment.videoPlayer!!.play()
            fragment.playerListener?.let { fragment.videoPlayer!!.removeListener(it) }
            fragment.videoPlayer!!.addListener(
                object : Player.Listener {
                    // Uses btPlay and pbLoading, which buttonPlayerClick assigns at the end of
                    // this handler. On the ended state it rewinds to 0 and shows the play icon, on
                    // buffering it shows the spinner, and on ready it shows the pause icon.
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_ENDED) {
                            fragment.videoPlayer!!.pause()
                            fragment.videoPlayer!!.seekTo(0)
                            fragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                        }
                        if (state == Player.STATE_BUFFERING) {
                            fragment.btPlay.visibility = View.INVISIBLE
                            fragment.pbLoading.visibility = View.VISIBLE
                        }
                        if (state == Player.STATE_READY) {
                            fragment.btPlay.visibility = View.VISIBLE
                            fragment.pbLoading.visibility = View.INVISIBLE
                            fragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
                        }
                    }
                }.also { fragment.playerListener = it }
            )

            fragment.mFullScreenDialog = object : Dialog(
                fragment.requireContext(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            ) {
                // Captures this row's mediaController, so Back returns the player to the row it
                // came from before the dialog closes.
                override fun onBackPressed() {
                    if (fragment.mExoPlayerFullscreen) {
                        fragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        fragment.closeFullscreenDialog(fragment.videoSurfaceView!!, mediaController)
                    }
                    super.onBackPressed()
                }
            }
            fragment.buttonPlayerClick(mediaController)
            fragment.binding.rvListDataNoti.clearOnChildAttachStateChangeListeners()
            fragment.binding.rvListDataNoti.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    // Compares by identity: only the row whose media container currently holds the
                    // player stops it.
                    if (view.findViewById<View>(R.id.mediaContainer) !== fragment.videoSurfaceView!!.parent) return
                    fragment.videoPlayer!!.stop()
                    fragment.removeVideoView(fragment.videoSurfaceView)
                }

                override fun onChildViewAttachedToWindow(view: View) {
                }

            })
        }
        adapter.shareClickListener = { urlShare: String ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, urlShare)
            fragment.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
        }
        // Asserts that id and title are non-null, and converts id with toLong.
        adapter.likeClickListener = {
            postLike(fragment.viewModelPost, it.id!!.toLong(), it.title!!)
        }
    }
}
