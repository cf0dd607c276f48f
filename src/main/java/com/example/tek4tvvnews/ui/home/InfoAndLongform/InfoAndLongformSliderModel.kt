/*
 * Binds a paging news slider into a recycled holder, with a header, a tab strip and forwarding of
 * item clicks. Each bind replaces the pager adapter, the page callback, the tab mediator and the
 * auto-advance coroutine. It removes the previous callback, mediator and job first, so a rebound
 * view has only one of each active. The auto-advance loop runs until the view is detached from the
 * window or the model is bound again.
 */
package com.example.tek4tvvnews.ui.home.InfoAndLongform

import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.tek4tvvnews.model.MediaVnews
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@EpoxyModelClass
abstract class InfoAndLongformSliderModel : EpoxyModelWithHolder<InfoAndLongformSliderHolder>() {
    /**
     * Uses the main dispatcher so the auto-advance loop can change the pager directly from the
     * coroutine.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    @EpoxyAttribute
    lateinit var listNews: List<MediaVnews>

    @EpoxyAttribute
    lateinit var header: String

    @EpoxyAttribute
    lateinit var itemNewsClickListener: (MediaVnews) -> Unit

    @EpoxyAttribute
    lateinit var playlistClickListener: (String) -> Unit
    /**
     * Cancelled on detach and again before each relaunch in bind, so at most one loop per model is
     * running.
     */
    private var spinJob: Job? = null

    override fun onViewDetachedFromWindow(holder: InfoAndLongformSliderHolder) {
        super.onViewDetachedFromWindow(holder)
        spinJob?.cancel()
    }

    override fun bind(holder: InfoAndLongformSliderHolder) {
        val adapter = SliderInfoAndLongformAdapter(
            listNews
        ).also {
            holder.pagerHome.adapter = it
        }
        holder.txtHeader.text = header
        adapter.mediaClickListener = { itemNewsClickListener(it)}

        // When the user drags past the last page, wrap back to the first one
        holder.pageCallback?.let { holder.pagerHome.unregisterOnPageChangeCallback(it) }
        holder.pageCallback = object :
            ViewPager2.OnPageChangeCallback() {

            private var currentPosition = 0

            private var scrollState = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Dragging forward from page k keeps position at k, while dragging backward
                // reports k-1, so only forward drags match. For example, with 4 items on page 3, a
                // forward drag jumps to page 0.
                if(scrollState == ViewPager2.SCROLL_STATE_DRAGGING && currentPosition == position){
                    if(currentPosition==listNews.size-1)
                        holder.pagerHome.setCurrentItem(0)
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                super.onPageScrollStateChanged(state)
            }
        }
        holder.pagerHome.registerOnPageChangeCallback(holder.pageCallback!!)

        holder.mediator?.detach()
        // The empty configuration block sets no text or icon, so the strip just shows one tab for
        // each adapter page.
        holder.mediator = TabLayoutMediator(holder.tabDot, holder.pagerHome) { tab, position ->

        }.apply { attach() }


        // Auto-advance the slider every 5 seconds, looping back to the start
        spinJob?.cancel()
        spinJob = scope.launch {
            while(true) {
                delay(5000)
                // With 3 items, page 0 advances to 1 and page 1 advances to 2. Page 2 is the last,
                // so it returns to 0.
                if(holder.pagerHome.currentItem==listNews.size-1)
                    holder.pagerHome.setCurrentItem(0)
                else
                    holder.pagerHome.setCurrentItem(holder.pagerHome.currentItem + 1, true)
            }
        }

    }
}
