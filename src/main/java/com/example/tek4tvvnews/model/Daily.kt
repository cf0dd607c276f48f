/*
 * One Daily entry: numeric time, minimum and maximum temperature, and icon, all non-null.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Daily(

    @Json(name = "Time")
    val time: Long,

    @Json(name = "TemperatureMin")
    val temperatureMin: Double,

    @Json(name = "TemperatureMax")
    val temperatureMax: Double,

    @Json(name = "Icon")
    val icon: String
)
