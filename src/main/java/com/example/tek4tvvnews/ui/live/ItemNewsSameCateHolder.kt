/*
 * Shows one scheduled video in a list row with a live countdown to its start time, then switches
 * the row to a live or hidden state once the countdown ends. from inflates the layout and wraps
 * it. bind reads the item at the holder's layoutPosition from the whole list, fills the image,
 * title, category and relative time, and wires the row, share and like taps to caller-supplied
 * callbacks. Each holder keeps at most one CountDownTimer in timer, and bind cancels and replaces
 * it, so a recycled row never keeps ticking for its old item.
 */
package com.example.tek4tvvnews.ui.live

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.ItemVideoCountdownBinding
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getDateDiff
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ItemNewsSameCateHolder(private val binding: ItemVideoCountdownBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val img = binding.ivNewsPop
    internal val imgBG = binding.ivBGLive
    private val txtTitle = binding.tvTitleNewsPop
    private val txtTimePublish = binding.sectionCate.tvTimeVideoNext
    private val tvCate = binding.sectionCate.tvCateVideoNext
    private val line = binding.bottomline
    private val btShare = binding.sectionCate.ivShare
    private val btLike = binding.sectionCate.ivLike
    internal val tvCountTime = binding.tvTimeCountDown
    internal val ivLive = binding.ivLive
    var timer: CountDownTimer? = null

    fun bind(
        listMedia: List<MediaVnews>,
        articleClickListener: (media: MediaVnews) -> Unit,
        likeClickListener: (media: MediaVnews) -> Unit,
        shareClickListener: (urlShare: String, media: MediaVnews) -> Unit
    ) {
        // The item is looked up by layoutPosition rather than a passed index, so the list must be
        // the one the adapter counts and the position must be valid when bind runs.
        val media: MediaVnews = listMedia[layoutPosition]
        // Visibility, the live icon and the like icon are reset first because a recycled holder
        // may still show state left by onFinish or by a like tap on a previous item.
        line.visibility = View.VISIBLE
        tvCountTime.visibility = View.VISIBLE
        imgBG.visibility = View.VISIBLE
        Glide.with(ivLive).clear(ivLive)
        btLike.setImageDrawable(AppCompatResources.getDrawable(btLike.context, R.drawable.ic_like))
        val contentType = getContentTypeFromMetadata(media)
        val slug = getSlugFromMetadata(media)
        val urlShare = checkContentType(
            contentType,
            SplashScreen.domainShare,
            slug
        )
        // The divider is hidden only under the last row.
        if (layoutPosition == listMedia.size - 1) {
            line.visibility = View.GONE
        }
        // An empty image list throws IndexOutOfBoundsException on index 0, which falls back to the
        // default drawable.
        try {
            Glide.with(img).load(media.image!![0].cdn + media.image!![0].url).thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default).into(img)
        } catch (ex: java.lang.IndexOutOfBoundsException) {
            Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .into(img)
        }
        txtTitle.text = media.title
        // The pattern has no zone field, so the schedule is parsed in the device's default time
        // zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val calendarOld: Calendar = Calendar.getInstance() // Get Calendar instance
        val calendarNew = Calendar.getInstance()


        val time = Calendar.getInstance().time
        val startDate = dateFormat.parse(media.schedule!!)


        calendarOld.time = startDate!!
        calendarNew.time = time

        // timeDiff is the number of milliseconds until the schedule; if it is zero or negative,
        // CountDownTimer.start calls onFinish at once instead of ticking.
        val timeDiff = startDate.time - time.time
        // Cancelling first stops the previous item's timer from writing into these recycled views.
        timer?.cancel()
        timer = object : CountDownTimer(timeDiff, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Each field is the remainder after the larger unit, so 3,725,000 ms gives 1 hour,
                // 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05.
                val hms = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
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

            override fun onFinish() {
                // Only the day-of-month of the schedule and of the bind time are compared, not
                // month or year; a different day hides the countdown and background, while the
                // same day shows the fixed label and loads the live icon.
                if (calendarOld.get(Calendar.DAY_OF_MONTH) != calendarNew.get(Calendar.DAY_OF_MONTH)) {
                    tvCountTime.visibility = View.INVISIBLE
                    imgBG.visibility = View.INVISIBLE
                } else {
                    tvCountTime.text = "Đang phát"
                    Glide.with(ivLive).load(R.drawable.ic_dungbolo).thumbnail(0.5f)
                        .into(ivLive)
                    tvCountTime.setTextColor(
                        ContextCompat.getColor(
                            tvCountTime.context,
                            R.color.white
                        )
                    )
                }
            }
        }.start()
        // The row listener is replaced on every bind, so a tap always reports the media bound
        // last.
        binding.root.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    articleClickListener(media)
                }
            }
        )
        txtTimePublish.text = getDateDiff(
            media.schedule!!,
            txtTimePublish.context.applicationContext.resources
        )


        // If several entries are named DVBCategories the last one wins; with none, tvCate is not
        // set here.
        media.metadata!!.forEach { it ->
            if (it.name == "DVBCategories") {
                tvCate.text = it.value as String
            }
        }
        btShare.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When checkContentType returns null, the share tap does nothing.
                    if (urlShare != null) {
                        shareClickListener(urlShare, media)
                    }
                }
            }
        )
        btLike.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    likeClickListener(media)
                    // The checked icon is only set locally, and the next bind resets it to the
                    // unchecked one.
                    btLike.setImageDrawable(
                        AppCompatResources.getDrawable(
                            btLike.context,
                            R.drawable.ic_like_checked
                        )
                    )
                }
            }
        )
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): ItemNewsSameCateHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = ItemVideoCountdownBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemNewsSameCateHolder(binding)
        }
    }
}
