/*
 * Observes a boolean load result for the news detail screen and fills the NewsDetailFragment's
 * views from the item held in fragment.viewModel.resVideoDataVnews. On success it chooses between
 * the video player and a header image by whether the item's path ends with "/". It then binds the
 * share and like taps to that same item and sets the title, category, description, relative time,
 * HTML body and related news. It writes shared fragment state (title, firstMedia) that other
 * fragment code can read. On failure it hides the scrolling content and shows a short error toast.
 */
package com.example.tek4tvvnews.ui.news

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare

internal class NewsDetailFragmentGetNewsDetailClosure(private val fragment: NewsDetailFragment) : Observer<Boolean> {
    override fun onChanged(haveResult: Boolean) {
        if (haveResult) {
            // Get resultVideoData from fragment
            val vnews = fragment.viewModel.resVideoDataVnews.value!!

            // a path not ending with "/" points to a playable video
            if (!vnews.path!!.endsWith("/")) {
                // The image view is hidden because the player shows the content; initPlayer runs
                // before playerButtonClick, which dereferences fragment.player with !!, so
                // swapping the two calls would fail while player is still null.
                fragment.binding.ivNewsDetail.visibility = View.GONE

                // init player
                fragment.initPlayer(vnews.path)

                // Clicking button play
                fragment.playerButtonClick(fragment.player!!)
            } else {
                // hide player
                fragment.binding.videoPlayer.visibility = View.GONE

                // look for a promote image in the metadata
                var images: String? = ""
                // Scans every metadata entry, so if several are named PromoteImages the last one
                // wins; metadata must be non-null and the matching value must be a String, or the
                // !! or the cast throws.
                for (data in vnews.metadata!!) {
                    if (data.name == "PromoteImages") {
                        images = data.value as String
                    }
                }

                // images starts as an empty string, so empty here means either that no
                // PromoteImages entry was found or that its value was itself empty.
                if (images != "") {
                    try {
                        // set image in fragment
                        Glide.with(fragment.binding.ivNewsDetail)
                            .load(images)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .into(fragment.binding.ivNewsDetail)
                    } catch (e: java.lang.IndexOutOfBoundsException) {

                        Glide.with(fragment.binding.ivNewsDetail)
                            .load(R.drawable.image_default)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .fitCenter()
                            .into(fragment.binding.ivNewsDetail)
                    }
                } else {
                    // The URL is cdn and url joined with no separator added; an empty image list
                    // makes index 0 throw IndexOutOfBoundsException, which lands in the catch
                    // below and loads the default drawable instead.
                    try {
                        // No promote image -> use the first image of the news
                        Glide.with(fragment.binding.ivNewsDetail)
                            .load(vnews.image!![0].cdn + vnews.image[0].url)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .into(fragment.binding.ivNewsDetail)
                    } catch (e: java.lang.IndexOutOfBoundsException) {

                        Glide.with(fragment.binding.ivNewsDetail)
                            .load(R.drawable.image_default)
                            .thumbnail(0.5f)
                            .placeholder(R.drawable.image_default)
                            .fitCenter()
                            .into(fragment.binding.ivNewsDetail)
                    }
                }
            }

            // Clicking share
            fragment.binding.sectionCate.ivShare.setOnClickListener(object : View.OnClickListener {
                // vnews is captured when the listener is bound, so every later tap shares this
                // item; the link comes from checkContentType with the content type,
                // SplashScreen.domainShare and slug, is sent as plain text through a system
                // chooser, and postShare then reports the share with the item's id and title, both
                // required non-null.
                override fun onClick(v: View?) {
                    val contentType = getContentTypeFromMetadata(vnews)
                    val slug = getSlugFromMetadata(vnews)
                    val link =
                        checkContentType(contentType, SplashScreen.domainShare, slug)
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                    fragment.startActivity(Intent.createChooser(sendIntent, "Chia sẻ"))

                    // Sum number shared
                    postShare(
                        fragment.viewModelPost,
                        vnews.id!!.toLong(),
                        vnews.title!!
                    )
                }
            })

            // Clicking like
            fragment.binding.sectionCate.ivLike.setOnClickListener(object : View.OnClickListener {
                // Every tap calls postLike again with the same id and title, then swaps the icon
                // to ic_like_checked straight away without looking at any response.
                override fun onClick(v: View?) {
                    // Sum number like
                    postLike(
                        fragment.viewModelPost,
                        vnews.id!!.toLong(),
                        vnews.title!!
                    )

                    // change icon like
                    fragment.binding.sectionCate.ivLike.setImageDrawable(
                        AppCompatResources.getDrawable(
                            fragment.binding.sectionCate.ivLike.context, R.drawable.ic_like_checked
                        )
                    )
                }
            })

            // Set title
            fragment.title = vnews.title!!
            // fragment.title keeps the raw title while only the displayed text is trimmed.
            fragment.binding.tvTitleNews.text = fragment.title.trim()

            // get video first
            fragment.firstMedia = vnews
            // If several entries are named DVBCategories the last one sets the label; toString
            // lets any value type through.
            for (data in vnews.metadata!!) {
                if (data.name == "DVBCategories") {
                    fragment.binding.sectionCate.tvCateVideoNext.text =
                        data.value.toString().trim()
                }
            }

            // get subTitle and set
            if (vnews.description != null && vnews.description.isNotEmpty()) {
                fragment.binding.tvDesNews.text = vnews.description
            } else {
                fragment.binding.tvDesNews.visibility = View.GONE
            }

            // get time post and set
            fragment.binding.sectionCate.tvTimeVideoNext.text =
                getDateDiff(vnews.schedule!!, fragment.requireContext().applicationContext.resources)

            // check body != null
            if (vnews.body != null && vnews.body.isNotEmpty()) {
                // The webview is only set up when the body is non-null and non-empty; otherwise it
                // is left untouched.
                fragment.setupDataToWebview(vnews.body)
            }

            // get categoryID related
            fragment.setupNewsRelated(vnews)

        } else {
            // A false result hides the whole scrolling content and shows a short error toast
            // instead of partial data.
            fragment.binding.scrollviewNews.visibility = View.GONE
            Toast.makeText(fragment.context, "Đã có lỗi xảy ra", Toast.LENGTH_SHORT).show()
        }
    }
}
