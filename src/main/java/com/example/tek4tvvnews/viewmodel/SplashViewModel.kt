/*
 * Loads start-up data through the repository: a playlist, grouped media lists, a share domain,
 * weather and the app version. Each loader launches on the view model's coroutine scope and posts
 * its result into one of the public LiveData fields that observers watch. Results that are not
 * Success are dropped, except in the version call, which also returns its own LiveData reporting
 * success or failure. The calls are independent and may finish in any order.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.Weather
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo

import kotlinx.coroutines.launch

class SplashViewModel(private val rootRepo: RootRepo) : ViewModel() {

    val playlistByUrl = MutableLiveData<Playlist>()
    val allPlaylistByListMedia = MutableLiveData<List<List<MediaVnews>>>()
    val domainShare = MutableLiveData<String>()
    val listWeather = MutableLiveData<List<Weather>>()
    val versionApp = MutableLiveData<String>()

    fun getPlaylistByUrl(url: String) {
        viewModelScope.launch {
            val playlist = rootRepo.getPlaylistByUrl(url)
            if (playlist is Resource.Success) {
                playlistByUrl.value = playlist.data
            }
        }
    }

    /**
     * Unlike the other loaders, this one posts the repository result without checking for Success.
     * Whatever list comes back, even an empty one, reaches observers.
     */
    fun getAllPlaylistByListMedia(listUrl: List<String>) {
        viewModelScope.launch {
            val listMedia = rootRepo.getAllPlaylistByListMedia(listUrl)
            allPlaylistByListMedia.value = listMedia
        }

    }

    fun getDomainShare(url: String) {
        viewModelScope.launch {
            val domainResource = rootRepo.getDomainShare(url)
            if (domainResource is Resource.Success) {
                domainShare.value = domainResource.data
            }
        }
    }

    fun getWeather(url: String) {
        viewModelScope.launch {
            val weatherResource = rootRepo.getWeatherByUrl(url)
            if (weatherResource is Resource.Success) {
                listWeather.value = weatherResource.data
            }
        }
    }

    /**
     * Returns a new flag for each call. It becomes true only after the version is stored in
     * versionApp, and false on Error; any other resource state leaves it unset.
     */
    fun getVersionApp(url: String): LiveData<Boolean> {

        val isGetVerSucces = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val versionResource = rootRepo.getVersionApp(url)
            if (versionResource is Resource.Success) {
                versionApp.value = versionResource.data
                isGetVerSucces.value = true
            } else if (versionResource is Resource.Error) {
                isGetVerSucces.value = false
            }
        }

        return isGetVerSucces

    }

}
