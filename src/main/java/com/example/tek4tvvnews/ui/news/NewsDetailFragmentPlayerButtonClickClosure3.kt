/*
 * Jumps back 5000 ms (5 seconds) from the current position and always resumes playback, even if it
 * was paused.
 */
package com.example.tek4tvvnews.ui.news

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer

internal class NewsDetailFragmentPlayerButtonClickClosure3(private val player: SimpleExoPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        player.seekTo(player.currentPosition - 5000)
        player.play()
    }
}
