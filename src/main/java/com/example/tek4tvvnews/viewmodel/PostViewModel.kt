/*
 * Sends like, share and report requests through the repository and only logs the outcome, with
 * nothing returned to the caller. Each method launches in GlobalScope, so a request keeps running
 * after the ViewModel is cleared and its result never reaches the UI.
 */
package com.example.tek4tvvnews.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.tek4tvvnews.model.LikeBody
import com.example.tek4tvvnews.model.ReportBody
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PostViewModel(private val rootRepo: RootRepo) : ViewModel() {

    fun postLike(url: String, likeBody: LikeBody) {
        GlobalScope.launch {
            val resource = rootRepo.postLike(url, likeBody)
            // Results that are neither Success nor Error produce no log line.
            if (resource is Resource.Success) {
                Log.i("like_result", "Like: Success")
                Log.i("like_result", "Like: ${likeBody.id} - ${likeBody.title}")
            } else if (resource is Resource.Error) {
                Log.i("like_result", "Like: Fail")
            }
        }
    }

    /**
     * Uses the same repository call and LikeBody as postLike; only the log tag and text differ.
     */
    fun postShare(url: String, likeBody: LikeBody) {
        GlobalScope.launch {
            val resource = rootRepo.postLike(url, likeBody)
            if (resource is Resource.Success) {
                Log.i("share_result", "share: Success")
                Log.i("share_result", "share: ${likeBody.id} - ${likeBody.title}")
            } else if (resource is Resource.Error) {
                Log.i("share_result", "share: Fail")
            }
        }
    }

    fun postReport(url: String, reportBody: ReportBody) {
        GlobalScope.launch {
            val resource = rootRepo.postReport(url, reportBody)
            if (resource is Resource.Success) {
                Log.i("rp_result", "postReport: Success")
                Log.i("rp_result_detail", "Title: ${reportBody.title}")
                // Integer division drops the remainder, so a duration of 2500 is logged as 2s.
                Log.i("rp_result_detail", "Duration: ${reportBody.duration.toLong()/1000}s")
                Log.i("rp_result_detail", "Link: ${reportBody.path}")
            } else if (resource is Resource.Error) {
                Log.i("rp_result", "postReport: Fail")
            }
        }
    }
}
