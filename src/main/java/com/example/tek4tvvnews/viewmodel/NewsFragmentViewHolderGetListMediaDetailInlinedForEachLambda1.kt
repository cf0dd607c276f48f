/*
 * A suspend lambda bound to one media id that uses the holder's repository. Several lambdas can
 * share one list and LiveData, so each fetch adds to the same growing list.
 */
package com.example.tek4tvvnews.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.network.Resource
import kotlinx.coroutines.CoroutineScope

// Fetches one media item, appends it to the shared list and republishes the list.
internal class NewsFragmentViewHolderGetListMediaDetailInlinedForEachLambda1(
    private val id: String,
    private val holder: NewsFragmentViewHolder,
    private val listMediaDetail: MutableList<VideoDetailVnews?>,
    private val resListMediaDetail: MutableLiveData<MutableList<VideoDetailVnews?>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = holder.rootRepo.getMedia(id)
        if (resource is Resource.Success) {
            listMediaDetail.add(resource.data)
        }
        // Set even when the fetch fails, so observers still get an update, and the same list
        // object is reassigned each time.
        resListMediaDetail.value = listMediaDetail
    }
}
