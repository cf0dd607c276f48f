/*
 * Observes a Playlist and, on each emission, fills the same-category list with at most six of its
 * media and wires that list's callbacks. Tapping an article pops the current detail off the back
 * stack and opens a detail for that article's id. Like calls postLike, and share opens a system
 * chooser with the URL as plain text and then calls postShare. A null playlist, media list, id or
 * title throws.
 */
package com.example.tek4tvvnews.ui.news

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare

class NewsDetailFragmentSetupNewsRelatedClosure(val fragment : NewsDetailFragment) : Observer<Playlist> {
    override fun onChanged(playlist: Playlist?) {
        fragment.binding.rvSameCate.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
        // Show at most six articles from the same category
        val newsOtherAdapter = ItemNewsSameCateAdapter(playlist!!.media!!.take(6))
        fragment.binding.rvSameCate.adapter = newsOtherAdapter
        // Popping first means the new detail replaces this one instead of stacking on top of it.
        newsOtherAdapter.articleClickListener = { media ->
            fragment.requireActivity().supportFragmentManager.popBackStack()
            NewsDetailFragment.openWith(fragment.requireActivity().supportFragmentManager, media.id!!)
        }
        newsOtherAdapter.likeClickListener = {
            postLike(fragment.viewModelPost, it.id!!.toLong(), it.title!!)
        }
        newsOtherAdapter.shareClickListener = { urlshare, media ->
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, urlshare)
            }

            val shareIntent = Intent.createChooser(sendIntent, "Chia sẻ")
            fragment.startActivity(shareIntent)

            postShare(fragment.viewModelPost, media.id!!.toLong(), media.title!!)
        }
    }
}
