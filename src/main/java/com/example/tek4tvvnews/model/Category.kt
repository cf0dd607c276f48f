/*
 * Category record whose fields are all nullable with null defaults, so it can be built from
 * partial data.
 */
package com.example.tek4tvvnews.model

data class Category(
        val id: Long? = null,
        val name: String? = null,
        val catID: Long? = null,
        val parent: Long? = null,
        val position: Long? = null,
        val orderNumber: Long? = null,
        val urlBase: String? = null,
        val redirect: String? = null
)
