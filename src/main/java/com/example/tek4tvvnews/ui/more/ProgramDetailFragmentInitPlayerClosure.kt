/*
 * Listens to the fragment's ExoPlayer and mirrors its state on the fragment's play button and
 * loading spinner. Buffering shows the spinner, ready shows the button, and the icon switches
 * between play and pause. Ended playback, and idle playback with no error, is rewound to the start
 * and paused. Every callback expects the fragment's player to be non-null.
 */
package com.example.tek4tvvnews.ui.more

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.tek4tvvnews.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgramDetailFragmentInitPlayerClosure internal constructor(private val fragment: ProgramDetailFragment) : Player.Listener {
    /**
     * Stays true until a volume fade has run to its end, so pausing and playing again during the
     * fade starts another fade.
     */
    var isFirstTimePlay = true
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            fragment.player!!.seekTo(0)
            fragment.player!!.pause()
            Log.i("state_detail", "onPlaybackStateChanged: End")
        }
        if (state == Player.STATE_BUFFERING) {
            fragment.btPlay.visibility = View.INVISIBLE
            fragment.pbLoading.visibility = View.VISIBLE
            Log.i("state_detail", "onPlaybackStateChanged: Buff")
        }
        // With no error the player is prepared again at position 0 and left paused; after an error
        // it stays idle.
        if (state == Player.STATE_IDLE && fragment.player!!.playerError == null) {
            Log.i("state_detail", "onPlaybackStateChanged: Idle")
            fragment.player!!.seekTo(0)
            fragment.player!!.prepare()
            fragment.player!!.pause()
        }
        if (state == Player.STATE_READY) {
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
                // Fade the volume in on the first playback
                fragment.lifecycleScope.launch {
                    // Volume starts at 0.1 and rises by 0.15 every 400 ms while it is at most 1;
                    // the coroutine is in the fragment's lifecycle scope.
                    var volume = 0.1f
                    while (volume <= 1f) {
                        fragment.player!!.volume = volume
                        volume += 0.15f
                        delay(400)
                    }
                    isFirstTimePlay = false
                }
            }
        }
        else {
            fragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }
    }

}
