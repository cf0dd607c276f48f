/*
 * Loads more items as the list scrolls: when the last item of listBase is fully visible and no
 * request is pending, it asks the view model for the next page. The results are appended to the
 * same list the adapter shows, and then the fragment's isLoading flag is cleared.
 */
package com.example.tek4tvvnews.ui.news

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.LoadMorBody
import com.example.tek4tvvnews.model.MediaVnews

class NewsHomeFragmentSetupDataClosure1x3x1x1x7(
    private val binder : NewsListBinder,
    private val lm: LinearLayoutManager,
    private val listBase: MutableList<MediaVnews>,
    private val adapter: ItemTinTucHomePageAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisiblePosition: Int
        // With 20 items, this matches when position 19 is fully visible. It returns -1 when no
        // item is fully visible, which matches an empty listBase.
        lastVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
        // Load the next page once the last item is fully visible
        if (!binder.fragment.isLoading) {
            if (lastVisiblePosition == listBase.size - 1) {
                // Sends the page value from before the increment below, so the first request sends
                // page 0 and the next sends page 1.
                val bodyPostLoadMore = LoadMorBody("-vnewnewest", 20, binder.fragment.page)
                binder.fragment.viewModel.getLoadMoreNews("https://caching2.newsfeed.example/api/Video/Search", bodyPostLoadMore)
                    .observe(binder.fragment.viewLifecycleOwner, Observer{ listmore ->
                        for (item in listmore) {
                            listBase.add(item)
                        }
                        // Rebinds the whole list, because the new items were added to listBase
                        // directly.
                        adapter.notifyDataSetChanged()
                        binder.fragment.isLoading = false
                    })

                // These run as soon as the request is registered, before any results arrive, which
                // blocks further scroll events from starting another request.
                binder.fragment.page++    //increment page counter every step
                binder.fragment.isLoading = true
            }
        }
    }
}
