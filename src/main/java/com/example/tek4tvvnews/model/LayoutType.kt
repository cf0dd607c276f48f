/*
 * Layout descriptor for playlists and components; HomeFragmentPagerFragment leaves out components
 * whose type is 1 to 3.
 */
package com.example.tek4tvvnews.model

import com.squareup.moshi.Json

data class LayoutType(

    @Json(name = "Type")
    val type: Long? = null,

    @Json(name = "SubType")
    val subType: Long? = null,

    @Json(name = "Landscape")
    val landscape: String? = null,

    @Json(name = "Portrait")
    val portrait: String? = null
)
