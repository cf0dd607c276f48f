/*
 * Opens the News tab on StubServer's data and checks its outer list. Rows 0 to 3 hold the slider,
 * a video grid, the most-viewed list and a large card, and the newest rows follow from row 4. It
 * then checks load-more by scrolling, and checks that pulling to refresh twice leaves one scroll
 * listener. A second test follows the hot-news marquee into the events list, one event's articles
 * and one article, then back. openNewsTab waits for the page's adapter before returning the
 * fragment, so later code can read its rows at once.
 */
package com.example.tek4tvvnews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.ui.news.HeaderHotNewsFragment
import com.example.tek4tvvnews.ui.news.HeaderHotNewsFragmentDetail
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.news.NewsHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

// Page 2 (News tab) from the start, its load more, and the hot events behind its marquee, on the stand-in's data.
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @get:Rule val closes = ClosesActivities()
    private fun openNewsTab(main: MainActivity): NewsHomeFragment {
        main.findViewById<View>(R.id.menuTinTuc).performClick()
        // check throws IllegalStateException if the tab never loads, failing the test before any
        // assertion on rows runs.
        check(waitUntil { main.supportFragmentManager.fragments.any { it is NewsHomeFragment && it.binding.rvTinTucHome.adapter != null } })
        return main.supportFragmentManager.fragments.first { it is NewsHomeFragment } as NewsHomeFragment
    }

    /**
     * The screen pushed over the tabs, or null when none is open.
     */
    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.frame_child)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun pageTwoShowsSliderMostViewedLargeCardAndNewestAndLoadsMore() {
        val news = openNewsTab(startApp().get())
        val rv = news.binding.rvTinTucHome
        // Row 0 of the outer list hosts the ViewPager2 slider; its first page is a RecyclerView
        // child whose rows are read below.
        val slider = rv.itemAt(0).findViewById<ViewPager2>(R.id.vpInfoAndLong)
        assertEquals(6, slider.adapter!!.itemCount)
        assertEquals("Giá xăng giảm lần thứ ba", (slider.getChildAt(0) as RecyclerView).itemAt(0).text(R.id.titleSlider))
        val grid = rv.itemAt(1).list(R.id.rvVideoPage)
        assertEquals("Khai mạc hội chợ sách", grid.itemAt(0).text(R.id.tvTitleVideoNext))
        assertEquals("Trực tiếp giao lưu văn hóa", grid.itemAt(1).text(R.id.tvTitleVideoNext))
        val mostViewed = rv.itemAt(2)
        assertEquals("Tin xem nhiều", mostViewed.text(R.id.tvList))
        assertEquals(10, mostViewed.list(R.id.rvVideoPage).adapter!!.itemCount)
        assertEquals("Bản tin thời sự sáng", mostViewed.list(R.id.rvVideoPage).itemAt(1).text(R.id.tvTitleNewsPop))
        assertEquals("Bản tin thời sự sáng", rv.itemAt(3).text(R.id.tvTitle))
        assertEquals(listOf("Toàn cảnh kinh tế tuần qua", "Phóng sự mùa lúa mới", "Phóng sự mùa lúa mới - Tập 1"),
            (4..6).map { rv.itemAt(it).text(R.id.tvTitleNewsPop) })
        assertEquals("Tin mới nhất", rv.itemAt(4).text(R.id.tvHeader))
        // 4 + 19: the four rows above the newest list plus its 19 items, so the last row sits at
        // index 22.
        assertEquals(4 + 19, rv.adapter!!.itemCount)
        // the newest list's last row has no divider under it, the row above it has one
        assertEquals(View.GONE, rv.itemAt(22).findViewById<View>(R.id.bottomline).visibility)
        assertEquals(View.VISIBLE, rv.itemAt(21).findViewById<View>(R.id.bottomline).visibility)
        // a liked row's holder shows unliked when it is bound again, in each part of the page
        assertTrue((slider.getChildAt(0) as RecyclerView).likeIsResetOnRebind(0, 1))
        assertTrue(rv.itemAt(1).list(R.id.rvVideoPage).likeIsResetOnRebind(0, 1))
        assertTrue(rv.itemAt(2).list(R.id.rvVideoPage).likeIsResetOnRebind(0, 1))
        assertTrue(rv.likeIsResetOnRebind(3, 3))
        assertTrue(rv.likeIsResetOnRebind(5, 6))

        // load more: scrolling down the newest list appends the first page (20) of api/Video/Search's newest items
        rv.scrollToPosition(0)
        // Scrolls in 100-pixel steps only while nothing has been appended and the list can still
        // move down. It stops as soon as the count changes or the bottom is reached, giving the
        // load-more listener its chance to fire.
        while (rv.adapter!!.itemCount == 23 && rv.canScrollVertically(1)) {
            rv.scrollBy(0, 100)
            // A condition that never holds, so this call only lets a short while pass between
            // steps.
            waitUntil(20) { false }
        }
        // 23 + 20: one page of 20 search results appended after the 23 rows already shown.
        assertTrue(waitUntil { rv.adapter!!.itemCount == 23 + 20 })
        assertTrue(StubServer.requests().contains("caching2.newsfeed.example/api/Video/Search"))
        // Index 23 is the first appended row, directly after the old last row at 22.
        assertEquals("Trực tiếp bóng đá tối mai", rv.itemAt(23).text(R.id.tvTitleNewsPop))

        // pulling to refresh twice builds the page again with one load-more listener, not one more each time
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(news.binding.pullNews) as SwipeRefreshLayout.OnRefreshListener
        // The pause after each refresh gives the page time to rebuild before the next one starts.
        repeat(2) { refresh.onRefresh(); waitUntil(2_000) { false } }
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        // mScrollListeners is RecyclerView's private list. Exactly one entry after two rebuilds
        // means each rebuild does not add a listener on top of the one before.
        assertEquals(1, (listeners.get(rv) as List<*>).size)
    }

    @Test
    fun marqueeOpensTheHotEventsAndAnEventItsList() {
        val main = startApp().get()
        val news = openNewsTab(main)
        // The marquee text arrives after the page; the first event's title only shows once all
        // events have loaded.
        assertTrue(waitUntil { news.binding.tvNewsHot.text.contains("Thời tiết cực đoan") })
        assertTrue(news.binding.tvNewsHot.text.startsWith("Giá xăng dầu"))
        news.binding.tvNewsHot.performClick()
        assertTrue(waitUntil { (main.top() as? HeaderHotNewsFragment)?.binding?.rvProgramList?.adapter != null })
        val events = (main.top() as HeaderHotNewsFragment).binding.rvProgramList
        assertEquals(2, events.adapter!!.itemCount)
        assertEquals("Thời tiết cực đoan", events.itemAt(1).text(R.id.tvTitleNewsPop))

        events.itemAt(0).performClick()
        assertTrue(waitUntil { (main.top() as? HeaderHotNewsFragmentDetail)?.binding?.rvArticlesList?.adapter != null })
        val event = (main.top() as HeaderHotNewsFragmentDetail).binding
        assertEquals("Tin nóng", event.tvProgramName.text.toString())
        assertEquals(4, event.rvArticlesList.adapter!!.itemCount)
        assertEquals("Miền Bắc chuyển lạnh", event.rvArticlesList.itemAt(1).text(R.id.tvTitle))

        // an article of the event opens the article screen
        event.rvArticlesList.itemAt(0).performClick()
        assertTrue(waitUntil { (main.top() as? NewsDetailFragment)?.binding?.tvTitleNews?.text?.toString() == "Giá xăng giảm lần thứ ba" })
        (main.top() as NewsDetailFragment).binding.sectionHeader.btBack.performClick()
        // Back from the article must land on the event's list, not on the News page.
        assertTrue(waitUntil { main.top() is HeaderHotNewsFragmentDetail })
    }
}
