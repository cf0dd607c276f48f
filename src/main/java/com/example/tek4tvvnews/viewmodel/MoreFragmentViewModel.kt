/*
 * Exposes repository lookups for a screen. Each method starts a coroutine in viewModelScope, which
 * is cancelled when the ViewModel is cleared, and at once returns a new LiveData that gets a value
 * only if the repository returns Resource.Success. Any other result leaves the LiveData empty, so
 * observers never learn of a failure. Each call makes its own request and its own LiveData, and
 * nothing is cached or shared between calls.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.launch

class MoreFragmentViewModel(private val rootRepo: RootRepo) : ViewModel() {

    /**
     * Read from the repository on every access, not stored here.
     */
    val domainShare: String
        get() = rootRepo.domainShare

    fun getPlaylistByPrivateKey(privateKey: String): LiveData<Playlist> {
        val resPlaylist = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val resource = rootRepo.getPlaylist(privateKey)
            if (resource is Resource.Success) {
                resPlaylist.value = resource.data
            }
        }
        return resPlaylist
    }

    fun getPlaylistByUrl(url: String): LiveData<Playlist> {
        val playlistCustom = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val resource = rootRepo.getPlaylistByUrl(url)
            if (resource is Resource.Success) {
                playlistCustom.value = resource.data
            }
        }
        return playlistCustom
    }

    fun getLoadmore(privateKey: String, page: Int, count: Int): LiveData<List<MediaVnews>> {
        val listMedia = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            val resource = rootRepo.getLoadMore(privateKey, page, count)
            if (resource is Resource.Success) {
                listMedia.value = resource.data
            }
        }
        return listMedia
    }
}
