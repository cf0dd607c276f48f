/*
 * Builds the home screen's Epoxy model list from a DataHome snapshot, adding one section per entry
 * of listAllPlaylist according to that playlist's layout type. Types 4, 5 and 6 draw their content
 * from the playlist itself, while type 1, type 2 and any other type draw from the video, news and
 * weather lists shared on DataHome. The click callbacks are plain mutable fields that are copied
 * into each model as it is built, so they take effect only on builds that run after they are
 * assigned.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.FrameLayout

import com.airbnb.epoxy.TypedEpoxyController
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.epoxy.DataHome
import com.example.tek4tvvnews.ui.home.InfoAndLongform.InfoAndLongformSliderModel_
import com.example.tek4tvvnews.ui.home.specplaylist.Playlist3NewsModel_

class HomeEpoxyController: TypedEpoxyController<DataHome>() {
    /**
     * Every listener starts as a no-op lambda, so models built before a screen assigns its
     * callbacks still receive something callable.
     */
    var playlistClickListener: (String) -> Unit = {}
    var playlistSVNClickListener: (String) -> Unit = {}
    var playlistTTXTCClickListener: (String) -> Unit = {}
    var itemNewsClickListener: (MediaVnews) -> Unit = {}
    var shareClickListener: (String, MediaVnews) -> Unit = { _, _ -> }
    var likeClickListener: (MediaVnews) -> Unit = {}
    var itemClickListener: (MediaVnews, String) -> Unit = { _, _ -> }
    var videoClickListener: (FrameLayout, MediaVnews, Int) -> Unit = { _, _, _ -> }

    override fun buildModels(data: DataHome) {
        // Only the index is used and each playlist is read again through listAllPlaylist[index]; a
        // playlist whose layoutType is null throws through the !! below.
        data.listAllPlaylist.forEachIndexed { index, _: Playlist ->
            when (data.listAllPlaylist[index].layoutType!!.type) {
                1L -> {
                    // This section ignores the playlist's own media and emits at most nine videos
                    // from data.listVideo, passing each one's position i as pos.
                    data.listVideo.take(9).forEachIndexed { i, video ->
                        add(VideoHomeModel_().also {
                            it.id(video.id)
                            it.video(video)
                            it.domainShare(data.domainShare)
                            it.videoClickListener(videoClickListener)
                            it.shareClickListener(shareClickListener)
                            it.likeClickListener(likeClickListener)
                            it.pos(i)
                        })
                    }
                }
                4L -> {
                    add(InfoAndLongformSliderModel_().also {
                        // The playlist name doubles as the model id, and media!! throws when the
                        // playlist has no media list.
                        it.id(data.listAllPlaylist[index].name)
                        it.listNews(data.listAllPlaylist[index].media!!.take(6))
                        it.header(data.listAllPlaylist[index].name)
                        it.itemNewsClickListener(itemNewsClickListener)
                    })
                }
                5L -> {
                    add(PlaylistHorizontalModel_().also {
                        it.id(data.listAllPlaylist[index].name)
                        it.playlist(data.listAllPlaylist[index])
                        it.playlistClickListener(playlistClickListener)
                        it.itemClickListener(itemClickListener)
                    })
                }
                6L -> {
                    //playlist3
                    add(Playlist3NewsModel_().also {
                        it.id(data.listAllPlaylist[index].name)
                        it.playlist(data.listAllPlaylist[index])
                        it.playlistClickListener(playlistClickListener)
                        it.playlistSVNClickListener(playlistSVNClickListener)
                        it.playlistTTXTCClickListener(playlistTTXTCClickListener)
                        it.itemClickListener(itemClickListener)
                    })
                }
                2L -> {
                    // With 4 news items, totalList is 4 and lastPos runs 1 to 4, so the last item
                    // is the one where lastPos equals totalList; with 10 items both stop at 6.
                    data.listNews.take(6)
                        .let {
                            val totalList = it.size
                            it.take(6).forEachIndexed { index, news: MediaVnews ->

                                add(NewsHomeModel_().also {
                                    it.id(news.id)
                                    it.news(news)
                                    it.lastPos(index + 1)
                                    it.totalList(totalList)
                                    it.itemNewsClickListener(itemNewsClickListener)
                                    it.domainShare(data.domainShare)
                                    it.shareClickListener(shareClickListener)
                                    it.likeClickListener(likeClickListener)
                                })
                            }
                        }
                }
                else -> {
                    // Any other layout type adds a weather model with the fixed id "weather".
                    add(WeatherModel_().also {
                        it.id("weather")
                        it.listWeather(data.listWeather)
                    })
                }
            }
        }
    }
}
