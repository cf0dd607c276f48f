/*
 * Moshi body of ten required strings: an item's id, title, type, path, content type and duration,
 * plus device, network, location and IP values, each under its capitalized JSON key.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class ReportBody(
        @Json(name = "ID")
        val id: String,
        @Json(name = "Title")
        val title: String,
        @Json(name = "Type")
        val type: String,
        @Json(name = "Path")
        val path: String,
        @Json(name = "ContentType")
        val contentType: String,
        @Json(name = "Duration")
        val duration: String,
        @Json(name = "Device")
        val device: String,
        @Json(name = "Network")
        val network: String,
        @Json(name = "Location")
        val location: String,
        @Json(name = "IP")
        val ip: String
)
