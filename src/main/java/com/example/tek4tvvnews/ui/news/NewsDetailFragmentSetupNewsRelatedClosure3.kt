/*
 * Observes the related-article list and, on each emission, shows the related section's three
 * views, lists every item vertically and wires click callbacks. Tapping an article pops the
 * current detail and opens a new one, passing the callback's value straight to openWith. Like
 * calls postLike, and share starts a plain-text chooser and then calls postShare. A null list, id
 * or title throws.
 */
package com.example.tek4tvvnews.ui.news

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare

class NewsDetailFragmentSetupNewsRelatedClosure3(val fragment : NewsDetailFragment) : Observer<List<VideoDetailVnews>> {
    override fun onChanged(listNewsRelated: List<VideoDetailVnews>?) {
        // The section becomes visible on every emission, so an empty list still shows the header
        // and divider with no rows.
        fragment.binding.viewRelated.visibility = View.VISIBLE
        fragment.binding.tvRelated.visibility = View.VISIBLE
        fragment.binding.rvRelated.visibility = View.VISIBLE
        fragment.binding.rvRelated.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
        val relatedAdapter = ItemRelatedAdapter(listNewsRelated!!)
        fragment.binding.rvRelated.adapter = relatedAdapter
        relatedAdapter.articleClickListener = {
            fragment.requireActivity().supportFragmentManager.popBackStack()
            NewsDetailFragment.openWith(fragment.requireActivity().supportFragmentManager, it)
        }
        relatedAdapter.likeClickListener = {
            postLike(fragment.viewModelPost, it.id!!.toLong(), it.title!!)
        }
        // postShare runs as soon as the chooser is launched, whether or not the user then picks a
        // target.
        relatedAdapter.shareClickListener = { urlshare, media ->
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, urlshare)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Chia sẻ")
            fragment.startActivity(shareIntent)

            postShare(fragment.viewModelPost, media.id!!.toLong(), media.title!!)
        }
    }
}
