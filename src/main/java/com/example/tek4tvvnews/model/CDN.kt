/*
 * Content-delivery domain settings. Every field is nullable with a null default, so keys missing
 * from the JSON leave nulls instead of failing the parse.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class CDN(

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "LiveDomain")
    val liveDomain: String? = null,

    @Json(name = "VideoDomain")
    val videoDomain: String? = null,

    @Json(name = "ImageDomain")
    val imageDomain: String? = null,

    @Json(name = "IsActive")
    val isActive: Boolean? = null
)
