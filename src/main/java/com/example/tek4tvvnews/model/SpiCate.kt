/*
 * Moshi model of an entry with required privateKey, name and image strings.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class SpiCate(

    @Json(name = "PrivateKey")
    val privateKey: String,

    @Json(name = "Name")
    val name: String,

    @Json(name = "Image")
    val image: String
)
