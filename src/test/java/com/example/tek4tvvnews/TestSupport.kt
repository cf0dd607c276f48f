package com.example.tek4tvvnews

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import stub.StubServer

// Runs the main looper until the LiveData holds a value (network calls finish on IO threads).
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000): T? {
    observeForever { }
    val end = System.currentTimeMillis() + timeoutMs
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return value
}

// Runs the main looper until the condition holds.
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return condition()
}

fun startStub() = StubServer.start()
