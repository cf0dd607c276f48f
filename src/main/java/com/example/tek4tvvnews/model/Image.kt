/*
 * Moshi model of an image's cdn and url, both nullable.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Image(

    @Json(name = "Cdn")
    val cdn: String? = null,

    @Json(name = "Url")
    val url: String? = null
)
