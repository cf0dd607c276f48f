/*
 * Player listener that drives the fragment's play controls from ExoPlayer events. When playback
 * ends, or goes idle with no player error, it either starts the first item of listNext if the
 * auto-play switch is on, or rewinds, re-prepares and pauses the current media. Buffering and
 * ready states swap the play button for the loading indicator and back, and the playing flag swaps
 * the button icon. isFirstTimePlay persists across callbacks, so the volume fade-in keeps running
 * on each play until one fade loop completes.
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

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class VideoDetailCountDownFragmentInitPlayerClosure(private val fragment: VideoDetailCountDownFragment) :
    Player.Listener {
    /**
     * Cleared only when a fade-in loop finishes, not when it starts.
     */
    var isFirstTimePlay = true
    override fun onPlaybackStateChanged(state: Int) {
        if (state === Player.STATE_ENDED) {
            // Auto-play reads index 0, so listNext must hold at least one item here.
            if (fragment.binding.swithAutoPlay.isChecked) {
                fragment.initPlayer(
                    fragment.listNext[0],
                    fragment.listNext as MutableList<MediaVnews>
                )
            } else {
                // Seeking to 0, preparing and pausing leaves the player loaded at the start but
                // stopped.
                fragment.player.seekTo(0)
                fragment.player.prepare()
                fragment.player.pause()
            }
            Log.i("state_detail", "onPlaybackStateChanged: End")
        }
        if (state == Player.STATE_BUFFERING) {
            fragment.btPlay.visibility = View.INVISIBLE
            fragment.pbLoading.visibility = View.VISIBLE

            Log.i("state_detail", "onPlaybackStateChanged: Buff")
        }
        // Idle caused by a failure is excluded here; such errors are only logged by onPlayerError.
        if (state === Player.STATE_IDLE && fragment.player.playerError == null) {
            Log.i("state_detail", "onPlaybackStateChanged: Idle")
            if (fragment.binding.swithAutoPlay.isChecked) {
                fragment.initPlayer(
                    fragment.listNext[0],
                    fragment.listNext as MutableList<MediaVnews>
                )
            } else {
                fragment.player.seekTo(0)
                fragment.player.prepare()
                fragment.player.pause()
            }
        }

        if (state === Player.STATE_READY) {
            fragment.btPlay.visibility = View.VISIBLE
            fragment.pbLoading.visibility = View.INVISIBLE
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
            fragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            if (isFirstTimePlay) {
                // Fade the volume in gradually on the first playback
                fragment.lifecycleScope.launch {
                    // Volume climbs by 0.15 every 400 ms, from 0.1 to about 0.25, 0.4 and so on,
                    // until it passes 1.
                    var volume = 0.1f
                    while (volume <= 1f) {
                        fragment.player.volume = volume
                        volume += 0.15f
                        delay(400)
                    }
                    isFirstTimePlay = false
                }
            }

        } else {
            fragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }

    }


}
