/*
 * Checks the launch path from SplashScreen: values read from StubServer, the version dialog, the
 * offline case and the expiry of saved video positions, ending on MainActivity's home page. Three
 * tests go through launchSplash or startApp, which call prepareHost before launching. The offline
 * test launches SplashScreen directly, without prepareHost. The rule closes every launched
 * activity after each test.
 */
package com.example.tek4tvvnews

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.StubServer

// The splash's fetches and version check, into MainActivity's pages.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val closes = ClosesActivities()
    @Test
    fun startEndsInMainActivityOnTheHomePage() {
        val main = startApp().get()
        // The splash keeps fetched settings in SplashScreen's static fields, so they can be read
        // straight after start.
        assertEquals("video_hot", SplashScreen.privateKeyVideoHot)
        assertEquals("https://static.media.example/", SplashScreen.domainIMG)
        assertEquals(0, main.findViewById<ViewPager2>(R.id.vpHome).currentItem)
        assertTrue(main.findViewById<BottomNavigationView>(R.id.main_bottom_nav).menu.findItem(R.id.menuVnews).isChecked)
        // The home pager fragment must reach resumed, and nothing may be shown over it in
        // frame_child.
        assertTrue(waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragmentPagerFragment && it.isResumed } })
        assertNull(main.supportFragmentManager.findFragmentById(R.id.frame_child))
    }

    @Test
    fun newerVersionOnTheServerAsksFirstAndCancelGoesOn() {
        // 1.0.8 is above the 1.0.7 that finally puts back, so only this test meets the dialog.
        StubServer.setString("app_version", "1.0.8")
        try {
            val (splash, started) = launchSplash()
            assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
            // While the dialog is up, SplashScreen has started nothing.
            assertNull(started())
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btCancel).performClick()
            // started() caches the first intent it reads, because nextStartedActivity removes it
            // from the queue.
            assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
            assertTrue(splash.get().isFinishing)
        } finally {
            StubServer.setString("app_version", "1.0.7")
        }
    }

    @Test
    fun withoutInternetTheSplashSaysSoAndStartsNothing() {
        val splash = launch(SplashScreen::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals("Không có kết nối mạng", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun savedVideoPositionsAreClearedOnlyOnceExpired() {
        val app = RuntimeEnvironment.getApplication()
        val positions = app.getSharedPreferences("postionVideo", Context.MODE_PRIVATE)
        val expiry = app.getSharedPreferences("AutoClearSp", Context.MODE_PRIVATE)
        positions.edit().putLong("1001", 12_000L).commit()
        // The first launch keeps the saved position and writes an expiry time later than now.
        launchSplash()
        assertEquals(12_000L, positions.getLong("1001", -1))
        assertTrue(expiry.getLong("ExpiredDate", -1) > System.currentTimeMillis())

        // Moving the expiry one millisecond into the past makes the next launch clear every saved
        // position.
        expiry.edit().putLong("ExpiredDate", System.currentTimeMillis() - 1).commit()
        launch(SplashScreen::class.java).setup()
        assertFalse(positions.contains("1001"))
    }
}
