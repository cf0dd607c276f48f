package com.example.tek4tvvnews

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.VideoDetailCountdownFragmentBinding
import com.example.tek4tvvnews.model.EPGModel
import com.example.tek4tvvnews.ui.live.ItemAvailableHolder
import com.example.tek4tvvnews.ui.live.ItemLiveHolder
import com.example.tek4tvvnews.ui.live.ItemScheduleHolder
import com.example.tek4tvvnews.ui.live.VideoLiveFragment
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailCountDownFragment
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.StubServer
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date

// Page 3 (VideoLiveFragment: live stream, EPG, hot list, programs) and the countdown screen it opens, from the start.
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    @get:Rule val closes = ClosesActivities()
    /**
     * EPG start and end times carry no zone and no fraction, so they are parsed in the default
     * time zone and compared directly with Date().
     */
    private val epgTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val liveUrl = "https://playlists.streamhost.example/live/vnews/index.m3u8"

    /**
     * Fails with an exception, not a null, when the player has no media item set yet.
     */
    private fun uri(player: PlayerView) = player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    /**
     * RecyclerView only binds holders for laid-out positions, so the row is scrolled into view and
     * a layout pass is awaited before the holder is read.
     */
    private fun row(rv: RecyclerView, i: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(i)
        settle { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!
    }

    // The stand-in's EPG and the rows' state follow the clock's hour: a test begins clear of the next hour's turn.
    private fun clearOfTheHour() {
        // Seconds left in this hour: at 10:58:30, toSecondOfDay() % 3600 is 3510, so 90 remain and
        // the test sleeps 91 s to start just after 11:00.
        val toNextHour = 3_600 - LocalTime.now().toSecondOfDay() % 3_600
        if (toNextHour < 120) Thread.sleep(toNextHour * 1_000L + 1_000)
    }

    private fun openLive(): Pair<MainActivity, VideoLiveFragment> {
        // Runs before the app loads its EPG, so the loaded list and the later row checks fall in
        // the same hour.
        clearOfTheHour()
        val main = startApp().get()
        main.findViewById<View>(R.id.menuLive).performClick()
        // All three adapters must exist, because the tests index into rvEPG, rvHot and rvProgram
        // straight after.
        settle {
            val live = main.supportFragmentManager.fragments.filterIsInstance<VideoLiveFragment>().firstOrNull()
            live?.view != null && live.adapterEpg != null && live.binding.rvHot.adapter != null && live.binding.rvProgram.adapter != null
        }
        return main to main.supportFragmentManager.fragments.filterIsInstance<VideoLiveFragment>().first()
    }

    // Each EPG row: its name, and by the clock, live (now inside it), playable (ended) or greyed (not begun).
    private fun checkRows(live: VideoLiveFragment, epg: List<EPGModel>, now: Date) {
        assertEquals(epg.size, live.adapterEpg!!.itemCount)
        epg.forEachIndexed { i, e ->
            val holder = row(live.binding.rvEPG, i)
            assertEquals(e.name, holder.itemView.findViewById<TextView>(R.id.tvNameSchedule).text)
            // Order matters: at exactly endTime a row already counts as ended, and at exactly
            // startTime it counts as live.
            val expected = when {
                !now.before(epgTime.parse(e.endTime)) -> ItemAvailableHolder::class
                now.before(epgTime.parse(e.startTime)) -> ItemScheduleHolder::class
                else -> ItemLiveHolder::class
            }
            assertEquals("row $i", expected, holder::class)
        }
    }

    private fun openHot(main: MainActivity, live: VideoLiveFragment, i: Int): Pair<VideoDetailCountDownFragment, VideoDetailCountdownFragmentBinding> {
        row(live.binding.rvHot, i).itemView.performClick()
        settle { (main.supportFragmentManager.findFragmentByTag("fragVideo") as? VideoDetailCountDownFragment)?.view != null }
        val fragment = main.supportFragmentManager.findFragmentByTag("fragVideo") as VideoDetailCountDownFragment
        val b = VideoDetailCountdownFragmentBinding.bind(fragment.requireView())
        settle { b.rvSameCate.adapter != null && b.tvTitleVideo.text.isNotEmpty() }
        return fragment to b
    }

    @Test
    fun liveTabFromTheStart() {
        val (main, live) = openLive()
        assertEquals(liveUrl, uri(live.binding.playerLive))
        // StubServer records requests without the scheme.
        settle { StubServer.requests().contains("playlists.streamhost.example/live/vnews/index.m3u8") }

        val epg = live.viewModelVideoLive.listSchedule.value!!
        // One instant serves both the row check and the current programme, so the two cannot
        // disagree across a boundary.
        val now = Date()
        checkRows(live, epg, now)
        // single() needs exactly one programme covering now, so the EPG must have no gap and no
        // overlap at this moment.
        val current = epg.single { !now.before(epgTime.parse(it.startTime)) && now.before(epgTime.parse(it.endTime)) }
        assertEquals(current.name, live.binding.tvTitleLive.text)
        assertEquals(current.name, live.binding.tvCurLive.text)

        // A programme that has ended plays its own Url, with the seek bar back.
        val past = epg.indexOfFirst { now.after(epgTime.parse(it.endTime)) }
        row(live.binding.rvEPG, past).itemView.performClick()
        assertEquals(epg[past].url, uri(live.binding.playerLive))
        assertEquals(epg[past].name, live.binding.tvTitleLive.text)
        assertEquals(View.VISIBLE, live.binding.playerLive.findViewById<View>(R.id.exo_progress).visibility)

        // The programs strip opens the programme's page.
        row(live.binding.rvProgram, 0).itemView.performClick()
        // firstMedia is set only once the programme's list has loaded.
        settle { (main.supportFragmentManager.findFragmentById(R.id.frame_child) as? ProgramDetailFragment)?.firstMedia != null }
        assertEquals("program_morning", main.supportFragmentManager.findFragmentById(R.id.frame_child)!!.requireArguments().getString("privateKey"))

        // The hot list's first item (1004, in 90 min) opens its countdown screen.
        val countdown = openHot(main, live, 0).first
        assertEquals("1004", countdown.requireArguments().getString("mediaId"))
        assertEquals("live_upcoming", countdown.requireArguments().getString("privateKey"))
    }

    @Test
    fun anotherDaysEpgThenBackToLive() {
        val (_, live) = openLive()
        val todays = live.viewModelVideoLive.listSchedule.value!!
        live.binding.btSelectedEPG.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar rolls the month and year, so on the 1st this gives the last day of the month
        // before.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // Calendar.MONTH and updateDate() both count months from 0, so the value passes through
        // unchanged.
        picker.updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // that day's programmes around this hour (the list may reach into the days either side of it)
        val thisHourThen = SimpleDateFormat("yyyy-MM-dd'T'HH").format(yesterday.time)
        settle { live.viewModelVideoLive.listSchedule.value!!.any { it.startTime.startsWith(thisHourThen) } }
        checkRows(live, live.viewModelVideoLive.listSchedule.value!!, Date()) // every row has ended: playable, none live

        // A tap on the current programme's name loads today's EPG again and goes back to it.
        live.binding.tvCurLive.performClick()
        // Taken after the settle, since time has passed since the first check.
        val now = Date()
        val current = todays.single { !now.before(epgTime.parse(it.startTime)) && now.before(epgTime.parse(it.endTime)) }
        settle { live.binding.tvTitleLive.text == current.name }
        checkRows(live, todays, Date())
    }

    @Test
    fun countdownForAFutureAndAPastSchedule() {
        val (main, live) = openLive()
        // 1004 starts in 90 minutes: its cover under an HH:mm:ss countdown, the vod URL, the same-category list.
        val b = openHot(main, live, 0).second
        // 1004 starts 90 minutes after the data was served (01:30:00), so any value from 01:20:00
        // to 01:29:59 passes; the test must get here within ten minutes.
        assertTrue(b.tvTimeCountDown.text.toString(), b.tvTimeCountDown.text.matches(Regex("01:2\\d:\\d\\d")))
        assertEquals(View.VISIBLE, b.ivMediaCoverImage.visibility)
        assertEquals("https://vod.example/videos/1004/index.m3u8", uri(b.videoView))
        assertEquals(3, b.rvSameCate.adapter!!.itemCount)
        assertTrue(b.rvSameCate.likeIsResetOnRebind(0, 1))

        // Like, share and (on playing another of the list) the view report reach the stand-in.
        val before = StubServer.posts().size
        b.sectionCate.ivLike.performClick()
        b.sectionCate.ivShare.performClick()
        // The share opens a chooser, and the text sits in the intent wrapped in EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals("https://share.example/video/giao-luu-van-hoa-1004",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Playing another item of the list is what sends the view report for 1004.
        row(b.rvSameCate, 0).itemView.performClick()
        settle {
            // Only posts for 1004 count, since playing the tapped item may post for its own ID.
            val posts = StubServer.posts().drop(before).filter { (it["body"] as Map<*, *>)["ID"].toString() == "1004" }.map { it["path"] }
            posts.containsAll(listOf("/api/Social/add/like", "/api/Social/add/share", "/api/Video/add/payload"))
        }

        // 1001 began 45 minutes ago: no cover nor countdown; the live badge if that was today.
        main.supportFragmentManager.popBackStack()
        // popBackStack() is asynchronous, so the fragment's removal is awaited.
        settle { main.supportFragmentManager.findFragmentByTag("fragVideo") == null }
        val past = openHot(main, live, 2).second
        assertEquals("https://vod.example/videos/1001/index.m3u8", uri(past.videoView))
        assertEquals(View.GONE, past.ivMediaCoverImage.visibility)
        assertEquals(View.GONE, past.tvTimeCountDown.visibility)
        // Compares day of month only: at 00:20, 45 minutes back is the day before, and the live
        // badge is expected hidden.
        val today = Calendar.getInstance().apply { add(Calendar.MINUTE, -45) }[Calendar.DATE] == Calendar.getInstance()[Calendar.DATE]
        assertEquals(if (today) View.VISIBLE else View.GONE, past.sectionCate.ivLive.visibility)

        // With auto-play on, the end of 1001 plays the next of its category (1004, the current one moved to the end)
        past.swithAutoPlay.performClick()
        // the 4 s stream plays to its end as the clock moves on
        settle { past.tvTitleVideo.text == "Trực tiếp giao lưu văn hóa" && uri(past.videoView) == "https://vod.example/videos/1004/index.m3u8" }
    }
}
