/*
 * Observes the loaded video detail and fills the detail screen from it. A null value only shows a
 * short toast. Otherwise the title, share URL and playback URL are stored on the fragment. The
 * views are then bound, playback is started with the stored URL, and the related list is built
 * from the same detail. Share and like buttons are wired so that each click posts its action
 * through the fragment's viewModelPost.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import com.example.tek4tvvnews.ui.home.playableUrl
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare

internal class VideoDetailVNewsFragmentGetDataDetailClosure(private val videoFragment: VideoDetailVNewsFragment) :
    Observer<VideoDetailVnews?> {

    override fun onChanged(it: VideoDetailVnews?) {
        // Null is treated as a failed load, so the screen keeps whatever it already showed.
        if (it == null) {
            Toast.makeText(videoFragment.context, "Đã có lỗi xảy ra", Toast.LENGTH_SHORT).show()
            return
        }

        // The title, metadata and schedule are force-unwrapped, so a non-null detail lacking any
        // of them throws a NullPointerException here.
        videoFragment.title = it.title!!
        val contentType = getContentTypeFromMetadata(it)
        val slug = getSlugFromMetadata(it)
        // This is stored on the fragment rather than kept local because the share click handler
        // reads it later.
        videoFragment.urlShare =
            checkContentType(contentType, SplashScreen.domainShare, slug)

        videoFragment.binding.apply {

            tvTitleVideo.text = videoFragment.title.trim()
            tvDes.text = it.description
            // Every DVBCategories entry overwrites the label, so the last one wins. Its value must
            // be a String or the cast throws.
            for (meta in it.metadata!!) {
                if (meta.name == "DVBCategories") {
                    sectionCate.tvCateVideoNext.text = meta.value as String
                }
            }
            videoFragment.setupShowmoreDes()
            sectionCate.tvTimeVideoNext.text = getDateDiff(
                it.schedule!!,
                videoFragment.requireContext().applicationContext.resources
            )
            // Without a usable path, fall back to the FileCode metadata entry
            videoFragment.url = playableUrl(it.path, it.metadata, "https://media-cdn.example/")


            // This uses the URL just assigned above, so the assignment must stay before this call.
            videoFragment.playMediaByUrl(videoFragment.url)
            videoFragment.setupListRelated(it)

            sectionCate.ivShare.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, videoFragment.urlShare)
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Chia sẻ")
                    videoFragment.startActivity(shareIntent)
                    // The share is posted right after the chooser is launched, whether or not the
                    // user picks a target.
                    postShare(videoFragment.viewModelPost, it.id!!.toLong(), it.title)
                }
            })
            sectionCate.ivLike.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Each click posts another like and sets the checked icon; nothing here
                    // switches it back.
                    postLike(videoFragment.viewModelPost, it.id!!.toLong(), it.title)
                    sectionCate.ivLike.setImageDrawable(
                        AppCompatResources.getDrawable(
                            sectionCate.ivLike.context,
                            R.drawable.ic_like_checked
                        )
                    )
                }
            })
        }
    }

}
