/*
 * A name paired with its WeatherData under the Data key.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class Weather(

    @Json(name = "Name")
    val name: String,

    @Json(name = "Data")
    val data: WeatherData
)
