/*
 * Wraps each RootService call in performNetworkCall, so callers get a Resource result instead of a
 * raw response. Most methods just forward their arguments. A few also copy a successful payload
 * into public fields (news list, weather list, share domain, a batch of playlists), so other code
 * can read it later without a new request. Because the repo is a singleton, these fields are
 * shared by every caller and hold whatever the most recent successful call stored.
 */
package com.example.tek4tvvnews.repo

import com.example.tek4tvvnews.model.LikeBody
import com.example.tek4tvvnews.model.LoadMorBody
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.ReportBody
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.model.Weather
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.network.RootService
import com.example.tek4tvvnews.network.performNetworkCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RootRepo @Inject constructor(internal val rootService: RootService) {
    /**
     * Replaced only by getPlaylistByListMedia, and only when that call succeeds.
     */
    var listNews = emptyList<MediaVnews>()
    var listWeather = emptyList<Weather>()
    var domainShare: String = ""
    /**
     * Filled in place by getAllPlaylistByListMedia and returned as is, so a caller holding the
     * returned list sees it cleared and refilled by the next batch call.
     */
    val listAllPlaylistByListMedia = mutableListOf<List<MediaVnews>>()

    suspend fun getSpiCate(cate: String) = performNetworkCall {
        rootService.getSpiCate(cate)
    }

    suspend fun getSearchByTag(searchBody: SearchBody) = performNetworkCall {
        rootService.getSearchByTag(searchBody)
    }

    suspend fun getPlaylistByUrl(url: String) = performNetworkCall {
        rootService.getPlaylistByUrl(url)
    }

    suspend fun getNewsMostView(url: String) = performNetworkCall {
        rootService.getNewsMostView(url)
    }

    suspend fun getPlaylistByListMedia(url: String):Resource< List<MediaVnews>> {
        val news = performNetworkCall {
            rootService.getPlaylistByListMedia(url)
        }
        // Only a Success replaces the cached list. Any other Resource leaves the earlier list in
        // place, and the result is returned either way so the caller still sees the failure.
        if (news is Resource.Success){
            listNews = news.data!!
        }
        return news
    }

    suspend fun getWeatherByUrl(url: String):Resource< List<Weather>> {

        val rs = performNetworkCall {
            rootService.getWeatherByUrl(url)
        }
        if (rs is Resource.Success){
            listWeather = rs.data!!
        }
        return rs
    }

    suspend fun getDomainShare(url: String):Resource<String>  {
        val rs = performNetworkCall {
            rootService.getDomainShare(url)
        }
        // The share domain starts as an empty string and keeps its last successful value when a
        // later request fails.
        if (rs is Resource.Success){
            domainShare = rs.data!!
        }
        return rs
    }

    suspend fun getEPG(date: String)= performNetworkCall {
        rootService.getEPG(date)
    }

    suspend fun getLoadMoreNews(url: String, loadMorBody: LoadMorBody) =
        performNetworkCall {
            rootService.getNewsLoadMore(url, loadMorBody)
        }

    suspend fun getSearch(url: String, searchBody: SearchBody) =
        performNetworkCall {
            rootService.getSearch(url, searchBody)
        }

    suspend fun getVersionApp(date: String) = performNetworkCall {
        rootService.getVersionApp(date)
    }

    suspend fun postReport(url: String, reportBody: ReportBody) =
        performNetworkCall {
            rootService.postReport(url, reportBody)
        }

    suspend fun postLike(url: String, likeBody: LikeBody) = performNetworkCall {
        rootService.postLike(url, likeBody)
    }

    suspend fun postShare(url: String, likeBody: LikeBody) = performNetworkCall {
        rootService.postShare(url, likeBody)
    }

    suspend fun getAllPlaylistByListMedia(listUrl: List<String>):List<List<MediaVnews>> {
        // Cleared first so playlists from an earlier batch never mix with this one.
        listAllPlaylistByListMedia.clear()
        // URLs are fetched one after another, and a failed URL is skipped. With three URLs where
        // the second fails, the result holds two lists, and the second entry belongs to the third
        // URL.
        listUrl.forEach {
            val news = performNetworkCall {
                rootService.getPlaylistByListMedia(it)
            }
            if (news is Resource.Success){
                listAllPlaylistByListMedia.add(news.data!!)
            }
        }
        return listAllPlaylistByListMedia
    }

    suspend fun getLoadMore(privateKey: String, page: Int, count: Int) =
        performNetworkCall {
            rootService.getLoadMore(privateKey, page, count)
        }

    suspend fun getPlaylist(privateId: String) =
        performNetworkCall {
            rootService.getPlayList(privateId)
        }

    suspend fun getMedia(privateId: String) =
        performNetworkCall {
            rootService.getMedia(privateId)
        }

    suspend fun postSearchSuggest(searchBody: SearchBody) = performNetworkCall {
        rootService.getSearchSuggest(searchBody)
    }


}
