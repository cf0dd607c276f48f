/*
 * Body sent when posting a comment. Each @Json name maps a property to the capitalized key the API
 * expects.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class AddCmtBody(
        @Json(name = "PostId")
        val postID: Long,
        @Json(name = "User")
        val user: String,
        @Json(name = "Message")
        val message: String,
        @Json(name = "ParentId")
        val parentID: Long,
        @Json(name = "PostName")
        val postName: String,
        @Json(name = "UrlPost")
        val urlPost: String
)
