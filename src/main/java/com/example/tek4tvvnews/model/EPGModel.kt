/*
 * Moshi model with required StartTime and EndTime strings, plus a nullable name, url and
 * description that default to null.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class EPGModel(

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Url")
    val url: String? = null,

    @Json(name = "StartTime")
    val startTime: String,

    @Json(name = "EndTime")
    val endTime: String,

    @Json(name = "Description")
    val description: String? = null
)
