/*
 * Turns RootRepo results into LiveData for a video detail screen: each getter launches a coroutine
 * in viewModelScope, waits for the repository and then sets the value on the LiveData it has
 * already returned, so observers get the data later, not on return. Every call creates a new
 * LiveData, so calling again does not update observers of an earlier call.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.launch

class VideoDetailViewModel(private val rootRepo: RootRepo) : ViewModel() {
    /**
     * On error an empty list is published instead of nothing, so an observer can stop waiting; any
     * other Resource outcome leaves the value unset.
     */
    fun getPlaylist(privateKey: String): LiveData<List<MediaVnews>> {
        val live: MutableLiveData<List<MediaVnews>> = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            val results: Resource<Playlist> = rootRepo.getPlaylist(privateKey)
            if (results is Resource.Success) {
                live.value = results.data.media
            } else if (results is Resource.Error) {
                live.value = emptyList()
            }
        }
        return live
    }

    val domainShare: String
        get() = rootRepo.domainShare

    fun getMedia(privateKey: String): LiveData<VideoDetailVnews> {
        val liveMedia: MutableLiveData<VideoDetailVnews> = MutableLiveData<VideoDetailVnews>()
        viewModelScope.launch {
            val result: Resource<VideoDetailVnews> = rootRepo.getMedia(privateKey)
            if (result is Resource.Success) {
                liveMedia.value = result.data
            } else if (result is Resource.Error) {
                // An error publishes null, so observers of getMedia must accept a null value.
                liveMedia.value = null
            }
        }
        return liveMedia
    }

    // Fetches each id in its own coroutine and republishes the accumulated list, in the order of the ids, after every response.
    fun getListMediaDetail(listId: MutableList<String>): LiveData<MutableList<VideoDetailVnews>> {
        val liveMedia: MutableLiveData<MutableList<VideoDetailVnews>> =
            MutableLiveData<MutableList<VideoDetailVnews>>()
        val listData: MutableList<VideoDetailVnews> = ArrayList()
        for (id: String in listId) {
            viewModelScope.launch {
                val result: Resource<VideoDetailVnews> = rootRepo.getMedia(id)
                if (result is Resource.Success) {
                    listData.add(result.data)
                } else if (result is Resource.Error) {
                }
                // Sorting by position in listId restores request order whatever order the
                // responses arrive in: for ids [a, b, c] where c answers first, observers get [c],
                // then [a, c] once a answers. A failed id is left out but still causes a publish,
                // and an empty listId launches nothing, so no value is ever set.
                liveMedia.value = listData.sortedBy { listId.indexOf(it.id) }.toMutableList()
            }
        }
        return liveMedia
    }
}
