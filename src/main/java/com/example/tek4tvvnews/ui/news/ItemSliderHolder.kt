/*
 * Row holder that shows a list of media in a ViewPager2 with dot tabs. from inflates the row
 * unattached. bind builds a new SliderViewNewsAdapter over the list, gives it the three click
 * listeners, installs it on the pager and relinks the dots. The mediator is the only state that
 * carries over from one bind to the next.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.VideoSliderAdapterLayoutBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.google.android.material.tabs.TabLayoutMediator

class ItemSliderHolder(binding: VideoSliderAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    private val pager = binding.vpInfoAndLong
    private val tabDot = binding.tabDot
    private var mediator: TabLayoutMediator? = null

    fun bind(
        listMedia: List<MediaVnews>,
        itemClickListener: (MediaVnews) -> Unit,
        shareClickListener: (String, MediaVnews) -> Unit,
        likeClickListener: (MediaVnews) -> Unit
    ) {
        val adapter = SliderViewNewsAdapter(listMedia)
        adapter.newsClickListener = itemClickListener
        adapter.shareClickListener = shareClickListener
        adapter.likeClickListener = likeClickListener
        pager.adapter = adapter
        // A recycled holder still has the previous mediator attached. Detaching it first lets the
        // new mediator rebuild the dot tabs from the new adapter's page count.
        mediator?.detach()
        mediator = TabLayoutMediator(tabDot, pager) { _, _ -> }.apply { attach() }
    }

    companion object {
        fun from(parent: ViewGroup): ItemSliderHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VideoSliderAdapterLayoutBinding.inflate(layoutInflater, parent, false)
            return ItemSliderHolder(binding)
        }
    }
}
