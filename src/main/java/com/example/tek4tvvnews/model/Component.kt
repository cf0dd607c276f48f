/*
 * Moshi model of one playlist component, mapped from capitalized JSON keys; each field is nullable
 * with a null default.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Component(

    @Json(name = "PrivateKey")
    val privateKey: String? = null,

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Icon")
    val icon: String? = null,

    @Json(name = "Url")
    val url: String? = null,

    @Json(name = "LayoutType")
    val layoutType: LayoutType? = null
)
