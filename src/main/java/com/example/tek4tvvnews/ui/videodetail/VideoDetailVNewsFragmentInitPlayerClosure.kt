/*
 * Listens to the fragment's player and keeps the play button, loading spinner and volume in step
 * with it. Buffering hides the button and shows the spinner, and Ready does the reverse. Ending,
 * or going idle without a player error, either moves to the first item of listNext when the
 * auto-play switch is on or rewinds and pauses. The playing flag swaps the play and pause icons,
 * and the first playback starts a volume fade guarded by isFirstTimePlay.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoDetailVNewsFragmentInitPlayerClosure internal constructor(private val videoFragment: VideoDetailVNewsFragment) :
    Player.Listener {
    /**
     * This is cleared only when the fade coroutine finishes its loop, not when it starts.
     */
    var isFirstTimePlay: Boolean = true
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            if (videoFragment.binding.swithAutoPlay.isChecked) {
                // Auto-play needs listNext to be non-empty and castable to MutableList, since its
                // first element and the whole list are passed on.
                videoFragment.initPlayer(
                    videoFragment.listNext[0],
                    videoFragment.listNext as MutableList<MediaVnews>
                )
            } else {
                // This rewinds and re-prepares the player, then pauses it, so the video waits at
                // its start instead of playing again.
                videoFragment.player.seekTo(0)
                videoFragment.player.prepare()
                videoFragment.player.pause()
            }
            Log.i("state_detail", "onPlaybackStateChanged: End")
        }
        if (state == Player.STATE_BUFFERING){
            videoFragment.btPlay.visibility = View.INVISIBLE
            videoFragment.pbLoading.visibility = View.VISIBLE
            Log.i("state_detail", "onPlaybackStateChanged: Buff")
        }
        // Idle with a recorded error is excluded, so a failed item neither advances nor rewinds
        // and is only logged by onPlayerError.
        if (state == Player.STATE_IDLE && videoFragment.player.playerError == null) {
            Log.i("state_detail", "onPlaybackStateChanged: Idle")
            if (videoFragment.binding.swithAutoPlay.isChecked) {
                videoFragment.initPlayer(
                    videoFragment.listNext[0],
                    videoFragment.listNext as MutableList<MediaVnews>
                )
            } else {
                videoFragment.player.seekTo(0)
                videoFragment.player.prepare()
                videoFragment.player.pause()
            }
        }
        if (state == Player.STATE_READY) {
            videoFragment.btPlay.visibility = View.VISIBLE
            videoFragment.pbLoading.visibility = View.INVISIBLE
            Log.i("state_detail", "onPlaybackStateChanged: Ready")

        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        Log.i("state_detail", "onPlaybackStateChanged: $error")
    }




    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            videoFragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            if (isFirstTimePlay){
                // Fade the volume in on the first playback
                videoFragment.lifecycleScope.launch {
                    // The volume goes 0.1, 0.25, 0.4, 0.55, 0.7, 0.85 and so on, one step every
                    // 400 ms, until it exceeds 1. That takes at least six steps, about 2.4
                    // seconds.
                    var volume = 0.1f
                     while (volume <=1f){
                         videoFragment.player.volume= volume
                         volume +=0.15f
                         delay(400L)
                     }
                    isFirstTimePlay = false
                }
            }
        } else {
            videoFragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }

    }

}
