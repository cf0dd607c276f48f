/*
 * Robolectric test that starts the app and clicks MainActivity's header buttons in turn: the news
 * menu and then the logo, the phone button, and the user button with its close button. It then
 * clicks the channel buttons twice, first with only a browser registered and then with an app
 * registered for the fb scheme as well. Each started intent is read from the activity's shadow in
 * the order it was started.
 */
package com.example.tek4tvvnews

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.ui.user.UserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// MainActivity's header buttons (the search button is in SearchTest).
@RunWith(RobolectricTestRunner::class)
class HeaderTest {
    @get:Rule val closes = ClosesActivities()
    @Test
    fun headerButtonsGoHomeDialOpenTheUserScreenAndTheChannels() {
        val main = startApp().get()
        fun click(id: Int) = main.findViewById<View>(id).performClick()
        val pager = main.findViewById<ViewPager2>(R.id.vpHome)
        click(R.id.menuTinTuc)
        // The news menu first moves the pager away from page 0, so the logo's return to 0 is an
        // actual change.
        check(waitUntil { pager.currentItem == 2 })
        click(R.id.ivLogoHome)
        assertEquals(0, pager.currentItem)
        assertTrue(main.findViewById<BottomNavigationView>(R.id.main_bottom_nav).menu.findItem(R.id.menuVnews).isChecked)

        click(R.id.btPhone)
        // ACTION_DIAL only opens the dialer with the number filled in; the header does not place
        // the call itself.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:012 345 67 89", dial.data.toString())

        click(R.id.btPerson)
        // The user screen goes into frame_child. Waiting until its view exists means its binding
        // is set before the close button is tapped.
        assertTrue(waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_child) as? UserFragment)?.view != null })
        (main.supportFragmentManager.findFragmentById(R.id.frame_child) as UserFragment).binding.btCloseUser.performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame_child) == null })

        // As on a device with only a browser: the channel's address opens there, and Facebook's fb:// page, which no app
        // takes, falls back to its web page.
        shadowOf(main.application).checkActivities(true)
        val browser = ComponentName("com.android.browser", "com.android.browser.Browser")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        mapOf(R.id.btTikTok to "https://www.tiktok.com/@samplechannel?",
            R.id.btFace to "https://www.facebook.com/samplechannel",
            R.id.btYoutube to "https://www.youtube.com/channel/UC0000000000000000000000").forEach { (id, url) ->
            click(id)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(url, opened.data.toString())
            // A null package means the intent is left for the system to resolve, not pinned to one
            // app.
            assertNull(opened.`package`)
        }
        // With the Facebook app, its fb:// page opens in it.
        val facebook = ComponentName("com.facebook.katana", "com.facebook.katana.IntentUriHandler")
        shadowOf(main.packageManager).addActivityIfNotPresent(facebook)
        shadowOf(main.packageManager).addIntentFilterForActivity(facebook,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("fb") })
        click(R.id.btFace)
        assertEquals("fb://page/000000000000000", shadowOf(main).nextStartedActivity.data.toString())
    }
}
