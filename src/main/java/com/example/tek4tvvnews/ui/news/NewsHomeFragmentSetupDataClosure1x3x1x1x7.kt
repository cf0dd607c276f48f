package com.example.tek4tvvnews.ui.news

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.LoadMorBody
import com.example.tek4tvvnews.model.MediaVnews

class NewsHomeFragmentSetupDataClosure1x3x1x1x7(
    private val outer : NewsListBinder,
    private val lm: LinearLayoutManager,
    private val listBase: MutableList<MediaVnews>,
    private val adapter: ItemTinTucHomePageAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount: Int
        visibleItemCount = lm.findLastCompletelyVisibleItemPosition()
        // Load the next page once the last item is fully visible
        if (!outer.outer.isLoading) {
            if (visibleItemCount == listBase.size - 1) {
                val bodyPostLoadMore = LoadMorBody("-vnewnewest", 20, outer.outer.page)
                outer.outer.viewModel.getLoadMoreNews("https://caching2.newsfeed.example/api/Video/Search", bodyPostLoadMore)
                    .observe(outer.outer.viewLifecycleOwner, Observer{ listmore ->
                        for (item in listmore) {
                            listBase.add(item)
                        }
                        adapter.notifyDataSetChanged()
                        outer.outer.isLoading = false
                    })

                outer.outer.page++    //increment page counter every step
                outer.outer.isLoading = true
            }
        }
    }
}
