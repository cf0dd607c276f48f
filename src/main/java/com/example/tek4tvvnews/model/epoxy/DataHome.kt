/*
 * Groups playlists, weather entries, two lists of MediaVnews items and a share-domain string into
 * one immutable value object.
 */
package com.example.tek4tvvnews.model.epoxy

import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.model.Weather

data class DataHome(
    val listAllPlaylist: List<Playlist>,
    val listWeather: List<Weather>,
    val listNews: List<MediaVnews>,
    val listVideo: List<MediaVnews>,
    val domainShare: String
)
