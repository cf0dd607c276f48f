@file:JvmName("ResourceKt")

package com.example.tek4tvvnews.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Wraps an api call into a resource to represent an error or success state after executing it.
 * Execution is made on the IO dispatcher.
 *
 */
suspend inline fun <T> performNetworkCall(
    crossinline call: suspend () -> Response<T>
): Resource<T> = withContext(Dispatchers.IO) {
    try {
        val response = call()
        // A successful status with an empty body still becomes an Error, so Success never holds
        // null.
        if (response.isSuccessful && response.body() != null) {
            Resource.Success(response.body()!!)
        } else {
            Resource.Error("${response.code()} ${response.message()}")
        }
    } catch (e: Exception) {
        // Thrown exceptions also become Error; toString() covers a null message.
        Resource.Error(e.message ?: e.toString())
    }
}
