/*
 * Current weather conditions read by Moshi; all four fields are non-null and have no defaults.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Currently(

    @Json(name = "Temperature")
    val temperature: Double,

    @Json(name = "Humidity")
    val humidity: Double,

    @Json(name = "WindSpeed")
    val windSpeed: Double,

    @Json(name = "Icon")
    val icon: String
)
