/*
 * Toggles playback on each tap: pauses when the player reports it is playing, otherwise starts it.
 */
package com.example.tek4tvvnews.ui.news

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer

internal class NewsDetailFragmentPlayerButtonClickClosure(private val player: SimpleExoPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }
}
