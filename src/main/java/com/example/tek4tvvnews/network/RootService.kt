/*
 * Declares the backend HTTP endpoints as Retrofit suspend functions, each returning the raw
 * Response, which performNetworkCall in this package turns into Resource.Success or
 * Resource.Error. Methods with a fixed path resolve against the Retrofit base URL. Methods taking
 * an @Url parameter get their full or relative address from the caller, so the calling code
 * decides which endpoint they reach.
 */
package com.example.tek4tvvnews.network

import com.example.tek4tvvnews.model.AddCmtBody
import com.example.tek4tvvnews.model.CommentModel
import com.example.tek4tvvnews.model.EPGModel
import com.example.tek4tvvnews.model.KeyWord
import com.example.tek4tvvnews.model.LikeBody
import com.example.tek4tvvnews.model.LoadMorBody
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.NewsMostView
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.ReportBody
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.model.SearchSuggestModel
import com.example.tek4tvvnews.model.SpiCate
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.model.Weather
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface RootService {

  /**
   * The id is URL-encoded into the {privateid} segment; getKeyWord, getEPG and getSpiCate hit this
   * same api/playlist/json pattern with fixed or partly fixed ids.
   */
  @GET("api/playlist/json/{privateid}")
  suspend fun getPlayList(@Path("privateid") id: String): Response<Playlist>

  @GET("api/Video/json/{privateid}")
  suspend fun getMedia(@Path("privateid") id: String): Response<VideoDetailVnews>


  @GET
  suspend fun getPlaylistByUrl(
    @Url url: String
  ): Response<Playlist>

  @GET
  suspend fun getPlaylistByListMedia(
    @Url url: String
  ): Response<List<MediaVnews>>

  @POST
  suspend fun getSearch (
    @Url url: String,
    @Body searchBody: SearchBody
  ): Response<List<MediaVnews>>

  @POST("api/Video/Search/tag")
  suspend fun getSearchByTag (
    @Body searchByTag: SearchBody
  ): Response<List<MediaVnews>>

  /**
   * Path paging: page and count go straight into the URL, so key abc with page 2 and count 10
   * requests api/Video/abc/2/10.
   */
  @GET("api/Video/{privatekey}/{page}/{count}")
  suspend fun getLoadMore(
    @Path("privatekey") privateKey: String,
    @Path("page") page: Int,
    @Path("count") count: Int,
  ): Response<MutableList<MediaVnews>>

  @POST
  suspend fun getNewsLoadMore(
    @Url url: String,
    @Body loadMoreBody:  LoadMorBody
  ): Response<List<MediaVnews>>

  /**
   * The date is spliced into the middle of a segment, so a date value x requests
   * api/playlist/json/vnews_epg_x.
   */
  @GET("api/playlist/json/vnews_epg_{date}")
  suspend fun getEPG(@Path("date") date: String): Response<List<EPGModel>>

  @GET("api/playlist/json/keywords")
  suspend fun getKeyWord(): Response<List<KeyWord>>

  @GET("api/playlist/json/{cate}")
  suspend fun getSpiCate(@Path("cate") cate: String): Response<MutableList<SpiCate>>

  @POST("api/Video/suggestion/search")
  suspend fun getSearchSuggest(@Body searchBody: SearchBody):  Response<List<SearchSuggestModel>>

  @GET
  suspend fun getWeatherByUrl(@Url url: String):  Response<List<Weather>>

  /**
   * Adds an Accept header asking for JSON, while the body is still read as a String.
   */
  @GET
  @Headers("Accept: application/json")
  suspend fun getDomainShare(@Url url: String):  Response<String>

  @GET
  suspend fun getVersionApp(@Url url: String):  Response<String>

  @GET
  suspend fun getNewsMostView(@Url url: String):  Response<NewsMostView?>

  @POST
  suspend fun addComment(@Url url: String, @Body addCmtBody: AddCmtBody): Response<String>

  /**
   * The absolute URL in the annotation bypasses the base URL, and the page size is fixed at 10 in
   * the path.
   */
  @GET("https://comments.example/api/comment/ispublish/{id}/{page}/10")
  suspend fun getPagingComment(@Path("id") id: Long, @Path("page") page: Int): Response<CommentModel?>

  @GET
  suspend fun getComment(@Url url: String): Response<CommentModel?>

  @POST
  suspend fun postReport(@Url url: String, @Body reportBody: ReportBody): Response<Any?>

  @POST
  suspend fun postLike(@Url url: String, @Body likeBody: LikeBody): Response<Any?>

  @POST
  suspend fun postShare(@Url url: String, @Body likeBody: LikeBody): Response<Any?>

}
