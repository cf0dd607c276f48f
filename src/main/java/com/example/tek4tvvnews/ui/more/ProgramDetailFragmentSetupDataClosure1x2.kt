package com.example.tek4tvvnews.ui.more

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.MediaVnews

/**
 * A class that handles when the recycler view is scrolled
 * @property owner A callback class that owns this function
 * @property lm Layout manager of the recycler view
 * @property listProgram Data set of program detail
 */
class ProgramDetailFragmentSetupDataClosure1x2 internal constructor(
        private val owner: ProgramDetailFragmentSetupDataClosure,
        private val lm: GridLayoutManager,
        private val listProgram: MutableList<MediaVnews>): RecyclerView.OnScrollListener() {

    /**
     * Loads the next page of 20 when the last visible row is the last item and no request is
     * pending.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Get last visible position
        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
        // If it met the last item of data set, load more data
        if (!owner.fragment.isLoading) {
            // On an empty list, findLastVisibleItemPosition returns -1, which equals size - 1, so
            // a load is also requested.
            if (lastVisibleItemPosition == listProgram.size - 1) {
                // Load more
                owner.fragment.viewModel.getLoadmore(
                    owner.fragment.privateKey!!,
                    owner.fragment.page,
                    20
                ).observe(owner.fragment.viewLifecycleOwner) { result ->
                    // Add result items to the current list
                    for (item in result) {
                        listProgram.add(item)
                    }
                    // Refreshes every row because the appended range is not tracked. isLoading is
                    // only cleared inside this observer.
                    recyclerView.adapter?.notifyDataSetChanged()
                    // Already finished loading
                    owner.fragment.isLoading = false
                }
                // Increase page value
                owner.fragment.page = owner.fragment.page + 1
                // Set is loading to true
                owner.fragment.isLoading = true
            }
        }
    }
}
