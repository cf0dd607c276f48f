/*
 * Drives the search screen through the real UI in Robolectric. openSearch starts the app and taps
 * the header's search button, then each test types, speaks or submits a query and checks what the
 * app shows next. Lists are read through rows, which waits for the exact item count before laying
 * rows out. shownOver then finds the result, article or video screen placed in frame_child. main
 * is set only by openSearch, so it must run before fm() or main.get().
 */
package com.example.tek4tvvnews

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.search.SearchFragment
import com.example.tek4tvvnews.ui.search.SearchResultFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.StubServer

// The header's search button, suggestions as you type, results, and opening a result (stand-in's titles).
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit needs the rule as a public property; after each test it closes every activity that
     * launch registered.
     */
    @get:Rule val closes = ClosesActivities()
    private lateinit var main: ActivityController<MainActivity>

    private fun fm() = main.get().supportFragmentManager

    private fun openSearch(): SearchFragment {
        main = startApp()
        main.get().findViewById<View>(R.id.btSearch).performClick()
        // The view is checked as well as the fragment, because a fragment without a view has not
        // yet been laid out for clicks.
        check(waitUntil { (fm().findFragmentById(R.id.frame_home) as? SearchFragment)?.view != null })
        return fm().findFragmentById(R.id.frame_home) as SearchFragment
    }

    private fun RecyclerView.rows(count: Int): List<View> {
        // The failure message carries the real item count, which tells a wrong result apart from
        // one that never arrived.
        check(waitUntil { adapter?.itemCount == count }) { "expected $count rows, got ${adapter?.itemCount}" }
        // A condition that never holds makes waitUntil run the main looper for the whole second,
        // so that binding can finish after the count matches.
        waitUntil(1_000) { false }
        return (0 until count).map { itemAt(it) }
    }


    private inline fun <reified T : Fragment> shownOver(): T {
        // reified T lets the safe cast test the real class; the check fails with T's simple name
        // after the default 10 s.
        check(waitUntil { (fm().findFragmentById(R.id.frame_child) as? T)?.view != null }) { "${T::class.simpleName} not shown" }
        return fm().findFragmentById(R.id.frame_child) as T
    }

    @Test
    fun suggestionsFromThreeCharactersOpenTheVideo() {
        val search = openSearch()
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.toolbar).visibility)
        val suggest = "api.backend.example/api/Video/suggestion/search"
        // Two characters, then a second of looper time: no suggestion request may reach
        // StubServer.
        search.binding.edSearch.setText("tr")
        waitUntil(1_000) { false }
        assertTrue(StubServer.requests().none { it == suggest })

        // Four characters do trigger it, and StubServer's data has two matching titles in this
        // order.
        search.binding.edSearch.setText("trực")
        val rows = search.binding.rvSuggest.rows(2)
        assertEquals(listOf("Trực tiếp bóng đá tối mai", "Trực tiếp giao lưu văn hóa"), rows.map { it.text(R.id.tvTitleSuggest) })
        // The second suggestion opens video 1004 under the video_hot key and empties the search
        // field.
        rows[1].performClick()
        val video = shownOver<VideoDetailVNewsFragment>()
        assertEquals("1004", video.requireArguments().getString("mediaId"))
        assertEquals("video_hot", video.requireArguments().getString("privateKey"))
        assertEquals("", search.binding.edSearch.text.toString())
    }

    @Test
    fun submittedWordListsResultsThatOpenAsVideoOrArticle() {
        val search = openSearch()
        // Voice input for a word no title holds: the empty branch
        search.binding.btMic.performClick()
        // The mic must start speech recognition for a result; receiveResult then hands back one
        // recognized word.
        val ask = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.intent.action)
        shadowOf(main.get()).receiveResult(ask.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("xyzzy")))
        var shown = shownOver<SearchResultFragment>()
        assertEquals("\"xyzzy\"", shown.binding.tvSearchKey.text.toString())
        assertTrue(waitUntil { shown.binding.tvNodata.visibility == View.VISIBLE })
        // With no match the list is INVISIBLE rather than GONE, and the no-data text shows.
        assertEquals(View.INVISIBLE, shown.binding.rvHotKeyResult.visibility)
        shown.binding.btBack.performClick()

        // "sá" is in one video's title (sáng) and one article's (sách); Done on the keyboard submits it
        search.binding.edSearch.setText("sá")
        // The Done action on the keyboard submits the query, as the mic result did.
        search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shown = shownOver<SearchResultFragment>()
        assertEquals("\"sá\"", shown.binding.tvSearchKey.text.toString())
        // Rows are keyed by title, so the test does not depend on the order of the two results.
        val rows = shown.binding.rvHotKeyResult.rows(2).associateBy { it.text(R.id.tvTitle) }
        assertEquals(setOf("Bản tin thời sự sáng", "Khai mạc hội chợ sách"), rows.keys)
        assertEquals(View.GONE, shown.binding.tvNodata.visibility)

        rows.getValue("Khai mạc hội chợ sách").performClick()
        assertEquals("2004", shownOver<NewsDetailFragment>().requireArguments().getString("newsId"))
        // The article is popped first; otherwise frame_child still holds NewsDetailFragment and
        // shownOver would wait out its timeout.
        fm().popBackStackImmediate()
        rows.getValue("Bản tin thời sự sáng").performClick()
        val video = shownOver<VideoDetailVNewsFragment>()
        assertEquals("1001", video.requireArguments().getString("mediaId"))
        assertEquals("video_hot", video.requireArguments().getString("privateKey"))
    }
}
