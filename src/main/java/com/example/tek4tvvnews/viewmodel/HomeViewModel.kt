/*
 * Fetches playlists from RootRepo inside viewModelScope coroutines and returns each result through
 * a new LiveData at once, so callers must observe it rather than read it immediately. Success sets
 * the value, while Error leaves the LiveData empty, so observers simply never fire. Weather,
 * per-playlist media lists and the share domain are read straight from the repository on each
 * access, with no caching here.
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

class HomeViewModel(private val rootRepo: RootRepo): ViewModel() {

    fun getPlaylistComponent(privateKey: String): LiveData<Playlist>{
        val liveData = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val result = rootRepo.getPlaylist(privateKey)
            if(result is Resource.Success) {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                liveData.value = result.data
            }else if(result is Resource.Error) {

            }
        }
        return liveData
    }

    fun getPlaylistByUrl(url: String): LiveData<Playlist>{
        val liveData = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val result = rootRepo.getPlaylistByUrl(url)
                if(result is Resource.Success) {
                    liveData.value = result.data
                }else if(result is Resource.Error) {

                }
        }
        return liveData
    }

    /**
     * Requests run one after another in listUrl order, and failed URLs are skipped. So three URLs
     * with the second failing publish two playlists, first then third, and an empty listUrl
     * publishes an empty list.
     */
    fun getAllPlaylistHome(listUrl: List<String>): LiveData<MutableList<Playlist>>{
        val liveData = MutableLiveData<MutableList<Playlist>>()
        viewModelScope.launch {
            val listPlaylist = mutableListOf<Playlist>()
            listUrl.forEach {
                val result = rootRepo.getPlaylistByUrl(it)
                if (result is Resource.Success) {
                    listPlaylist.add(result.data)
                } else if (result is Resource.Error) {
                }
            }
            // The value is set once, after every request has finished, so observers never see a
            // partial list.
            liveData.value = listPlaylist

        }
        return liveData
    }

    val listWeather: List<Weather> get() = rootRepo.listWeather

    val listAllPlaylistByListMedia: List<List<MediaVnews>> get() = rootRepo.listAllPlaylistByListMedia

    val domainShare: String get() {
        return rootRepo.domainShare
    }
}
