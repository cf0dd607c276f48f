/*
 * Drives MainActivity under Robolectric through the More tab, a programme's detail and the svn
 * special category, and checks each screen against the requests and posts that StubServer records.
 * Each test starts the app, taps its way to a screen, and polls with waitUntil until the
 * asynchronous load has filled it. It then asserts on view bindings, on the URI loaded into the
 * player, and on the URLs StubServer logged. The private helpers share one lookup: the screen
 * opened over the tabs is the fragment in frame_child. tap returns the row it clicked, so that
 * row's text can be read afterwards.
 */
package com.example.tek4tvvnews

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.ui.home.HomeFragment2
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment
import com.example.tek4tvvnews.ui.home.specplaylist.Playlist3NewsModel_
import com.example.tek4tvvnews.ui.more.MoreHomeFragment
import com.example.tek4tvvnews.ui.more.OpenItemSpecCateFragment
import com.example.tek4tvvnews.ui.more.ProgramDetaiSpCatelFragment
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

// The More tab (page 4), a programme's detail with its episodes, and the svn special category.
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    /**
     * Kotlin's get target puts the annotation on the property's public getter, which is where
     * JUnit looks for a rule.
     */
    @get:Rule val closes = ClosesActivities()
    /**
     * Clicks the row view that itemAt gives for the position and returns that same view, so one
     * expression both fires the row's listener and hands back the row for text checks.
     */
    private fun RecyclerView.tap(position: Int): View = itemAt(position).also { it.performClick() }

    /**
     * Null while nothing is open over the tabs; the last test waits for this null after popping
     * the back stack.
     */
    private fun MainActivity.child(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame_child)

    /**
     * The !! chain throws if the player or its media item is not set yet, so the test calls this
     * only after waiting for firstMedia.
     */
    private fun ProgramDetailFragment.playing() = player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    @Test
    fun moreTabOpensAProgrammeThatPlaysItsFirstEpisodeAndLoadsTheNextPage() {
        val main = startApp().get()
        main.findViewById<View>(R.id.menuMore).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.fragments.any { it is MoreHomeFragment && it.view != null } })
        val more = main.supportFragmentManager.fragments.first { it is MoreHomeFragment } as MoreHomeFragment
        // Tapping row 0 before both programmes have loaded could hit an empty adapter, hence the
        // wait on the exact count.
        assertTrue(waitUntil { more.binding.rvProgram.adapter?.itemCount == 2 })
        val programme = more.binding.rvProgram.tap(0)
        assertEquals("Chào buổi sáng", programme.findViewById<TextView>(R.id.tv_title_item).text)

        // The detail fills in asynchronously; waiting on firstMedia rather than on the view keeps
        // the title and player checks from reading an empty screen.
        assertTrue(waitUntil { (main.child() as? ProgramDetailFragment)?.firstMedia != null })
        val detail = main.child() as ProgramDetailFragment
        assertEquals("Chào buổi sáng", detail.binding.sectionHeader.tvProgramName.text)
        assertEquals("Bản tin thời sự sáng", detail.binding.tvTitleVideo.text)
        // Path "videos/1001/index.m3u8" gets the VOD prefix, and the player asks the stand-in for it
        assertEquals("https://vod.example/videos/1001/index.m3u8", detail.playing())
        assertTrue(waitUntil { "vod.example/videos/1001/index.m3u8" in StubServer.requests() })

        // A tap on another episode reports the one played so far and plays the tapped one (no Path: its FileCode)
        val grid = detail.binding.rvVideoNext
        // One page of 20 episodes; the paging request checked below asks for page 1 with the same
        // size 20.
        assertEquals(20, grid.adapter!!.itemCount)
        // The post count is taken before the tap, so only posts made after it are searched for the
        // play report.
        val reports = StubServer.posts().size
        grid.tap(2)
        assertEquals("https://media-cdn.example/videos/1003/index.m3u8", detail.playing())
        assertEquals("Phóng sự mùa lúa mới", detail.binding.tvTitleVideo.text)
        assertTrue(waitUntil { StubServer.posts().drop(reports).any { it["path"] == "/api/Video/add/payload" } })
        val report = StubServer.posts().drop(reports).first { it["path"] == "/api/Video/add/payload" }
        assertEquals("1001", (report["body"] as Map<*, *>)["ID"])
        assertTrue(detail.sharedPref.contains("1001"))

        // Scrolling the grid to its end loads page 1 (the stand-in's items 21-27) into the same list, shown on screen
        grid.scrollBy(0, 100_000)
        // 20 + 7: page 1's seven items are appended to the same adapter after the first 20, not
        // swapped in for them.
        assertTrue(waitUntil { grid.adapter!!.itemCount == 20 + 7 })
        assertTrue("api.backend.example/api/Video/program_morning/1/20" in StubServer.requests())
        // Scrolls again on every check, because rows appended after the first scroll make the list
        // longer. Position 26 is the last of the 27 items, so a holder there means the new rows
        // were laid out.
        settle(10_000) { grid.scrollBy(0, 100_000); grid.findViewHolderForAdapterPosition(26) != null }
    }

    @Test
    fun svnCategoryListsItsCategoriesAndOneOpensItsTagSearch() {
        val main = startApp().get()
        val pager = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentPagerFragment>().first()
        // The pager exists as soon as the app starts, but its HomeFragment2 child appears later,
        // so this wait allows 20 s instead of the default.
        assertTrue(waitUntil(20_000) { pager.childFragmentManager.fragments.any { it is HomeFragment2 } })
        val feed = pager.childFragmentManager.fragments.filterIsInstance<HomeFragment2>().first()
        // The Epoxy model list is searched for the playlist keyed svn. The model's index is then
        // used as the RecyclerView position, since Epoxy binds one model per adapter position.
        assertTrue(waitUntil(20_000) { feed.controller.adapter.copyOfModels.any { (it as? Playlist3NewsModel_)?.playlist()?.privateKey == "svn" } })
        val svn = feed.controller.adapter.copyOfModels.indexOfFirst { (it as? Playlist3NewsModel_)?.playlist()?.privateKey == "svn" }
        // The row must be laid out before tap can fetch its view; scrolling to it first makes that
        // happen.
        feed.binding.rvHome.scrollToPosition(svn)
        feed.binding.rvHome.tap(svn).findViewById<View>(R.id.tvHeaderPlHome).performClick()

        // The svn category list from api/playlist/json/svn; a tap opens the category's tag search
        assertTrue(waitUntil { (main.child() as? ProgramDetaiSpCatelFragment)?.binding?.rvVideoNext?.adapter?.itemCount == 2 })
        assertTrue("api.backend.example/api/playlist/json/svn" in StubServer.requests())
        val categories = (main.child() as ProgramDetaiSpCatelFragment).binding.rvVideoNext
        // Row 1 is the second category; its title shows which category the tag search will be
        // opened for.
        assertEquals("Văn hóa", categories.tap(1).findViewById<TextView>(R.id.tv_title_item).text)

        assertTrue(waitUntil { (main.child() as? OpenItemSpecCateFragment)?.binding?.rvListDataNoti?.adapter?.itemCount == 3 })
        val open = main.child() as OpenItemSpecCateFragment
        assertEquals("Văn hóa", open.binding.tvProgramName.text)
        assertTrue("api.backend.example/api/Video/Search/tag" in StubServer.requests())
        // The items tagged svn_culture, newest first; a tap plays the item's Path in its own card
        val card = open.binding.rvListDataNoti.tap(2)
        assertEquals("Toàn cảnh kinh tế tuần qua", card.findViewById<TextView>(R.id.tvTitleVideoHome).text)
        // The one video surface is moved into the tapped card's mediaContainer; sharing a parent
        // shows playback happens inside that card.
        assertSame(card.findViewById<View>(R.id.mediaContainer), open.videoSurfaceView!!.parent)
        assertEquals("https://vod.example/videos/1002/index.m3u8",
            open.videoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(open.binding.rvListDataNoti.likeIsResetOnRebind(0, 1))
    }

    @Test
    fun leavingAProgrammeWhoseListFailedClosesItAndLetsGoOfTheWindow() {
        val main = startApp().get()
        // Reflection reads ViewTreeObserver's private list of window-focus listeners. The field
        // can be null before any listener is added, so a null list counts as 0.
        val focus = ViewTreeObserver::class.java.getDeclaredField("mOnWindowFocusListeners").apply { isAccessible = true }
        fun focusListeners() = (focus.get(main.window.decorView.viewTreeObserver) as List<*>?)?.size ?: 0
        // The baseline is taken before the detail opens; the final check compares against it, not
        // against zero.
        val before = focusListeners()
        ProgramDetailFragment.openWith(main.supportFragmentManager, "no-such-programme")
        assertTrue(waitUntil { (main.child() as? ProgramDetailFragment)?.view?.isAttachedToWindow == true })
        // Waiting for the playlist request means the failing load has really been attempted before
        // the screen is closed.
        assertTrue(waitUntil { "api.backend.example/api/playlist/json/no-such-programme" in StubServer.requests() })
        main.supportFragmentManager.popBackStack()
        assertTrue(waitUntil { main.child() == null })
        // An equal count means every focus listener the detail added to the window was removed
        // again when it closed.
        assertEquals(before, focusListeners())
    }
}
