/*
 * Loads a playlist, and the EPG schedule for a given date, from RootRepo in viewModelScope
 * coroutines. getPlaylistByUrl and getEPG each return a fresh LiveData that receives data only on
 * success. getEPGTvByBoolean instead stores the schedule in the shared listSchedule and reports
 * the outcome as true or false, so callers observe the Boolean and then read listSchedule.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tek4tvvnews.model.EPGModel
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.launch

class HotViewModel(private val rootRepo: RootRepo): ViewModel() {
    /**
     * Shared across calls: each successful getEPGTvByBoolean overwrites it, and failures leave the
     * previous schedule in place.
     */
    val listSchedule = MutableLiveData<List<EPGModel>>()
    fun getPlaylistByUrl(url: String): LiveData<Playlist> {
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

    fun getEPG(date: String): LiveData<List<EPGModel>> {
        val liveData = MutableLiveData<List<EPGModel>>()
        viewModelScope.launch {
            val result = rootRepo.getEPG(date)
            if(result is Resource.Success) {
                liveData.value = result.data
            }else if(result is Resource.Error) {

            }
        }
        return liveData
    }

    fun getEPGTvByBoolean(date: String): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val result = rootRepo.getEPG(date)
            if(result is Resource.Success) {
                // The schedule is set before the flag, so an observer reacting to true already
                // finds the new listSchedule value.
                listSchedule.value = result.data
                liveData.value = true
            }else if(result is Resource.Error) {
                // False is published on Error, unlike getEPG, which stays silent on failure.
                liveData.value = false
            }
        }
        return liveData
    }
}
