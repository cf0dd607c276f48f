/*
 * Fills the countdown video-detail screen each time a VideoDetailVnews arrives from LiveData. A
 * null item only shows a short error toast. Otherwise it sets the title, the cover image and the
 * share and playback URLs, starts a countdown to the scheduled time, fills the description and
 * category, loads the related list and wires the share and like buttons. It writes the fragment's
 * title, timer, urlShare and url and reads its binding, so the binding must exist whenever
 * onChanged runs.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Keeps the fragment whose fields, binding and helper methods every update writes to or calls.
 */
internal class VideoDetailCountDownFragmentGetDataDetailClosure(
    private val fragment: VideoDetailCountDownFragment
): Observer<VideoDetailVnews?> {
    override fun onChanged(vnews: VideoDetailVnews?) {
        // Returns before any view or timer is touched, so whatever the previous item set up stays
        // on screen.
        if (vnews == null) {
            Toast.makeText(fragment.context, "Đã có lỗi xảy ra", Toast.LENGTH_SHORT).show()
            return
        }
        // Throws if the title is missing; the stored value is trimmed later for tvTitleVideo.
        fragment.title = vnews.title!!

        //set imgCover
        try {
            // A null image list, an empty list (index 0 fails) or any Glide error drops to the
            // catch, which shows the default drawable.
            val images = vnews.image!!
            if (images[0].url != "") {
                Glide.with(fragment.binding.ivMediaCoverImage)
                    .load(vnews.image[0].cdn + vnews.image[0].url)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_default)
                    .centerCrop()
                    .into(fragment.binding.ivMediaCoverImage)
            } else {
                Glide.with(fragment.binding.ivMediaCoverImage)
                    .load(R.drawable.image_default)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_default)
                    .into(fragment.binding.ivMediaCoverImage)
            }
        }catch (e:Exception){
            Glide.with(fragment.binding.ivMediaCoverImage)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(fragment.binding.ivMediaCoverImage)
        }

        //set timer vnews countdown
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Only DAY_OF_MONTH of these two calendars is compared, in onFinish, and both are fixed
        // when the data arrives.
        val calendarOld = Calendar.getInstance()
        val calendarNew = Calendar.getInstance()
        val schedule = vnews.schedule
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time
        // Throws if the schedule is null or does not match the pattern; it is parsed in the
        // device's default time zone.
        val scheduleDate = formatter.parse(schedule!!)!!
        calendarOld.time = scheduleDate
        calendarNew.time = currentTime
        // Is zero or negative once the schedule has passed; CountDownTimer then calls onFinish at
        // once on start.
        val millis = (scheduleDate.time - currentTime.time)

        // Cancelling first keeps an earlier item's timer from writing to the same views after a
        // new emission.
        fragment.timer?.cancel()
        fragment.timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not wrapped at 24: 3,723,500 ms gives hours 1, minutes 62 - 60 = 2 and
                // seconds 3723 - 3720 = 3, so "01:02:03".
                val newTime = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                fragment.binding.sectionCate.tvTimeVideoNext.text = newTime
                fragment.binding.tvTimeCountDown.text = newTime
                fragment.binding.tvTimeCountDown.setTextColor(
                    ContextCompat.getColor(
                        fragment.binding.tvTimeCountDown.context,
                        R.color.white
                    )
                )
            }

            override fun onFinish() {
                // If the scheduled day of month differs from the day the data arrived, e.g.
                // scheduled on the 15th and loaded on the 14th, relative date text is shown; a
                // same-day match shows the animated live icon instead.
                if (calendarOld[Calendar.DAY_OF_MONTH] != calendarNew[Calendar.DAY_OF_MONTH]) {
                    fragment.binding.sectionCate.ivLive.visibility = View.GONE
                    fragment.binding.sectionCate.tvTimeVideoNext.visibility = View.VISIBLE

                    fragment.binding.sectionCate.tvTimeVideoNext.text =
                        getDateDiff(vnews.schedule, fragment.requireContext().resources)
                } else {
                    fragment.binding.sectionCate.ivLive.visibility = View.VISIBLE
                    fragment.binding.sectionCate.tvTimeVideoNext.visibility = View.GONE
                    Glide.with(fragment.binding.sectionCate.ivLive)
                        .load(R.drawable.ic_dungbolo)
                        .thumbnail(0.5f)
                        .into(fragment.binding.sectionCate.ivLive)
                }
                // Hides the countdown overlay and cover so the player area is visible.
                fragment.binding.tvTimeCountDown.visibility = View.GONE
                fragment.binding.ivBGLive.visibility = View.GONE
                fragment.binding.ivMediaCoverImage.visibility = View.GONE
            }
        }.start()

        //set urlShare vnews
        val type = getContentTypeFromMetadata(vnews)
        val slug = getSlugFromMetadata(vnews)
         // Built from the content type, slug and the splash screen's share domain, then read by
         // the share click.
         fragment.urlShare = checkContentType(type, SplashScreen.domainShare,slug)
        fragment.binding.tvTitleVideo.text = fragment.title.trim()
        // The description and its show-more button appear only for a non-empty text, and
        // setupShowmoreDes runs after the text is set.
        if (vnews.description != null && vnews.description != "") {
            fragment.binding.tvDes.text = vnews.description
            fragment.binding.tvDes.visibility = View.VISIBLE
            fragment.binding.btShowmoreDes.visibility = View.VISIBLE
            fragment.setupShowmoreDes()
        } else {
            fragment.binding.tvDes.visibility = View.GONE
            fragment.binding.btShowmoreDes.visibility = View.GONE
        }
        // Throws if metadata is null; a later DVBCategories entry overwrites an earlier one, and a
        // non-String value fails the cast.
        for (meta in vnews.metadata!!) {
            if (meta.name == "DVBCategories") {
                fragment.binding.sectionCate.tvCateVideoNext.text = meta.value as String
            }
        }
        // Stored on the fragment and played right away.
        fragment.url = playableUrl(vnews.path, vnews.metadata, "https://vod.example/")
        fragment.playMediaByUrl(fragment.url)

        //load related vnews
        fragment.setupListRelated(vnews)

        //handle share click
        fragment.binding.sectionCate.ivShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val myIntent = Intent(Intent.ACTION_SEND)
                myIntent.setType("text/plain")
                myIntent.putExtra(Intent.EXTRA_TEXT,fragment.urlShare)
                fragment.startActivity(Intent.createChooser(myIntent,"Chia sẻ"))
                // Runs after the chooser is opened, whether or not the user picks a target.
                postShare(fragment.viewModelPost,vnews.id!!.toLong(),vnews.title)
            }
        })

        //handle like click
        fragment.binding.sectionCate.ivLike.setOnClickListener {
            // Posts on every tap; the icon is switched to the checked drawable and is not switched
            // back here.
            postLike(fragment.viewModelPost, vnews.id!!.toLong(), vnews.title)
            fragment.binding.sectionCate.ivLike.setImageDrawable(
                AppCompatResources.getDrawable(fragment.binding.sectionCate.ivLike.context, R.drawable.ic_like_checked)
            )
        }
    }
}
