/*
 * Sealed, covariant outcome type: Success holds data, Error holds a message string.
 */
package com.example.tek4tvvnews.network

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error<out T>(val message: String) : Resource<T>()
}
