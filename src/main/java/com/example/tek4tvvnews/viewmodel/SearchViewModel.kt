package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.model.SearchSuggestModel
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo

import kotlinx.coroutines.launch

class SearchViewModel(private val rootRepo: RootRepo) : ViewModel() {

    val error = MutableLiveData<String>()

    fun getSearchByUrl(url: String, loadMorBody: SearchBody): LiveData<List<MediaVnews>> {

        val liveData = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            val playlist = rootRepo.getSearch(url, loadMorBody)
            if (playlist is Resource.Success) {
                liveData.value = playlist.data
            }
        }

        return liveData

    }

    fun getSearchSuggest(searchBody: SearchBody): LiveData<List<SearchSuggestModel>> {

        val liveData = MutableLiveData<List<SearchSuggestModel>>()
        viewModelScope.launch {
            val playlist = rootRepo.postSearchSuggest(searchBody)
            if (playlist is Resource.Success) {
                liveData.value = playlist.data
            } else if (playlist is Resource.Error) {
                error.value = playlist.message
            }
        }

        return liveData

    }

}
