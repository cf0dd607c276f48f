/*
 * Runs search requests through the repository on the view model's coroutine scope and returns the
 * results as LiveData. Each call creates its own LiveData, which gets a value once the repository
 * answers, so callers must observe the object that call returned. Suggestion failures go to the
 * shared error field instead.
 */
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

    /**
     * Shared by all calls, but only getSearchSuggest writes to it; a failed getSearchByUrl reports
     * nothing.
     */
    val error = MutableLiveData<String>()

    fun getSearchByUrl(url: String, searchBody: SearchBody): LiveData<List<MediaVnews>> {

        // A new LiveData for each call. A result that is not Success leaves it without any value.
        val liveData = MutableLiveData<List<MediaVnews>>()
        viewModelScope.launch {
            val resource = rootRepo.getSearch(url, searchBody)
            if (resource is Resource.Success) {
                liveData.value = resource.data
            }
        }

        return liveData

    }

    fun getSearchSuggest(searchBody: SearchBody): LiveData<List<SearchSuggestModel>> {

        val liveData = MutableLiveData<List<SearchSuggestModel>>()
        viewModelScope.launch {
            val resource = rootRepo.postSearchSuggest(searchBody)
            if (resource is Resource.Success) {
                liveData.value = resource.data
            } else if (resource is Resource.Error) {
                error.value = resource.message
            }
        }

        return liveData

    }

}
