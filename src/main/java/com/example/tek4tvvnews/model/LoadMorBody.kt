/*
 * Moshi body with a KeySearch string and integer Size and Page values, all required.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class LoadMorBody(
        @Json(name = "KeySearch")
        val keySearch: String,
        @Json(name = "Size")
        val size: Int,
        @Json(name = "Page")
        val page: Int
)
