/*
 * A single comment. Properties are non-null with no defaults, so Moshi's Kotlin adapter rejects
 * JSON that omits any key. Serializable allows passing it through Intent extras.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json
import java.io.Serializable

data class CommentItem(
        val id: Long,
        @Json(name = "postId")
        val postID: Long,
        val user: String,
        val message: String,
        @Json(name = "parentId")
        val parentID: Long,
        val like: Long,
        val share: Long,
        val createDate: String
) : Serializable
