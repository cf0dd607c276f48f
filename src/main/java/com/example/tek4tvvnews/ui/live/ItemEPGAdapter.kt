/*
 * Shows a list of schedule entries and picks one of three row kinds for each by comparing the
 * current clock with the entry's start, its end and the next entry's start. Entries airing now, or
 * in the gap before the next one, get a live row wired to onClickLive. Ended entries get an
 * available row wired to onClickItem, and entries still ahead get a normal row. The row kind is
 * worked out from the clock each time it is asked for, never stored. submitData swaps in a new
 * list through a DiffUtil pass.
 */
package com.example.tek4tvvnews.ui.live

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.EPGModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ItemEPGAdapter(private var listSchedule: List<EPGModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared with ItemAvailableHolder and parsed in the default time zone.
         */
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        private const val TYPE_NORMAL = 1
        private const val TYPE_LIVE = 2
        private const val TYPE_AVAILABLE = 3
    }

    /**
     * The defaults do nothing, so taps before the callbacks are assigned are ignored.
     */
    var onClickItem: ((name: String, url: String) -> Unit) = { name: String, url: String -> }
    var onClickLive: (() -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unexpected type falls back to the live row.
        return when (viewType) {
            TYPE_NORMAL -> ItemScheduleHolder.from(parent)
            TYPE_LIVE -> ItemLiveHolder.from(parent)
            else -> if (viewType == TYPE_AVAILABLE) {
                ItemAvailableHolder.from(parent)
            } else ItemLiveHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType returning the same type here as it did when
        // onCreateViewHolder made the holder.
        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as ItemScheduleHolder).bind(listSchedule, position)
        } else if (getItemViewType(position) == TYPE_AVAILABLE) {
            (holder as ItemAvailableHolder).bind(getItem(position), onClickItem)
        } else {
            (holder as ItemLiveHolder).bind(listSchedule, position, onClickLive)
        }
    }

    private fun getItem(position: Int): EPGModel {
        return listSchedule[position]
    }

    override fun getItemCount(): Int {
        return listSchedule.size
    }

    fun submitData(newListSchedule: List<EPGModel>) {
        // The diff runs against the old list, and the list is replaced before dispatching, so the
        // inserts and removes line up with the new getItemCount.
        val result =
            DiffUtil.calculateDiff(ItemDiffUtil(listSchedule, newListSchedule))
        this.listSchedule = newListSchedule
        result.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        val epg = listSchedule[position]
        val startTime = dateFormatter.parse(epg.startTime)
        val startCalendar = Calendar.getInstance().apply {
            timeInMillis = startTime?.time!!
        }

        val endTime = dateFormatter.parse(epg.endTime)
        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = endTime?.time!!
        }

        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = Date().time
        }

        val startTimeNext: Date?
        val nextCalendar: Calendar

        // For the last entry the "next" start is its own start, which lies before its end. The gap
        // case can then never hold, so the last entry is live only within its own interval.
        if (position >= (listSchedule.size - 1)) {
            val epgNext = listSchedule[listSchedule.size - 1]
            startTimeNext = dateFormatter.parse(epgNext.startTime)
            nextCalendar = Calendar.getInstance().apply {
                timeInMillis = startTimeNext?.time!!
            }
        } else {
            val epgNext = listSchedule[position + 1]
            startTimeNext = dateFormatter.parse(epgNext.startTime)
            nextCalendar = Calendar.getInstance().apply {
                timeInMillis = startTimeNext?.time!!
            }
        }

        // Live while now is inside the item or in the gap before the next item starts
        return if (currentCalendar.time.after(startCalendar.time)
            && currentCalendar.time.before(endCalendar.time)
            || (currentCalendar.time.after(endCalendar.time)
                    && currentCalendar.time.before(nextCalendar.time))
        ) {
            // Example: an entry runs from 10:00 to 11:00 and the next starts at 11:30; at 11:15
            // the entry is still live.
            TYPE_LIVE
        } else if (endCalendar.time.before(currentCalendar.time)) {
            // Under the same entry, at 11:45 it has ended and becomes available.
            TYPE_AVAILABLE
        } else {
            // This also covers a current time exactly equal to the start, because after() and
            // before() are strict.
            TYPE_NORMAL
        }
    }
}
