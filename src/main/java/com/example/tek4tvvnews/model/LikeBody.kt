/*
 * Moshi body with an item's id and title plus integer Like and Share values, all required.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class LikeBody(
        @Json(name = "ID")
        val id: Long,
        @Json(name = "Title")
        val title: String,
        @Json(name = "Like")
        val like: Int,
        @Json(name = "Share")
        val share: Int
)
