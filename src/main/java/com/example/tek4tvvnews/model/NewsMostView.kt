/*
 * Moshi wrapper whose Data key holds the list of DataNewsMostView entries.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class NewsMostView(

    @Json(name = "Data")
    val data: List<DataNewsMostView>
)
