/*
 * Once the splash playlists arrive, registers empty observers for domainShare and listWeather,
 * then compares the installed versionName with the newest version from StartHomeObserver: a
 * mismatch shows the update dialog, and a match opens the stored intent and closes the splash.
 */
package com.example.tek4tvvnews

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Weather

internal class PlaylistObserver(

    private val outer: StartHomeObserver,
    private val newestVersion: String,



    ) : Observer<List<List<MediaVnews>>> {

    override fun onChanged(t: List<List<MediaVnews>>) {
        outer.splash.viewModel.domainShare.observe(outer.splash) {
        }
        outer.splash.viewModel.listWeather.observe(outer.splash) { t: List<Weather>? ->

        }

        val manager: PackageManager = outer.splash.packageManager
        val info: PackageInfo =
            manager.getPackageInfo(outer.splash.packageName, 0)
        val currentVersion: String? = info.versionName
        // A null versionName also counts as a mismatch.
        if (newestVersion != currentVersion) {
            outer.splash.displayUpdateDialog()
        } else {
            outer.splash.startActivity(outer.intent)
            outer.splash.finish()
        }
    }
}
