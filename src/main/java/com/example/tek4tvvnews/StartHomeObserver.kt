/*
 * Acts on the splash screen's Boolean flag: true waits for the playlists and hands the app's
 * newest version to PlaylistObserver, while false or null opens the given intent and closes the
 * splash.
 */
package com.example.tek4tvvnews

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class StartHomeObserver(internal val splash: SplashScreen, internal val intent: Intent) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        when (t) {
            true -> {
                val versionApp = splash.viewModel.versionApp.value
                splash.viewModel.allPlaylistByListMedia.observe(splash as LifecycleOwner, PlaylistObserver(this,versionApp!!))
            }
            else -> {
                splash.startActivity(intent)
                splash.finish()
            }
        }
    }
}
