package com.example.tek4tvvnews

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.StubServer
import java.time.Duration

// Runs the main looper until the LiveData holds a value (network calls finish on IO threads).
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000): T? {
    // The empty observer makes the LiveData active, so its value is produced even when nothing
    // else observes it. The observer is never removed.
    observeForever { }
    val end = System.currentTimeMillis() + timeoutMs
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeping between idles gives IO threads time to post their results to the main looper.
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
    // After a timeout this returns the condition's final value instead of throwing, so each caller
    // decides whether to check it.
    return condition()
}

// Runs the main looper, moving its clock on so that frames (layout, pager scroll) and players' time pass, until cond holds.
fun settle(timeoutMs: Long = 20_000, cond: () -> Boolean) =
    assertTrue(waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); cond() })

// Scrolls the list to the position and returns its row once laid out.
fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position)
    check(waitUntil { findViewHolderForAdapterPosition(position) != null }) { "no item at $position" }
    // The wait has already checked this holder, so the non-null assertion holds unless the check
    // above threw.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

// Likes the row at pos, then binds its holder to the row at other as a recycled holder is: true when it shows unliked again.
fun RecyclerView.likeIsResetOnRebind(pos: Int, other: Int): Boolean {
    itemAt(pos)
    val holder = findViewHolderForAdapterPosition(pos)!!
    val like = holder.itemView.findViewById<ImageView>(R.id.ivLike)
    like.performClick()
    @Suppress("UNCHECKED_CAST")
    (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, other)
    // Comparing constant states tells whether the shown drawable came from ic_like, even though
    // the instances differ.
    return like.drawable.constantState == AppCompatResources.getDrawable(context, R.drawable.ic_like)!!.constantState
}

fun startStub() = StubServer.start()

// Android's part when the app starts, done here as the system would: the stand-in answers for the API hosts, the device
// is online, and the manifest's providers exist (Robolectric creates one only when its authority is first asked for).
fun prepareHost() {
    startStub()
    val app = RuntimeEnvironment.getApplication()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capabilities are set for the current active network, so the app's check of that network
    // reads it as online over Wi-Fi.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    // The authority has to match the one the manifest gives FirebaseInitProvider.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
}

// The activities that a test launched; ClosesActivities ends them after the test as Android would, so that nothing of one
// test (a playing video, a view model's call in flight) runs on into the next one's main looper.
private val launched = mutableListOf<ActivityController<*>>()

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).also { launched += it }

class ClosesActivities : ExternalResource() {
    override fun after() {
        // asReversed is a live view, so it is copied before clearing. Closing in reverse lets
        // later activities such as MainActivity end before the splash.
        val closing = launched.asReversed().toList()
        launched.clear()
        closing.forEach { it.close() }
    }
}

// Launches SplashScreen as Android would and lets the app run its own flow; returns what SplashScreen started.
fun launchSplash(): Pair<ActivityController<SplashScreen>, () -> Intent?> {
    prepareHost()
    val splash = launch(SplashScreen::class.java, Intent(Intent.ACTION_MAIN)).setup()
    var started: Intent? = null
    // nextStartedActivity consumes the intent, so the first non-null result is cached. Null is not
    // cached, so callers can keep polling.
    return splash to { started ?: shadowOf(splash.get()).nextStartedActivity.also { started = it } }
}

// The app from its start into MainActivity, which Android would create from SplashScreen's intent.
fun startApp(): ActivityController<MainActivity> {
    val (_, started) = launchSplash()
    check(waitUntil(20_000) { started()?.component?.className == MainActivity::class.java.name }) { "SplashScreen did not start MainActivity" }
    val main = launch(MainActivity::class.java, started()).setup()
    // The false condition makes this a 2 s run of the looper, so MainActivity's first fetches can
    // finish.
    waitUntil(2_000) { false }
    return main
}
