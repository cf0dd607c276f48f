package com.example.tek4tvvnews

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class SplashStartHomeObserver(private val screen: SplashScreen, private val intent: Intent) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        when (t) {
            true -> {
                val versionApp = screen.viewModel.versionApp.value
                screen.viewModel.allPlaylistByListMedia.observe(screen as LifecycleOwner, PlaylistObserver(this,versionApp))
            }
            else -> {
                screen.startActivity(intent)
                screen.finish()
            }
        }
    }
}
