/*
 * Countdown timer shown before a scheduled media item in the fragment. Each tick formats the
 * remaining time as hours, minutes and seconds and writes it to both countdown text views, while
 * showing the countdown overlay and cover image. On finish it compares the day of month of
 * calendarOld and calendarNew. A different day shows the schedule's date-difference text, and the
 * same day shows an animated live badge. Both cases then hide the overlay.
 */
package com.example.tek4tvvnews.ui.videodetail

import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.getDateDiff
import java.util.Calendar
import java.util.concurrent.TimeUnit

class VideoDetailCountDownFragmentInitPlayerClosure2(private val fragment: VideoDetailCountDownFragment,private val calendarOld: Calendar, private val calendarNew: Calendar, private val media: MediaVnews, private val diff : Long, millisInFuture: Long, countDownInterval: Long) :CountDownTimer(millisInFuture,countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Seconds within the minute: for 3,725,000 ms, 3725 - 3720 gives 5, with minute 2 and hour
        // 1, formatting as 01:02:05.
        val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
        // Hours are not wrapped at 24, so 90,000,000 ms shows as 25:00:00.
        val hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val hms =
            String.format("%02d:%02d:%02d", hour, minute, second)
        val tvTimeVideoNext = fragment.binding.sectionCate.tvTimeVideoNext
        val ivLive = fragment.binding.sectionCate.ivLive
        val tvTimeCountDown = fragment.binding.tvTimeCountDown
        val ivBGLive = fragment.binding.ivBGLive
        val ivCover = fragment.binding.ivMediaCoverImage
        // Visibility is reapplied on every tick, so the overlay stays shown even if other code
        // hides it mid-countdown.
        ivLive.visibility = View.GONE
        tvTimeVideoNext.visibility = View.VISIBLE
        tvTimeCountDown.visibility = View.VISIBLE
        ivBGLive.visibility = View.VISIBLE
        ivCover.visibility = View.VISIBLE
        tvTimeVideoNext.text = hms
        tvTimeCountDown.text = hms
    }

    override fun onFinish() {
        // Different day: show the time left until the schedule, otherwise show the live badge
        if (calendarOld[Calendar.DAY_OF_MONTH] != calendarNew[Calendar.DAY_OF_MONTH]) {
            val tvTimeVideoNext = fragment.binding.sectionCate.tvTimeVideoNext
            // Requires media.schedule to be non-null; the !! throws otherwise.
            val diffTime = getDateDiff(media.schedule!!, fragment.requireContext().resources)
            val ivLive = fragment.binding.sectionCate.ivLive
            ivLive.visibility = View.GONE
            tvTimeVideoNext.visibility = View.VISIBLE
            tvTimeVideoNext.text = diffTime


        } else {
            val tvTimeVideoNext = fragment.binding.sectionCate.tvTimeVideoNext
            val ivLive = fragment.binding.sectionCate.ivLive
            ivLive.visibility = View.VISIBLE
            tvTimeVideoNext.visibility = View.GONE
            Glide.with(ivLive).load(R.drawable.ic_dungbolo).thumbnail(0.5f).into(
                ivLive
            )
        }
        // Runs after either branch, so the countdown overlay is always removed once the timer
        // finishes.
        val tvTimeCountDown = fragment.binding.tvTimeCountDown
        val ivBGLive = fragment.binding.ivBGLive
        val ivCover = fragment.binding.ivMediaCoverImage
        tvTimeCountDown.visibility = View.GONE
        ivBGLive.visibility = View.GONE
        ivCover.visibility = View.GONE    }
}
