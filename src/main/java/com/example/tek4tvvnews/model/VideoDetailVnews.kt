/*
 * Moshi model of one video's detail: text fields from id through schedule, plus lists of images
 * and metadata entries. Each field is nullable with a null default, so readers must handle null in
 * every one.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class VideoDetailVnews(

    @Json(name = "ID")
    val id: String? = null,

    @Json(name = "Title")
    val title: String? = null,

    @Json(name = "Description")
    val description: String? = null,

    @Json(name = "Body")
    val body: String? = null,

    @Json(name = "Path")
    val path: String? = null,

    @Json(name = "Schedule")
    val schedule: String? = null,

    @Json(name = "Image")
    val image: List<Image>? = null,

    @Json(name = "Metadata")
    val metadata: List<Metadatum>? = null
)
