/*
 * Checks NewsDetailFragment through three entry paths: a row of the News tab, an intent carrying
 * privateid, privatekey and type article, and an id the server cannot resolve. Image articles are
 * checked through the HTML handed to the WebView and the visible image, with no player created.
 * Video articles are checked through the player's media URI, its playWhenReady flag after play,
 * and SimpleExoPlayer's private playerReleased flag before and after back. The detail is always
 * looked up in frame_child.
 */
package com.example.tek4tvvnews

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.news.NewsHomeFragment
import com.google.android.exoplayer2.SimpleExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubServer

// Reading an article: the image form from the News tab, the video form from a notification, and a failed fetch.
@RunWith(RobolectricTestRunner::class)
class NewsDetailTest {
    @get:Rule val closes = ClosesActivities()
    /**
     * as? gives null rather than throwing while frame_child holds another fragment or none, so
     * waits can poll this from the moment of the tap.
     */
    private fun detailOf(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_child) as? NewsDetailFragment

    private fun RecyclerView.title(position: Int) = itemAt(position).findViewById<TextView>(R.id.tvTitleNewsPop).text.toString()

    @Test
    fun imageArticleFromTheNewsTabShowsItsTextBodyAndLists() {
        val main = startApp().get()
        main.findViewById<View>(R.id.menuTinTuc).performClick()
        check(waitUntil { main.supportFragmentManager.fragments.any { it is NewsHomeFragment && it.binding.rvTinTucHome.adapter != null } })
        val page = (main.supportFragmentManager.fragments.first { it is NewsHomeFragment } as NewsHomeFragment).binding.rvTinTucHome
        // the first most-viewed item opens its PostID
        page.itemAt(2).findViewById<RecyclerView>(R.id.rvVideoPage).itemAt(0).performClick()
        // Both lists load after the article itself; waiting for both lets every later assertion
        // read filled adapters.
        assertTrue(waitUntil { detailOf(main)?.binding?.rvRelated?.adapter?.itemCount == 2 && detailOf(main)?.binding?.rvSameCate?.adapter != null })
        val detail = detailOf(main)!!
        val b = detail.binding
        assertEquals("Giá xăng giảm lần thứ ba", b.tvTitleNews.text.toString())
        assertEquals("Kinh tế", b.sectionCate.tvCateVideoNext.text.toString())
        // Either 30 or 31 minutes is accepted, so a minute boundary crossed while the test runs
        // does not fail the check.
        assertTrue(b.sectionCate.tvTimeVideoNext.text.toString() in listOf(30, 31).map { main.getString(R.string.minutes_before, it) })
        assertEquals("Giá xăng dầu tiếp tục giảm từ chiều nay.", b.tvDesNews.text.toString())
        assertEquals("<p>Giá xăng giảm lần thứ ba liên tiếp.</p><p>Mức giảm khoảng 500 đồng mỗi lít.</p>",
            shadowOf(b.webviewNews).lastLoadDataWithBaseURL.data)
        assertEquals(View.VISIBLE, b.ivNewsDetail.visibility)
        assertEquals(View.GONE, b.videoPlayer.visibility)
        // An image article must not create a player at all, not merely hide one.
        assertNull(detail.player)
        assertEquals(View.VISIBLE, b.tvRelated.visibility)
        assertEquals(listOf("Miền Bắc chuyển lạnh", "Đội tuyển giành chiến thắng"), listOf(b.rvRelated.title(0), b.rvRelated.title(1)))
        assertEquals(listOf("Giá xăng giảm lần thứ ba", "Toàn cảnh kinh tế tuần qua"), listOf(b.rvSameCate.title(0), b.rvSameCate.title(1)))
        assertTrue(b.rvRelated.likeIsResetOnRebind(0, 1))
        assertTrue(b.rvSameCate.likeIsResetOnRebind(0, 1))

        // a related item replaces the article; back closes it
        val related = b.rvRelated.title(0)
        b.rvRelated.itemAt(0).performClick()
        // !== requires a new fragment instance for the related article, not the old one rebound
        // with new text.
        assertTrue(waitUntil { detailOf(main) !== detail && detailOf(main)?.binding?.tvTitleNews?.text?.toString() == related })
        detailOf(main)!!.binding.sectionHeader.btBack.performClick()
        assertTrue(waitUntil { detailOf(main) == null })
    }

    @Test
    fun videoArticleFromANotificationPlaysItsPathAndReleasesThePlayer() {
        prepareHost()
        val notification = Intent(Intent.ACTION_MAIN).putExtra("privateid", "1002").putExtra("privatekey", "video_hot").putExtra("type", "article")
        // The splash gets up to 20 s to start its next activity. MainActivity is then launched
        // with that exact intent, so the extras arrive the way Android would deliver them.
        val splash = launch(SplashScreen::class.java, notification).setup().get()
        check(waitUntil(20_000) { shadowOf(splash).peekNextStartedActivity() != null })
        val main = launch(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertTrue(waitUntil { detailOf(main)?.binding?.tvTitleNews?.text?.toString() == "Toàn cảnh kinh tế tuần qua" })
        val detail = detailOf(main)!!
        val player = detail.player!!
        assertEquals(View.GONE, detail.binding.ivNewsDetail.visibility)
        // The player the fragment holds must be the one attached to its view, or play and release
        // would act on a different instance.
        assertSame(player, detail.binding.videoPlayer.player)
        assertEquals(Uri.parse("https://vod.example/videos/1002/index.m3u8"), player.currentMediaItem!!.playbackProperties!!.uri)
        detail.btPlay.performClick()
        assertTrue(player.playWhenReady)
        assertTrue(waitUntil { StubServer.requests().contains("vod.example/videos/1002/index.m3u8") })
        // playerReleased is private in SimpleExoPlayer and is read by reflection. False here and
        // true after back shows the release happens when the detail closes, not earlier.
        val released = SimpleExoPlayer::class.java.getDeclaredField("playerReleased").apply { isAccessible = true }
        assertFalse(released.getBoolean(player))

        detail.binding.sectionHeader.btBack.performClick()
        assertTrue(waitUntil { detailOf(main) == null })
        assertTrue(released.getBoolean(player))
    }

    @Test
    fun unknownArticleHidesTheScreenAndShowsTheErrorToast() {
        prepareHost()
        val notification = Intent().putExtra("privateid", "no-such-id").putExtra("privatekey", "x").putExtra("type", "article")
        val main = launch(MainActivity::class.java, notification).setup().get()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Đã có lỗi xảy ra" })
        // After the failed fetch the fragment stays in frame_child, but its content is hidden.
        assertEquals(View.GONE, detailOf(main)!!.binding.scrollviewNews.visibility)
    }
}
