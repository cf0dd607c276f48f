/*
 * One most-viewed entry read by Moshi: id, schedule and metadata are required, while postID and
 * image may be null.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class DataNewsMostView(

    @Json(name = "ID")
    val id: Long,

    @Json(name = "PostID")
    val postID: Long? = null,

    @Json(name = "Image")
    val image: String? = null,

    @Json(name = "Schedule")
    val schedule: String,

    @Json(name = "Metadata")
    val metadata: List<Metadatum>
)
