/*
 * Robolectric tests of RootRepo and the ViewModels built on it. The repository is made by passing
 * provideMoshi into provideRetrofitRoot and that into provideRoot, with startStub running first in
 * each test. The tests cover playlist components, unknown keys giving Resource.Error or empty
 * results, ordered merging of several media lists, paging, and search filtering. ViewModel results
 * are read through await.
 */
package com.example.tek4tvvnews

import com.example.tek4tvvnews.di.NetworkModule
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.network.Resource
import com.example.tek4tvvnews.repo.RootRepo
import com.example.tek4tvvnews.viewmodel.HomeViewModel
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder
import com.example.tek4tvvnews.viewmodel.VideoDetailViewModel
import com.example.tek4tvvnews.viewmodel.SearchViewModel
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The data layer as the app's NetworkModule joins it, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private lateinit var repo: RootRepo

    @Before
    fun setUp() {
        startStub()
        // Rebuilt in setUp before every test, so no test reuses a repository object from another.
        repo = RootRepo(NetworkModule.provideRoot(NetworkModule.provideRetrofitRoot(NetworkModule.provideMoshi())))
    }

    @Test
    fun playlistByUrlGivesItsComponents() {
        val playlist = HomeViewModel(repo)
            .getPlaylistByUrl("https://cache.newsportal.example/api/Playlist/json/60fe2710-4c9f-48e3-9f5a-ec4d3f3c9e26").await()!!
        // The layout types of the seven components, in order; the last two components share type
        // 6.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L, 6L), playlist.components!!.map { it.layoutType!!.type })
        assertEquals("https://static.media.example/", playlist.cdn!!.imageDomain)
    }

    @Test
    fun unknownIdIsAnErrorAndLeavesTheViewModelEmpty() {
        val result = runBlocking { repo.getMedia("no-such-id") }
        assertTrue(result is Resource.Error && result.message.startsWith("404"))
        // The same unknown key, asked through the ViewModel, must leave its result null.
        assertNull(HomeViewModel(repo).getPlaylistComponent("no-such-key").await(1_000))
    }

    @Test
    fun listsByMediaKeepTheirOrderAndSkipFailures() {
        val urls = listOf(
            "https://api.backend.example/api/Video/news_hot/0/6",
            "https://api.backend.example/api/Video/missing/0/6",
            "https://api.backend.example/api/Video/video_hot/0/9")
        // The middle list's request fails and is dropped. The other two keep the order of urls, so
        // the first ids come from the first and third lists.
        assertEquals(listOf("2001", "1001"), runBlocking { repo.getAllPlaylistByListMedia(urls) }.map { it[0].id })
        // asked again (the app's next start in the same process): the same two lists, not four
        assertEquals(listOf("2001", "1001"), runBlocking { repo.getAllPlaylistByListMedia(urls) }.map { it[0].id })
    }

    @Test
    fun failedListRequestsGiveEmptyListsAndDetailsComeInTheirIdsOrder() {
        // Each failing list request must give an empty list, not null.
        assertEquals(emptyList<Any>(), VideoDetailViewModel(repo).getPlaylist("no-such-key").await())
        assertEquals(emptyList<Any>(), VideoTabViewModel(repo).getListSpicCate("no-such-cate").await())
        assertEquals(emptyList<Any>(), VideoTabViewModel(repo).getLoadmore("no-such-key", 1, 20).await())
        val ids = listOf("2003", "1002", "2001", "1003")
        val details = NewsFragmentViewHolder(repo).getListMediaDetail(ids)
        details.await()
        // The details fill in asynchronously. The test waits for all four and then compares ids,
        // so the result must follow the order of ids, not the order in which answers arrive.
        check(waitUntil { details.value?.size == 4 })
        assertEquals(ids, details.value!!.map { it.id })
    }

    @Test
    fun loadMoreGivesTheAskedPage() {
        val page = VideoTabViewModel(repo).getLoadmore("news_featured", 1, 3).await()!!
        // Page index 1 with a page size of 3 gives exactly these three ids, in this order.
        assertEquals(listOf("1002", "2003", "1003"), page.map { it.id })
    }

    @Test
    fun searchKeepsOnlyTitlesWithTheWord() {
        val found = SearchViewModel(repo)
            .getSearchByUrl("https://api.newsapp.example/api/Video/Search", SearchBody("giảm", "", 0, 20)).await()!!
        assertTrue(found.isNotEmpty())
        // The match ignores case, so a title with the word capitalised also counts.
        assertTrue(found.all { it.title!!.contains("giảm", ignoreCase = true) })
    }
}
