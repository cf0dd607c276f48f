/*
 * Backs a video tab screen by wrapping RootRepo calls for tag search, categories, playlists and
 * paged media in viewModelScope coroutines. Tag search writes into the shared listSearchByTag
 * field, which callers observe after calling getSearchByTag. Every other getter returns a new
 * LiveData per call, filled once the repository answers. On error, getListSpicCate and getLoadmore
 * publish an empty list, while the search and both playlist getters publish nothing.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.model.SpiCate
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.launch

class VideoTabViewModel(private val rootRepo: RootRepo) : ViewModel() {
    /**
     * Keeps the last successful search result, since a failed search leaves it untouched.
     */
    val listSearchByTag: MutableLiveData<List<MediaVnews>> = MutableLiveData<List<MediaVnews>>()


    fun getSearchByTag(searchBody: SearchBody) {
        viewModelScope.launch {
            val call: Resource<List<MediaVnews>> = rootRepo.getSearchByTag(searchBody)
            if (call is Resource.Success) {
                listSearchByTag.value = call.data
            } else if (call is Resource.Error) {
            }
        }
    }

val domainShare: String
    get() = rootRepo.domainShare

    fun getListSpicCate(cate: String): LiveData<MutableList<SpiCate>> {
        val live: MutableLiveData<MutableList<SpiCate>> = MutableLiveData<MutableList<SpiCate>>()
        viewModelScope.launch {
            val call: Resource<MutableList<SpiCate>> = rootRepo.getSpiCate(cate)
            if (call is Resource.Success) {
                live.value = call.data
            } else if (call is Resource.Error) {
                live.value = mutableListOf()
            }
        }
        return live
    }
    /**
     * A failed lookup leaves the returned LiveData without a value, so its observer receives
     * nothing at all; getPlaylistByPrivateKey behaves the same way.
     */
    fun getPlaylistByUrl(url: String): LiveData<Playlist> {
        val live: MutableLiveData<Playlist> = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val results: Resource<Playlist> = rootRepo.getPlaylistByUrl(url)
            if (results is Resource.Success) {
                live.value = results.data
            } else if (results is Resource.Error) {
            }
        }
        return live
    }

    fun getPlaylistByPrivateKey(privateKey: String): LiveData<Playlist> {
        val live: MutableLiveData<Playlist> = MutableLiveData<Playlist>()
        viewModelScope.launch {
            val results: Resource<Playlist> = rootRepo.getPlaylist(privateKey)
            if (results is Resource.Success) {
                live.value = results.data
            } else if (results is Resource.Error) {
            }
        }
        return live
    }

    /**
     * page and count are passed to RootRepo unchanged, and the returned LiveData holds only that
     * one response, so the empty list sent on error looks the same to observers as a page with no
     * items.
     */
    fun getLoadmore(privateKey: String, page: Int, count: Int): LiveData<MutableList<MediaVnews>> {
        val live: MutableLiveData<MutableList<MediaVnews>> = MutableLiveData<MutableList<MediaVnews>>()
        viewModelScope.launch {
            val results: Resource<MutableList<MediaVnews>> =
                rootRepo.getLoadMore(privateKey, page, count)
            if (results is Resource.Success) {
                live.value = results.data
            } else if (results is Resource.Error) {
                live.value = mutableListOf()
            }
        }
        return live
    }
}
