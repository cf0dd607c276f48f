/*
 * One suggestion's title and payload strings, both nullable with null defaults.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class SearchSuggestModel(

    @Json(name = "TitleSuggest")
    val titleSuggest: String? = null,

    @Json(name = "Payload")
    val payload: String? = null
)
