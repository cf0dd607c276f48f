/*
 * Moshi body of KeySearch text, a Tag, and integer Page and Size values, all required.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class SearchBody(
        @Json(name = "KeySearch")
        val keySearch: String,
        @Json(name = "Tag")
        val tag: String,
        @Json(name = "Page")
        val page: Int,
        @Json(name = "Size")
        val size: Int
)
