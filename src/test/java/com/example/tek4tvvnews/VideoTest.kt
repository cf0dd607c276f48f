/*
 * Exercises the Video tab and the video screen through the real UI against StubServer's data.
 * openVideoTab starts the app and taps the Video menu. page finds the VideoChildFragment for one
 * privateKey among VideoHomeFragment's child fragments. titles forces a layout tall enough for
 * every row to get a holder, and detail waits for the video screen in frame_child. Each test then
 * checks several things: the requests and posts that StubServer records, the SharedPreferences the
 * app writes, and the state of the player inside PlayerView.
 */
package com.example.tek4tvvnews

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.ui.video.SheetQualityFragment
import com.example.tek4tvvnews.ui.video.VideoChildFragment
import com.example.tek4tvvnews.ui.video.VideoHomeFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import stub.StubServer

// Page 1 (the Video tab) and the video screen, from the start against the stand-in's data.
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * After each test this rule closes every launched activity, so a playing video does not carry
     * on into the next test.
     */
    @get:Rule val closes = ClosesActivities()
    /**
     * Set by openVideoTab; anything calling fm() or main.get() before that throws.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun fm() = main.get().supportFragmentManager

    private fun openVideoTab(): VideoHomeFragment {
        main = startApp()
        main.get().findViewById<View>(R.id.menuVideo).performClick()
        // first is called only after the wait shows a VideoHomeFragment with a view, so it cannot
        // throw for lack of a match.
        check(waitUntil { fm().fragments.any { it is VideoHomeFragment && it.view != null } })
        return fm().fragments.first { it is VideoHomeFragment } as VideoHomeFragment
    }

    private fun page(home: VideoHomeFragment, key: String): RecyclerView {
        check(waitUntil {
            // Every tab's page is a VideoChildFragment, so privateKey is what tells them apart;
            // the adapter must be set before the list is handed back.
            home.childFragmentManager.fragments.any { it is VideoChildFragment && it.privateKey == key && it.binding.rvPlaylist.adapter != null }
        }) { "no page $key" }
        return (home.childFragmentManager.fragments.first { it is VideoChildFragment && it.privateKey == key } as VideoChildFragment).binding.rvPlaylist
    }

    // Lays the list out at its full height (it sits in a ScrollView), then reads each row's text
    private fun RecyclerView.titles(id: Int): List<String> {
        // An UNSPECIFIED height lets the list measure as tall as all its rows, and laying it out
        // at that height binds a holder for each one. The loop repeats until the width is known,
        // items exist and position 0 has a holder.
        check(waitUntil {
            width > 0 && adapter!!.itemCount > 0 && run {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(left, top, right, top + measuredHeight)
                findViewHolderForAdapterPosition(0) != null
            }
        })
        // mapNotNull skips positions that still have no holder, so the result can be shorter than
        // itemCount.
        return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    private fun detail(): VideoDetailVNewsFragment {
        check(waitUntil { (fm().findFragmentById(R.id.frame_child) as? VideoDetailVNewsFragment)?.view != null })
        return fm().findFragmentById(R.id.frame_child) as VideoDetailVNewsFragment
    }


    @Test
    fun videoTabHasOneTabPerComponentWithItsItemsAndLoadsMore() {
        val home = openVideoTab()
        // Two tabs are expected, one for each component that StubServer returns.
        check(waitUntil { home.binding.tabLayout.tabCount == 2 })
        val tabs = home.binding.tabLayout
        assertEquals(listOf("Nổi bật", "Chào buổi sáng"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val first = page(home, "video_hot")
        assertEquals(4, first.adapter!!.itemCount)
        val shown = first.titles(R.id.tvTitle)
        assertTrue(shown.isNotEmpty())
        // take(shown.size) compares only the rows that got laid out, in adapter order.
        assertEquals(listOf("Bản tin thời sự sáng", "Toàn cảnh kinh tế tuần qua", "Phóng sự mùa lúa mới", "Trực tiếp giao lưu văn hóa").take(shown.size), shown)
        // a row's like and share (sized icons) post for that row's item; share opens the chooser with its link
        val before = StubServer.posts().size
        // The icons need a non-zero width, because a click on an unsized view proves nothing about
        // the layout.
        val row = first.findViewHolderForAdapterPosition(0)!!.itemView
        val like = row.findViewById<View>(R.id.ivLike)
        val share = row.findViewById<View>(R.id.iv_share)
        assertTrue(like.width > 0 && share.width > 0)
        like.performClick()
        share.performClick()
        // Share starts a chooser; its EXTRA_INTENT holds the link as EXTRA_TEXT.
        assertEquals("https://share.example/video/ban-tin-thoi-su-sang-1001",
            shadowOf(main.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Both posts finish off the main thread. Waiting for before + 2 and then comparing as a
        // set makes their order irrelevant; before is the post count taken earlier.
        assertTrue(waitUntil { StubServer.posts().size >= before + 2 })
        assertEquals(setOf("/api/Social/add/like 1001", "/api/Social/add/share 1001"),
            StubServer.posts().drop(before).map { "${it["path"]} ${(it["body"] as Map<*, *>)["ID"]}" }.toSet())
        // Row 0 is liked and its holder is rebound to row 1; it must show the unliked icon again.
        assertTrue(first.likeIsResetOnRebind(0, 1))

        tabs.getTabAt(1)!!.view.performClick()
        val second = page(home, "program_morning")
        assertEquals(20, second.adapter!!.itemCount)
        // Scrolling 100 000 px past the end must grow the list from 20 to 27 items and record the
        // request for program_morning with /1/20.
        second.scrollBy(0, 100_000)
        assertTrue(waitUntil { second.adapter!!.itemCount == 27 })
        assertTrue(StubServer.requests().contains("api.backend.example/api/Video/program_morning/1/20"))
    }

    @Test
    fun videoOpensFromTheTabResumesItsPositionAndReportsOnLeaving() {
        val home = openVideoTab()
        // The position 2 000 for 1001 is saved before the video opens, so the player must start at
        // or past it.
        main.get().getSharedPreferences("postionVideo", 0).edit().putLong("1001", 2_000L).commit()
        val first = page(home, "video_hot")
        first.titles(R.id.tvTitle)
        first.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val video = detail()
        val root = video.requireView()
        // The detail binds its data asynchronously, so the title is awaited before any field is
        // read.
        check(waitUntil { root.text(R.id.tvTitleVideo).isNotEmpty() })
        assertEquals("Bản tin thời sự sáng", root.text(R.id.tvTitleVideo))
        assertEquals("Tin tức nổi bật buổi sáng.", root.text(R.id.tvDes))
        assertEquals("Thời sự", root.text(R.id.tvCateVideoNext))
        // The time is the minutes_before string formatted with 45, read through the activity so
        // the locale matches.
        assertEquals(main.get().getString(R.string.minutes_before, 45), root.text(R.id.tvTimeVideoNext))
        val player = root.findViewById<PlayerView>(R.id.video_view).player!!
        assertEquals("https://media-cdn.example/videos/1001/index.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.currentPosition >= 2_000L)
        // The stream's playlist itself must be fetched from the CDN host that StubServer answers
        // for.
        assertTrue(waitUntil { StubServer.requests().contains("media-cdn.example/videos/1001/index.m3u8") })

        // Related: the ids of the Related metadata; same category: the playlist, the current video moved to the end
        val related = root.findViewById<RecyclerView>(R.id.rvVideoRelated)
        assertTrue(waitUntil { related.adapter?.itemCount == 2 })
        assertEquals(listOf("Toàn cảnh kinh tế tuần qua", "Phóng sự mùa lúa mới"), related.titles(R.id.tvTitleNewsPop))
        val same = root.findViewById<RecyclerView>(R.id.rvSameCate)
        // Same category is the four-item playlist with the open video, 1001, moved to the end.
        assertTrue(waitUntil { same.adapter?.itemCount == 4 })
        assertEquals(listOf("Toàn cảnh kinh tế tuần qua", "Phóng sự mùa lúa mới", "Trực tiếp giao lưu văn hóa", "Bản tin thời sự sáng"),
            same.titles(R.id.tvTitleNewsPop))

        // The quality sheet: Auto and each video track of the stream; a tap applies it and marks it next time
        fun sheet(): SheetQualityFragment {
            // Each call taps the option button and waits for a sheet added under the bottomSheet
            // tag.
            root.findViewById<View>(R.id.btOption).performClick()
            check(waitUntil { (video.childFragmentManager.findFragmentByTag("bottomSheet") as? SheetQualityFragment)?.view != null })
            return video.childFragmentManager.findFragmentByTag("bottomSheet") as SheetQualityFragment
        }
        // The sheet can only list tracks that the player knows, so track groups must exist first.
        assertTrue(waitUntil { player.currentTrackGroups.length > 0 })
        val rows = sheet().binding.rvQuality
        assertEquals(listOf("Auto", "360p", "720p"), rows.titles(R.id.tvQuallity))
        // Position 2 is 720p; a tap applies it and dismisses the sheet.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The old sheet must be gone before sheet() opens a new one, or the lookup by tag would
        // find the old one.
        check(waitUntil { video.childFragmentManager.findFragmentByTag("bottomSheet") == null })
        val again = sheet().binding.rvQuality
        again.titles(R.id.tvQuallity)
        // In the reopened sheet, only the chosen row's isSelect is VISIBLE.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
            (0..2).map { again.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.isSelect).visibility })

        // Back in landscape turns the screen to portrait and keeps the video open
        RuntimeEnvironment.setQualifiers("+land")
        // Back is pressed under landscape qualifiers. Portrait is restored before the checks,
        // which confirm the requested orientation and that the same fragment still fills
        // frame_child.
        main.get().onBackPressedDispatcher.onBackPressed()
        RuntimeEnvironment.setQualifiers("+port")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.get().requestedOrientation)
        assertSame(video, fm().findFragmentById(R.id.frame_child))

        // Leaving saves the position and reports the time watched
        root.findViewById<View>(R.id.btBack).performClick()
        check(waitUntil { fm().findFragmentById(R.id.frame_child) !is VideoDetailVNewsFragment })
        // The saved position for 1001 must be at least where playback started, 2 000.
        assertTrue(waitUntil { main.get().getSharedPreferences("postionVideo", 0).getLong("1001", 0) >= 2_000L })
        assertTrue(waitUntil { StubServer.posts().any { it["path"] == "/api/Video/add/payload" && (it["body"] as Map<*, *>)["ID"] == "1001" } })
        // The last payload post is read, since earlier ones can exist; its Duration is sent as a
        // string.
        val body = StubServer.posts().last { it["path"] == "/api/Video/add/payload" }["body"] as Map<*, *>
        assertEquals("Bản tin thời sự sáng", body["Title"])
        assertTrue((body["Duration"] as String).toLong() > 0)
    }

    @Test
    fun aRelatedVideoWithoutRelatedListsItsCategoryAndAutoPlaysTheNext() {
        // page waits for the tab's list; the position is saved before any video opens.
        val first = page(openVideoTab(), "video_hot")
        main.get().getSharedPreferences("postionVideo", 0).edit().putLong("1001", 2_000L).commit()
        first.titles(R.id.tvTitle)
        first.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val related = detail().requireView().findViewById<RecyclerView>(R.id.rvVideoRelated)
        assertTrue(waitUntil { related.adapter?.itemCount == 2 })
        val titles = related.titles(R.id.tvTitleNewsPop)
        // The row is looked up by title, since titles holds the related list in adapter order.
        related.findViewHolderForAdapterPosition(titles.indexOf("Phóng sự mùa lúa mới"))!!.itemView.performClick()

        // 1003 has no Path (its FileCode is played) and no Related: its category's list takes the related list's place
        check(waitUntil { detail().requireView().findViewById<TextView>(R.id.tvTitleVideo).text.toString() == "Phóng sự mùa lúa mới" })
        val root = detail().requireView()
        val player = root.findViewById<PlayerView>(R.id.video_view).player!!
        assertEquals("https://media-cdn.example/videos/1003/index.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        val list = root.findViewById<RecyclerView>(R.id.rvVideoRelated)
        // The related heading changes to the category heading and the list fills to four items,
        // while rvSameCate is hidden.
        assertTrue(waitUntil { root.text(R.id.tvVideoLQ) == "Tin cùng chuyên mục" && list.adapter?.itemCount == 4 })
        assertEquals(View.GONE, root.findViewById<View>(R.id.rvSameCate).visibility)
        assertEquals(listOf("Bản tin thời sự sáng", "Toàn cảnh kinh tế tuần qua", "Trực tiếp giao lưu văn hóa", "Phóng sự mùa lúa mới"),
            list.titles(R.id.tvTitleNewsPop))

        // With auto-play on, the end of the video starts the first of that list
        root.findViewById<View>(R.id.swithAutoPlay).performClick()
        // The switch stores its state as the string "true" under isAutoPlay in the autoplay
        // preferences.
        assertEquals("true", main.get().getSharedPreferences("autoplay", 0).getString("isAutoPlay", ""))
        // the 4 s stream plays to its end as the clock moves on
        settle { root.text(R.id.tvTitleVideo) == "Bản tin thời sự sáng" }
        // its Path through the CDN, from the position saved for 1001
        assertEquals("https://media-cdn.example/videos/1001/index.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Auto-play opens 1001 and the player still honours its saved 2 000, as a tap on the row
        // does.
        assertTrue(player.currentPosition >= 2_000L)
    }

    @Test
    fun anUnknownVideoShowsTheErrorToast() {
        // MainActivity is launched directly, skipping the splash, so prepareHost runs here alone.
        // The extras privateid, privatekey and type name a video that StubServer does not know.
        prepareHost()
        val notification = Intent().putExtra("privateid", "no-such-id").putExtra("privatekey", "video_hot").putExtra("type", "video")
        launch(MainActivity::class.java, notification).setup()
        // The error toast may come after a network round trip, hence the wait.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Đã có lỗi xảy ra" })
    }
}
