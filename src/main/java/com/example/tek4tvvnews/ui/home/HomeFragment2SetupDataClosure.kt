package com.example.tek4tvvnews.ui.home

import android.view.View

import androidx.lifecycle.Observer

import com.example.tek4tvvnews.model.LayoutType
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.epoxy.DataHome

import java.util.ArrayList

internal class HomeFragment2SetupDataClosure(private val homeFragment: HomeFragment2) : Observer<Playlist> {
    override fun onChanged(playList: Playlist) {
        val playlistIDs = ArrayList<String>()
        playList!!.components!!.forEach {
            playlistIDs.add(it.url!!)
        }
        val listAllPlaylistByListMedia =
            homeFragment.viewModelVod.listAllPlaylistByListMedia
        val domainShare = homeFragment.viewModelVod.domainShare
        val listWeather = homeFragment.viewModelVod.listWeather
        homeFragment.viewModelVod.getAllPlaylistHome(playlistIDs).observe(
            homeFragment.viewLifecycleOwner,
            object : Observer<MutableList<Playlist>> {
                override fun onChanged(t: MutableList<Playlist>) {
                    val layout = LayoutType(3, 0, null, null)
                    val layout1 = LayoutType(2, 0, null, null)
                    val layout2 = LayoutType(1, 0, null, null)


                    val weaterlist = Playlist("weather", null, null, null, null, null, layout, null, null, null, null)
                    val weatherlist2 = Playlist("news", null, null, null, null, null, layout1, null, null, null, null)
                    val weatherlist3 = Playlist("news", null, null, null, null, null, layout2, null, null, null, null)
                    t.add(0, weatherlist3)
                    t.add(1, weatherlist2)
                    t.add(2, weaterlist)
                    val listAds = listAllPlaylistByListMedia.get(0)
                    val listSlider = listAllPlaylistByListMedia.get(1)

                    val listAllPlaylistHome = DataHome(
                        t,
                        listWeather,
                        listSlider,
                        listAds,
                        domainShare
                    )
                    homeFragment.controller.setData(listAllPlaylistHome)
                    homeFragment.binding.rvHome.visibility = View.VISIBLE
                    homeFragment.binding.pbHome.visibility = View.GONE

                }
            }
        )
    }
}
