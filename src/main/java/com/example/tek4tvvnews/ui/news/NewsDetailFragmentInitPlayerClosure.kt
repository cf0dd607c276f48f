/*
 * Keeps the fragment's play button and loading spinner (btPlay, pbLoading) in step with its
 * player. Buffering swaps the button for the spinner, and ready restores the button with a play
 * icon. An ended item is rewound to 0 and paused, so the next tap starts over. When playback
 * starts the icon turns to pause and, the first time, the volume fades in.
 */
package com.example.tek4tvvnews.ui.news

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.tek4tvvnews.R
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsDetailFragmentInitPlayerClosure internal constructor(private val fragment: NewsDetailFragment) : Player.Listener {

    /**
     * Stays true until a fade loop finishes, not when it starts.
     */
    var isFirstTimePlay = true
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            fragment.player!!.seekTo(0)
            fragment.player!!.pause()
        }
        if (playbackState == Player.STATE_BUFFERING) {
            fragment.btPlay.visibility = View.INVISIBLE
            fragment.pbLoading.visibility = View.VISIBLE
        }

        if (playbackState == Player.STATE_READY) {
            fragment.btPlay.visibility = View.VISIBLE
            fragment.pbLoading.visibility = View.INVISIBLE
            fragment.btPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            fragment.btPlay.setImageResource(R.drawable.ic_baseline_pause_24)
            if (isFirstTimePlay) {
                // fade the volume in on the first playback
                fragment.lifecycleScope.launch {
                    // Volume goes 0.1, 0.25, 0.4, 0.55, 0.7, 0.85 and so on, one step every 400
                    // ms, until it passes 1; the coroutine runs in fragment.lifecycleScope, so it
                    // is cancelled with the fragment's lifecycle.
                    var volume = 0.1f
                    while (volume <= 1) {
                        fragment.player!!.volume = volume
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
