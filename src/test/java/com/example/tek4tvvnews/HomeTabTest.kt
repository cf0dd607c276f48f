/*
 * Robolectric tests that start the app and wait for HomeFragment2, inside the home pager fragment,
 * to fill its Epoxy feed. They then scroll to positions, tap views, and read back the fragments
 * opened in frame_child, the requests and posts StubServer recorded, and the intents that were
 * started. frames advances the paused main looper so posted work runs. item scrolls before
 * reading, so the row is bound and laid out.
 */
package com.example.tek4tvvnews

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.ui.home.HomeChildCateFragment
import com.example.tek4tvvnews.ui.home.HomeFragment2
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.more.ProgramDetaiSpCatelFragment
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.time.Duration

// The home feed (category tabs, inline video, weather) and its like/share, from the app's start on the stand-in's data.
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule val closes = ClosesActivities()
    private lateinit var main: MainActivity

    /**
     * Idles the main looper for ms of virtual time, 200 by default, running everything posted
     * within that span.
     */
    private fun frames(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The pager fragment is looked up on each call rather than kept in a field.
     */
    private fun pager() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentPagerFragment>().first()

    /**
     * Starts the app, then waits up to 20 seconds twice: first for HomeFragment2 among the pager's
     * children, then for at least one model in its adapter.
     */
    private fun feed(): HomeFragment2 {
        main = startApp().get()
        check(waitUntil(20_000) { pager().childFragmentManager.fragments.any { it is HomeFragment2 } })
        val feed = pager().childFragmentManager.fragments.filterIsInstance<HomeFragment2>().first()
        check(waitUntil(20_000) { feed.controller.adapter.itemCount > 0 })
        return feed
    }

    /**
     * The scroll and the frames that follow make the RecyclerView bind and lay out a view for pos
     * before itemAt reads it.
     */
    private fun item(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        frames()
        return rv.itemAt(pos)
    }

    /**
     * frames runs first, so a fragment transaction posted by the preceding tap is committed before
     * frame_child is read.
     */
    private fun top(): Fragment? {
        frames()
        return main.supportFragmentManager.findFragmentById(R.id.frame_child)
    }

    @Test
    fun feedShowsHomeDataByLayoutTypeAndTapsOpenScreens() {
        val feed = feed()
        val models = feed.controller.adapter.copyOfModels.map { it.javaClass.simpleName }
        // Four video cards, four news cards, then the weather card, the slider, the horizontal
        // playlist and two three-news playlists: thirteen models, the count the refresh check at
        // the end expects again.
        assertEquals(
            List(4) { "VideoHomeModel_" } + List(4) { "NewsHomeModel_" } +
                listOf("WeatherModel_", "InfoAndLongformSliderModel_", "PlaylistHorizontalModel_", "Playlist3NewsModel_", "Playlist3NewsModel_"),
            models
        )
        val rv = feed.binding.rvHome
        // type 1: the video_hot list; a tap on the image plays it inline in the shared player
        val card = item(rv, 0)
        assertEquals("Bản tin thời sự sáng", card.findViewById<TextView>(R.id.tvTitleVideoHome).text)
        card.findViewById<View>(R.id.ivPLHome).performClick()
        // Playing inline re-parents the feed's surface view into this card's mediaContainer.
        assertSame(card.findViewById<View>(R.id.mediaContainer), feed.videoSurfaceView!!.parent)
        assertEquals("https://media-cdn.example/videos/1001/index.m3u8",
            feed.videoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        // type 2: the news_hot list; a tap on the title opens the article
        val news = item(rv, 4)
        assertEquals("Giá xăng giảm lần thứ ba", news.findViewById<TextView>(R.id.tvTitleNewsPop).text)
        news.findViewById<View>(R.id.tvTitleNewsPop).performClick()
        assertEquals("2001", (top() as NewsDetailFragment).requireArguments().getString("newsId"))
        // an image given as a full address is loaded from it
        item(rv, 3)
        // Row 3 is bound here only to start its image load. The wait passes once the recorded
        // requests include that image's address without its scheme.
        assertTrue(waitUntil { "static.media.example/images/1004.jpg" in StubServer.requests() })
        // types 4, 5, 6: the playlists of the home components, headed by their names; the slider shows its first page first
        assertEquals("Longform", item(rv, 9).findViewById<TextView>(R.id.tvHeaderPlHome).text)
        // item is called on row 9 a second time and gets the same bound row back.
        assertEquals(0, item(rv, 9).findViewById<ViewPager2>(R.id.vpInfoAndLong).currentItem)
        assertEquals("Tiêu điểm", item(rv, 11).findViewById<TextView>(R.id.tvHeaderPlHome).text)
        val header = item(rv, 10).findViewById<TextView>(R.id.tvHeaderPlHome)
        assertEquals("Chào buổi sáng", header.text)
        header.performClick()
        val programme = top() as ProgramDetailFragment
        assertEquals("program_morning", programme.requireArguments().getString("privateKey"))
        // The program detail fragment loads its first media asynchronously, and the wait makes
        // sure it arrived.
        assertTrue(waitUntil { programme.firstMedia != null })
        // the svn spec playlist's header opens the svn special categories
        item(rv, 12).findViewById<View>(R.id.tvHeaderPlHome).performClick()
        assertEquals("svn", (top() as ProgramDetaiSpCatelFragment).requireArguments().getString("cate"))
        // pull to refresh (the listener a pull-down calls) asks for the home playlist again and rebuilds the feed
        val home = "cdn.example/api/Playlist/json/60fe2710-4c9f-48e3-9f5a-ec4d3f3c9e26"
        // Counts the earlier requests for the home playlist, so exactly one more is required after
        // the refresh.
        val asked = StubServer.requests().count { it == home }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(feed.binding.pullHome) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Both conditions must hold together: one new request, and a rebuilt feed of the same
        // thirteen models.
        assertTrue(waitUntil { StubServer.requests().count { it == home } == asked + 1 && feed.controller.adapter.itemCount == 13 })
    }

    @Test
    fun weatherShowsEachCityOfTheData() {
        val rv = feed().binding.rvHome
        val weather = item(rv, 8)
        assertEquals("Thời tiết Hà Nội", weather.findViewById<TextView>(R.id.tvCity).text)
        assertEquals("18°c", weather.findViewById<TextView>(R.id.tvTemp).text)
        assertEquals("81%", weather.findViewById<TextView>(R.id.tvhumidityValue).text)
        // six days in the data: the first and the last two are left out
        assertEquals(3, weather.findViewById<RecyclerView>(R.id.rvWeather7d).adapter!!.itemCount)
        // Five seconds of looper time move the card on to the next city, whose name and
        // temperature are then shown.
        frames(5_000)
        assertEquals("Thời tiết TP. Hồ Chí Minh", weather.findViewById<TextView>(R.id.tvCity).text)
        assertEquals("31°c", weather.findViewById<TextView>(R.id.tvTemp).text)
    }

    @Test
    fun categoryTabLoadsTheNextPageAndOpensByContentType() {
        feed()
        val tabs = pager().binding.tabLayoutHome
        assertEquals(listOf("Trang chủ", "Longform", "Chào buổi sáng", "Tiêu điểm", "Sắc màu Việt Nam"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Taps a tab, then polls in 50 ms steps for a resumed HomeChildCateFragment whose
        // urlPlaylist ends with the key, and then waits for its list to fill. Requiring isResumed
        // picks the page being shown, since ViewPager2 keeps neighbouring pages' fragments alive
        // but not resumed.
        fun open(tab: Int, key: String): RecyclerView {
            tabs.getTabAt(tab)!!.view.performClick()
            lateinit var child: HomeChildCateFragment
            check(waitUntil(20_000) {
                frames(50)
                pager().childFragmentManager.fragments.filterIsInstance<HomeChildCateFragment>()
                    .firstOrNull { it.urlPlaylist.endsWith("/$key") && it.isResumed }?.also { child = it } != null
            })
            check(waitUntil(20_000) { (child.binding.rvPlaylist.adapter?.itemCount ?: 0) > 0 })
            return child.binding.rvPlaylist
        }

        // program_morning's playlist holds its first 20 of 27; the end of the list asks for page 1 of 20 and appends the last 7
        val list = open(2, "program_morning")
        // Twenty items come from the playlist itself, before any paging.
        assertEquals(20, list.adapter!!.itemCount)
        // Binding position 19, the last row, starts the request for the next page.
        item(list, 19)
        assertTrue(waitUntil(20_000) { list.adapter!!.itemCount == 27 })
        // The request path carries page index 1 and page size 20.
        assertTrue(StubServer.requests().contains("api.backend.example/api/Video/program_morning/1/20"))
        // the 21st item (Tập 18: 18 days old) comes next
        assertEquals("18 ngày trước", item(list, 20).findViewById<TextView>(R.id.tvTimeVideoNext).text)
        // Tapping an item opens VideoDetailVNewsFragment, with the media id and the playlist key
        // as arguments.
        item(list, 0).performClick()
        val video = top() as VideoDetailVNewsFragment
        assertEquals("1001", video.requireArguments().getString("mediaId"))
        assertEquals("program_morning", video.requireArguments().getString("privateKey"))

        // Pops the video detail off the back stack before the longform tab's first item is opened.
        main.supportFragmentManager.popBackStack()
        item(open(1, "longform"), 0).performClick()
        // The longform list's first item opens as a news article, not as a video.
        assertEquals("2003", (top() as NewsDetailFragment).requireArguments().getString("newsId"))
    }

    @Test
    fun likeAndShareFromFeedCards() {
        val rv = feed().binding.rvHome
        // Counts the posts made so far, so only the posts from this test's taps are compared.
        val before = StubServer.posts().size
        val card = item(rv, 0)
        // Non-zero widths show both buttons were laid out, so the clicks below reach views the
        // user could see.
        assertTrue(card.findViewById<View>(R.id.ivLike).width > 0 && card.findViewById<View>(R.id.iv_share).width > 0)
        card.findViewById<View>(R.id.ivLike).performClick()
        card.findViewById<View>(R.id.iv_share).performClick()
        // Sharing starts a chooser; the shared link is the EXTRA_TEXT of the intent wrapped in its
        // EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals("https://share.example/video/ban-tin-thoi-su-sang-1001",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        item(rv, 5).findViewById<View>(R.id.iv_share).performClick()
        assertEquals("https://share.example/news/mien-bac-chuyen-lanh-2002",
            shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Three posts are expected: a like and a share for the video, and a share for the news
        // item. They are compared as a set, so their arrival order does not matter.
        assertTrue(waitUntil { StubServer.posts().size >= before + 3 })
        val posts = StubServer.posts().drop(before).map { it["path"] to (it["body"] as Map<*, *>).let { b -> "${b["ID"]} ${b["Title"]} ${b["Like"]} ${b["Share"]}" } }
        assertEquals(setOf("/api/Social/add/like" to "1001 Bản tin thời sự sáng 0 0", "/api/Social/add/share" to "1001 Bản tin thời sự sáng 0 0",
            "/api/Social/add/share" to "2002 Miền Bắc chuyển lạnh 0 0"), posts.toSet())
        assertTrue(rv.likeIsResetOnRebind(0, 1))
        assertTrue(rv.likeIsResetOnRebind(4, 5))
    }

    @Test
    fun shareLinkPerContentType() {
        // Content types "0" through "5" each map to their own path segment. "9" and the non-string
        // value 0.0 both give an empty link.
        val links = listOf("0", "1", "2", "3", "4", "5", "9", 0.0).map { checkContentType(it, "https://s/", "slug") }
        assertEquals(listOf("https://s/video/slug", "https://s/news/slug", "https://s/magazine/slug", "https://s/inforgraphic/slug",
            "https://s/longform/slug", "https://s/live/slug", "", ""), links)
    }
}
