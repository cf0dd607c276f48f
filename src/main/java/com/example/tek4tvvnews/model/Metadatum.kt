/*
 * A named metadata entry whose value type is left open as Any.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Metadatum(

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Value")
    val value: Any? = null
)
