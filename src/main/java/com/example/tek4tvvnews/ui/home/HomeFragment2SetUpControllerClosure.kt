/*
 * Moves the fragment's shared video surface into the tapped item's frame, resolves the item's
 * media URI and starts the fragment's shared player on it. It then installs three things through
 * fields on the fragment: one player listener, a fullscreen dialog and one list scroll listener.
 * The previous player listener is removed before the new one is added, so repeated set-ups do not
 * stack listeners on the shared player. When playback ends or the frame scrolls fully out of view,
 * the surface is detached again.
 */
package com.example.tek4tvvnews.ui.home

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Invoked with the item's controller frame, its media and its adapter position `i`.
 */
internal class HomeFragment2SetUpControllerClosure(private val homeFragment: HomeFragment2) :
    (FrameLayout, MediaVnews, Int) -> Unit {
    override fun invoke(mediaController: FrameLayout, media: MediaVnews, i: Int) {
        Log.i(
            "videoCLickIndex",
            "setUpController: $i"
        )
        // Set-up time, passed later as `timeStart` when the frame scrolls out of view.
        val currentTime = System.currentTimeMillis()
        homeFragment.binding.rvHome.scrollToPosition(i)
        // A view can have only one parent, so the surface must leave its previous frame before
        // `addView`, or Android throws.
        homeFragment.removeVideoView(homeFragment.videoSurfaceView)
        mediaController.addView(homeFragment.videoSurfaceView)
        val storagePath =
            if (media.path != "" && !media.path!!.endsWith("/")) if (media.path!!.startsWith("http")) media.path!! else "https://media-cdn.example/" + media.path else {
                var fileCode = ""
                // The loop does not stop early, so the last "FileCode" entry wins; with none, the
                // URI stays empty.
                media.metadata!!.forEach {
                    if (it.name == "FileCode") {
                        fileCode = it.value as String
                    }
                }
                fileCode
            }
        val mediaItem =
            MediaItem.Builder().setUri(storagePath).build()

        homeFragment.videoPlayer!!.apply {
            setMediaItem(mediaItem)
            prepare()
            play()

            val listener = object : Player.Listener {
                // Belongs to this listener only and is cleared after the fade loop finishes, not
                // when it starts.
                var isFirstTimePlay = true
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) {
                        // On end, the list moves to the next position and the surface is detached
                        // from this frame.
                        homeFragment.binding.rvHome.scrollToPosition(i + 1)
                        homeFragment.videoPlayer!!.stop()
                        homeFragment.removeVideoView(
                            homeFragment.videoSurfaceView
                        )
                    }
                    if (state == Player.STATE_BUFFERING) {
                        homeFragment.btPlay.visibility = View.INVISIBLE
                        homeFragment.pbLoading.visibility = View.VISIBLE
                    }
                    if (state == Player.STATE_READY) {
                        homeFragment.btPlay.visibility = View.VISIBLE
                        homeFragment.pbLoading.visibility = View.INVISIBLE
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        homeFragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
                        if (isFirstTimePlay) {
                            // Fade the volume in on the first playback
                            homeFragment.lifecycleScope.launch {
                                // Volume starts at 0.1 and rises by 0.15 every 400 ms while it
                                // stays at or below 1.0. Running in the fragment's
                                // `lifecycleScope` stops the loop when that scope is cancelled.
                                var f = 0.1f
                                while (f <= 1.0f) {
                                    homeFragment.videoPlayer!!.setVolume(f)
                                    f += 0.15f
                                    delay(400)
                                }
                                isFirstTimePlay = false
                            }
                        }
                    } else {
                        homeFragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                    }
                }
            }

            // Keeping the listener on the fragment lets the next set-up remove exactly this one.
            homeFragment.playerListener?.let { removeListener(it) }
            homeFragment.playerListener = listener
            addListener(listener)
        }

        // Rebuilt on every set-up so the back handler returns the surface to this item's frame.
        homeFragment.mFullScreenDialog = object : Dialog(
            homeFragment.requireContext(),
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            override fun onBackPressed() {
                // Only in fullscreen are portrait orientation restored and the surface moved back
                // into `mediaController`. The default back handling then runs in every case.
                if (homeFragment.mExoPlayerFullscreen) {
                    homeFragment.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    homeFragment.closeFullscreenDialog(homeFragment.videoSurfaceView!!, mediaController)
                }
                super.onBackPressed()
            }
        }
        homeFragment.buttonPlayerClick(mediaController)
        // Scratch rectangle; `getLocalVisibleRect` overwrites it on each scroll event.
        val rect = Rect()
        homeFragment.binding.rvHome.getHitRect(rect)
        // Clears every scroll listener on the list, not only ones added here, so just the latest
        // item is tracked.
        homeFragment.binding.rvHome.clearOnScrollListeners()
        homeFragment.binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Returns false once the frame is entirely off-screen; the surface is then
                    // removed and viewing is reported from `currentTime`.
                    if (!mediaController.getLocalVisibleRect(rect)) {
                        homeFragment.removeVideoViewWithReport(
                            homeFragment.videoSurfaceView,
                            idCategory = media.id!!,
                            titleCategory = media.title!!,
                            timeStart = currentTime,
                            media = media
                        )
                    }
                } catch (e: NullPointerException) {
                }
            }
        })
    }

}
