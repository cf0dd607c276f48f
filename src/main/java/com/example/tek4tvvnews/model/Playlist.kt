/*
 * Moshi model of a playlist: its identity, layout and domain, the child components it lists, and
 * the media it holds. Each field is nullable with a null default, so callers such as
 * HomeFragmentPagerFragment assert names and components with !! before use.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Playlist(

    @Json(name = "PrivateKey")
    val privateKey: String? = null,

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "ID")
    val id: String? = null,

    @Json(name = "Description")
    val description: String? = null,

    @Json(name = "Icon")
    val icon: String? = null,

    @Json(name = "Url")
    val url: String? = null,

    @Json(name = "LayoutType")
    val layoutType: LayoutType? = null,

    @Json(name = "Domain")
    val domain: String? = null,

    @Json(name = "Components")
    val components: List<Component>? = null,

    @Json(name = "Media")
    val media: List<MediaVnews>? = null,

    @Json(name = "Cdn")
    val cdn: CDN? = null
)
