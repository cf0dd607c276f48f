/*
 * Current conditions plus a list of daily entries, both required.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class WeatherData(

    @Json(name = "Currently")
    val currently: Currently,

    @Json(name = "Daily")
    val daily: List<Daily>
)
