/*
 * Observes the related-video list and, on each change, rebuilds the fragment's related
 * RecyclerView with a fresh vertical layout manager and adapter. It then wires article, like and
 * share callbacks on that adapter. The share callback opens the system chooser with the URL as
 * plain text, then records the share through postShare with the fragment's viewModelPost.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.postShare
import com.example.tek4tvvnews.ui.news.ItemRelatedAdapter

internal class VideoDetailVNewsFragmentSetupListRelatedClosure3(val fragment: VideoDetailVNewsFragment): Observer<List<VideoDetailVnews>> {
    override fun onChanged(t: List<VideoDetailVnews>?) {
        val linearLayoutManager =
            LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        fragment.binding.rvVideoRelated.layoutManager = linearLayoutManager
        // The list is force-unwrapped, so a null emission throws; an empty list just gives an
        // empty adapter.
        val adapter = ItemRelatedAdapter(t!!)
        fragment.binding.rvVideoRelated.adapter = adapter
        adapter.articleClickListener = VideoDetailVNewsFragmentSetupListRelatedClosure3x1(this)
        adapter.likeClickListener = VideoDetailVNewsFragmentSetupListRelatedClosure3x2(this)
        // The chooser is started before postShare runs. A null id or title on the shared item
        // throws at the force-unwraps.
        adapter.shareClickListener = { urlShare: String, data: VideoDetailVnews ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, urlShare)
            val chooserIntent = Intent.createChooser(shareIntent, "Chia sẻ")
            fragment.startActivity(chooserIntent)
            postShare(fragment.viewModelPost, data.id!!.toLong(), data.title!!)
        }
    }
}
