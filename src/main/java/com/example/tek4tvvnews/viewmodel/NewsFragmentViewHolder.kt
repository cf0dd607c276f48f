/*
 * Fetches news media, playlists, search results and most-viewed lists through RootRepo and exposes
 * each result as LiveData, running every request in viewModelScope so it stops when the ViewModel
 * is cleared. Methods that return a LiveData create a fresh one per call, so each caller observes
 * only its own request. Others post into the shared fields resVideoDataVnews, listByUrl,
 * listByListMedia and listNewsMostView, which must be observed separately from the call that fills
 * them. On Resource.Error, most methods post nothing, so the observer receives no value.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tek4tvvnews.model.LoadMorBody
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.NewsMostView
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.launch

class NewsFragmentViewHolder(internal val rootRepo: RootRepo) : ViewModel() {

    //News Video
    val resVideoDataVnews = MutableLiveData<VideoDetailVnews>()

    /**
     * Returns immediately with an empty LiveData; the value arrives once getMedia completes with
     * Resource.Success, and may be null if the response data is null.
     */
    fun getNewsMedia(privateKey: String): LiveData<VideoDetailVnews> {
        val listVideoNews = MutableLiveData<VideoDetailVnews>()
        viewModelScope.launch {
            when (val response = rootRepo.getMedia(privateKey)) {
                is Resource.Success -> {
                    listVideoNews.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return listVideoNews
    }

    fun getListMediaDetail(listId: List<String>): LiveData<List<VideoDetailVnews>> {
        val listResult = MutableLiveData<List<VideoDetailVnews>>()
        // Shared by all the coroutines launched below, so it grows as responses arrive; results
        // that come back with null data are never added.
        val list = mutableListOf<VideoDetailVnews>()
        // One request per id; every result is collected into the shared list, published in the order of the ids
        listId.forEach {
            // Each id gets its own coroutine, so requests can finish in any order and one failure
            // does not stop the others.
            viewModelScope.launch {
                when (val response = rootRepo.getMedia(it)) {
                    is Resource.Success -> {
                        response.data?.let { media ->
                            list.add(media)
                        }
                        // Re-published after every success, so observers see partial lists that
                        // grow. For example, with ids [a, b, c], if c answers first and a second,
                        // the posts are [c] and then [a, c]. A media whose id is not in listId
                        // gets index -1 and sorts first.
                        listResult.value = list.sortedBy { media -> listId.indexOf(media.id) }
                    }
                    is Resource.Error -> {

                    }
                }
            }
        }
        return listResult
    }

    //Check Error
    fun getNewsMediaWithCheck(privateKey: String): LiveData<Boolean> {
        // True marks success after resVideoDataVnews has been set, and false marks Resource.Error.
        // Observers of resVideoDataVnews therefore already hold the new media when this emits
        // true.
        val errorLivedata = MutableLiveData<Boolean>()
        viewModelScope.launch {
            when (val response = rootRepo.getMedia(privateKey)) {
                is Resource.Success -> {
                    resVideoDataVnews.value = response.data
                    errorLivedata.value = true
                }
                is Resource.Error -> {
                    errorLivedata.value = false
                }
            }
        }
        return errorLivedata
    }

    fun getPlaylist(privateKey: String): LiveData<Playlist> {
        val responsePlaylist = MutableLiveData<Playlist>()
        viewModelScope.launch {
            when (val response = rootRepo.getPlaylist(privateKey)) {
                is Resource.Success -> {
                    responsePlaylist.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return responsePlaylist
    }

    //Load danh sách mục News
    val listByUrl = MutableLiveData<Playlist>()

    /**
     * Does not return anything; the result lands in listByUrl, so repeated calls overwrite each
     * other and the last response to arrive wins.
     */
    fun getPlaylistByUrl(url: String) {
        viewModelScope.launch {
            when (val response = rootRepo.getPlaylistByUrl(url)) {
                is Resource.Success -> {
                    listByUrl.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
    }
    //Load Mục News Live Data
    fun getPlaylistByUrlLiveData(url: String): LiveData<Playlist> {
        // Same request as getPlaylistByUrl, but the result goes to a per-call LiveData instead of
        // the shared listByUrl.
        val listPlaylistUrl = MutableLiveData<Playlist>()
        viewModelScope.launch {
            when (val response = rootRepo.getPlaylistByUrl(url)) {
                is Resource.Success -> {
                    listPlaylistUrl.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return listPlaylistUrl
    }

    /**
     * The url and loadMorBody are passed through unchanged to the repository, which decides the
     * paging.
     */
    fun getLoadMoreNews(url: String, loadMorBody: LoadMorBody): LiveData<List<MediaVnews>> {
        val listMediaVnew = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            when (val response = rootRepo.getLoadMoreNews(url, loadMorBody)) {
                is Resource.Success -> {
                    listMediaVnew.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return listMediaVnew
    }

    fun getSearch(url: String, searchBody: SearchBody): LiveData<List<MediaVnews>> {
        val keywordMedia = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            when (val response = rootRepo.getSearch(url, searchBody)) {
                is Resource.Success -> {
                    keywordMedia.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return keywordMedia
    }

    /**
     * Written only by getPlaylistByListMedia; it keeps its last successful list until a newer
     * response replaces it.
     */
    val listByListMedia = MutableLiveData<List<MediaVnews>>()

    fun getPlaylistByListMedia(url: String) {
        viewModelScope.launch {
            when (val response = rootRepo.getPlaylistByListMedia(url)) {
                is Resource.Success -> {
                    listByListMedia.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
    }

    //Load List Most View
    val listNewsMostView = MutableLiveData<NewsMostView>()

    /**
     * Posts into listNewsMostView, so any screen observing that field updates whenever this is
     * called.
     */
    fun getListNewsMostView(url: String) {
        viewModelScope.launch {
            when (val response = rootRepo.getNewsMostView(url)) {
                is Resource.Success -> {
                    listNewsMostView.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
    }

    //Load More
    fun getLoadMore(privateKey: String, page: Int, count: Int): LiveData<List<MediaVnews>> {
        // The page and count are passed to the repository as given, with no range check here.
        val loadMorePlaylistByDevice = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            when (val response = rootRepo.getLoadMore(privateKey, page, count)) {
                is Resource.Success -> {
                    loadMorePlaylistByDevice.value = response.data
                }
                is Resource.Error -> {

                }
            }
        }
        return loadMorePlaylistByDevice
    }
}
