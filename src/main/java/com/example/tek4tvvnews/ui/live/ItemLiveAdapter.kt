/*
 * Shows a fixed list of scheduled live media as RecyclerView rows, each with a thumbnail, a title
 * and a countdown to its scheduled start. The adapter creates ItemPlaylistHolder rows through
 * from, and onBindViewHolder passes each row its media and the shared videoClickListener, which
 * the row calls on tap. Each holder owns one CountDownTimer that bind replaces, and onViewRecycled
 * cancels it so that a reused row stops updating from an old item. When the countdown ends, the
 * row either hides its timer overlay or switches to a live badge.
 */
package com.example.tek4tvvnews.ui.live

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemPlaylistLive2Binding
import com.example.tek4tvvnews.model.MediaVnews
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ItemLiveAdapter(
    private val listMedia: List<MediaVnews>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner replaces this after construction, and the default does nothing. The value is read
     * when each row is bound, so a later change reaches only rows bound afterwards.
     */
    var videoClickListener: (MediaVnews) -> Unit = {}

    class ItemPlaylistHolder(private val binding: ItemPlaylistLive2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        private val img = binding.ivVideoNext
        val imgBG = binding.ivBGLive
        private val txtTitle = binding.tvTitleVideoNext
        val ivLive = binding.ivLive
        val tvCountTime = binding.tvTimeCountDown
        /**
         * Kept per holder so that bind and onViewRecycled can cancel the countdown left over from
         * the previously bound item.
         */
        var timer: CountDownTimer? = null


        fun bind(media: MediaVnews, videoClickListener: (MediaVnews) -> Unit) {
            // All three views are reset first, because a recycled holder may still show the states
            // that onFinish set for another item.
            ivLive.visibility = View.INVISIBLE
            tvCountTime.visibility = View.VISIBLE
            imgBG.visibility = View.VISIBLE

            // An empty image list throws IndexOutOfBoundsException on the index and falls to the
            // default drawable in the catch, the same result as a blank url.
            try {
                if (media.image!![0].url != "") {
                    // The address is the cdn prefix joined directly to the url, with no separator
                    // added.
                    Glide.with(img)
                        .load(media.image[0].cdn + media.image[0].url)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .centerCrop()
                        .into(img)
                } else {
                    Glide.with(img)
                        .load(R.drawable.image_default)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.image_default)
                        .into(img)
                }
            } catch (err: IndexOutOfBoundsException) {
                Glide.with(img)
                    .load(R.drawable.image_default)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }
            txtTitle.text = media.name
            binding.root.setOnClickListener {
                videoClickListener(media)
            }


            // The pattern has no zone field, so the schedule is read in the device's default time
            // zone. A schedule not in this form makes parse throw ParseException, which bind does
            // not catch.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val oldDateTime = sdf.parse(media.schedule!!)!!
            val newDateTime = Calendar.getInstance().time
            val calendarOld = Calendar.getInstance()
            calendarOld.time = oldDateTime
            val calendarNew = Calendar.getInstance()
            calendarNew.time = newDateTime
            // This is the number of milliseconds until the schedule. It is zero or negative when
            // the schedule has already started, and then CountDownTimer skips ticking and goes
            // straight to onFinish.
            val timerDiff = oldDateTime.time - newDateTime.time
            timer?.cancel()
            timer = object : CountDownTimer(timerDiff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is split into hours, then the minutes left after whole
                    // hours, then the seconds left after whole minutes. For example, 3,723,000 ms
                    // gives 1, 62 - 60 = 2 and 3723 - 3720 = 3, shown as 01:02:03. Hours are not
                    // capped at 24, so a schedule two days away shows 48 or more.
                    val hms: String = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                    tvCountTime.text = hms
                    tvCountTime.setTextColor(
                        ContextCompat.getColor(
                            tvCountTime.context,
                            R.color.white
                        )
                    )
                }

                // Calendar.DATE is the day of the month, so only that number is compared, and both
                // calendars were fixed when bind ran. A schedule on the 5th of another month
                // therefore counts as the same day.
                override fun onFinish() {
                    // A schedule on another day hides the countdown; otherwise the live badge is shown
                    if (calendarOld.get(Calendar.DATE) != calendarNew.get(Calendar.DATE)) {
                        tvCountTime.visibility = View.INVISIBLE
                        imgBG.visibility = View.INVISIBLE
                    } else {
                        ivLive.visibility = View.VISIBLE
                        tvCountTime.text = "Đang phát"
                        Glide.with(ivLive)
                            .load(R.drawable.ic_dungbolo)
                            .thumbnail(0.5f)
                            .into(ivLive)
                        tvCountTime.setTextColor(
                            ContextCompat.getColor(
                                tvCountTime.context,
                                R.color.white
                            )
                        )
                    }
                }
            }
            // The previous timer was cancelled just above, so each holder runs at most one
            // countdown at a time.
            timer!!.start()
        }

        companion object {
            fun from(parent: ViewGroup): ItemPlaylistHolder {
                val binding = ItemPlaylistLive2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemPlaylistHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemPlaylistHolder.from(parent)
    }

    /**
     * This cast holds because onCreateViewHolder only creates ItemPlaylistHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemLiveAdapter.ItemPlaylistHolder).bind(getItem(position), videoClickListener)
    }

    /**
     * Without this, the timer of a scrolled-off row keeps ticking and writing to its views until
     * it finishes.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ItemPlaylistHolder).timer?.cancel()
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    private fun getItem(position: Int): MediaVnews {
        return listMedia[position]
    }
}
