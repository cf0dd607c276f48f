/*
 * Feeds FCM messages to FirebaseService and follows the posted notification into MainActivity,
 * checking which fragment ends up in frame_child and with what arguments. receive builds the
 * message Bundle, calls onMessageReceived on a service created by Robolectric, and reads the
 * posted notification from the shadow NotificationManager. tap sends the notification's content
 * PendingIntent and returns the activity intent that Robolectric recorded. shownFor launches
 * MainActivity with that intent the way Android would. The last test instead starts from the
 * splash screen with the same extras.
 */
package com.example.tek4tvvnews

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import com.example.tek4tvvnews.Firebase.FirebaseService
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A push message becomes a notification whose tap opens its article or video over MainActivity's pages.
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val closes = ClosesActivities()
    /**
     * privateid, privatekey and type are the app's data keys; the gcm.notification keys give the
     * message its title and body.
     */
    private fun receive(id: String, key: String, type: String, body: String): Notification {
        val data = Bundle().apply {
            putString("privateid", id); putString("privatekey", key); putString("type", type)
            putString("gcm.notification.e", "1"); putString("gcm.notification.title", "VNews"); putString("gcm.notification.body", body)
        }
        // The service is created through Robolectric's service lifecycle, then the message is
        // handed to it directly, without any network delivery.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(data))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Reads the notification posted under id 0. In the first test the article's message is
        // read here after the video's, so the later message is the one this id holds.
        return shadowOf(manager).getNotification(0)
    }

    // MainActivity as Android creates it from an intent; the fragment shown over the pages.
    private fun shownFor(intent: Intent): Fragment? {
        val main = launch(MainActivity::class.java, intent).setup().get()
        // The wait's result is not asserted, so this can return null; callers cast the result and
        // fail there instead.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame_child) != null }
        return main.supportFragmentManager.findFragmentById(R.id.frame_child)
    }

    // Tapping the notification: Android starts what its PendingIntent holds.
    private fun tap(notification: Notification): Intent {
        // Sending the PendingIntent makes Robolectric record the activity start, which the next
        // line takes off the application's queue.
        notification.contentIntent.send()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun messagesForAnArticleAndAVideoOpenThemFromTheNotification() {
        startApp()
        // A video message left untapped, then an article's: the one notification shows and opens the article
        receive("1001", "video_hot", "video", "Bản tin")
        val article = receive("2001", "news_hot", "article", "Giá xăng giảm")
        // The body comes from the message's gcm.notification.body and the title from
        // gcm.notification.title.
        assertEquals("Giá xăng giảm", article.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("VNews", article.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(NotificationCompat.PRIORITY_HIGH, article.priority)
        val opensArticle = tap(article)
        assertEquals(MainActivity::class.java.name, opensArticle.component!!.className)
        // newsId on the detail must be the message's privateid, which shows the tap carried the
        // message's data.
        assertEquals("2001", (shownFor(opensArticle) as NewsDetailFragment).requireArguments().getString("newsId"))

        val video = shownFor(tap(receive("1002", "program_economy", "video", "Kinh tế"))) as VideoDetailVNewsFragment
        assertEquals("1002", video.requireArguments().getString("mediaId"))
        assertEquals("program_economy", video.requireArguments().getString("privateKey"))
    }

    @Test
    fun aDataOnlyMessageWithoutItsKeysStillNotifiesAndOpensMainActivity() {
        prepareHost()
        // A message with only a type and no notification keys or ids must still post a
        // notification.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "video") }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertEquals(MainActivity::class.java.name, tap(shadowOf(manager).getNotification(0)).component!!.className)
    }

    @Test
    fun aTrayNotificationsExtrasGoThroughTheSplashToTheVideo() {
        prepareHost()
        val launch = Intent(Intent.ACTION_MAIN).putExtra("privateid", "1001").putExtra("privatekey", "video_hot")
            .putExtra("type", "video")
        val splash = launch(SplashScreen::class.java, launch).setup().get()
        // The splash gets up to 20 s to start its next activity, and that started intent is what
        // MainActivity receives.
        check(waitUntil(20_000) { shadowOf(splash).peekNextStartedActivity() != null })
        val video = shownFor(shadowOf(splash).nextStartedActivity) as VideoDetailVNewsFragment
        assertEquals("1001", video.requireArguments().getString("mediaId"))
        assertEquals("video_hot", video.requireArguments().getString("privateKey"))
    }
}
