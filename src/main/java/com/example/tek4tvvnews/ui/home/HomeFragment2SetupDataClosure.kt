/*
 * Reacts to each home playlist by fetching the playlists its components point to, then fills the
 * home list. The inner observer is tied to the view lifecycle. It puts three local placeholder
 * sections first, builds a `DataHome` from the fetched playlists and cached view-model lists, and
 * hands it to the controller. Each outer change registers another inner observation.
 */
package com.example.tek4tvvnews.ui.home

import android.view.View

import androidx.lifecycle.Observer

import com.example.tek4tvvnews.model.LayoutType
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.epoxy.DataHome

import java.util.ArrayList

internal class HomeFragment2SetupDataClosure(private val homeFragment: HomeFragment2) : Observer<Playlist> {
    override fun onChanged(playList: Playlist) {
        // IDs keep the components' order; a component with a null `url` throws.
        val playlistIDs = ArrayList<String>()
        playList.components!!.forEach {
            playlistIDs.add(it.url!!)
        }
        // These values are read once when the outer playlist arrives and reused when the inner
        // result comes back.
        val listAllPlaylistByListMedia =
            homeFragment.viewModelVod.listAllPlaylistByListMedia
        val domainShare = homeFragment.viewModelVod.domainShare
        val listWeather = homeFragment.viewModelVod.listWeather
        homeFragment.viewModelVod.getAllPlaylistHome(playlistIDs).observe(
            homeFragment.viewLifecycleOwner,
            object : Observer<MutableList<Playlist>> {
                override fun onChanged(playlists: MutableList<Playlist>) {
                    // Each placeholder's LayoutType pairs its first value with a section: 3
                    // weather, 2 news, 1 video.
                    val weatherLayout = LayoutType(3, 0, null, null)
                    val newsLayout = LayoutType(2, 0, null, null)
                    val videoLayout = LayoutType(1, 0, null, null)


                    val weatherPlaylist = Playlist("weather", null, null, null, null, null, weatherLayout, null, null, null, null)
                    val newsPlaylist = Playlist("news", null, null, null, null, null, newsLayout, null, null, null, null)
                    val videoPlaylist = Playlist("news", null, null, null, null, null, videoLayout, null, null, null, null)
                    // Inserted in place at the front of the emitted list, giving video, news,
                    // weather, then the fetched playlists.
                    playlists.add(0, videoPlaylist)
                    playlists.add(1, newsPlaylist)
                    playlists.add(2, weatherPlaylist)
                    // Index 0 supplies the video list and index 1 the news list, so at least two
                    // entries must exist.
                    val listVideo = listAllPlaylistByListMedia.get(0)
                    val listNews = listAllPlaylistByListMedia.get(1)

                    val listAllPlaylistHome = DataHome(
                        playlists,
                        listWeather,
                        listNews,
                        listVideo,
                        domainShare
                    )
                    homeFragment.controller.setData(listAllPlaylistHome)
                    // The list is shown and the progress bar hidden only after data has been set.
                    homeFragment.binding.rvHome.visibility = View.VISIBLE
                    homeFragment.binding.pbHome.visibility = View.GONE

                }
            }
        )
    }
}
