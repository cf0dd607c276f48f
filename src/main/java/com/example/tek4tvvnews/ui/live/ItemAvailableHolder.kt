/*
 * Binds one schedule entry into a schedule row that shows the name in black, the start and end
 * times cut down to HH:mm, and the description only when it is non-empty. Tapping the row passes
 * the entry's name and url to the callback supplied by the adapter. from(parent) inflates the row,
 * and bind fills it on every reuse. Times are parsed with ItemEPGAdapter's shared dateFormatter,
 * so the entry strings must match that pattern.
 */
package com.example.tek4tvvnews.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemScheduleBinding
import com.example.tek4tvvnews.model.EPGModel
import java.text.SimpleDateFormat

class ItemAvailableHolder(binding: ItemScheduleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val tvTitle = binding.tvNameSchedule
    private val tvStartTime = binding.tvStartTime
    private val tvEndTime = binding.tvEndTime
    private val item = binding.root
    private val tvDes = binding.tvEpgDes

    fun bind(epg: EPGModel, onClickItem: (String, String) -> Unit) {
        // Rows are recycled, so the description is shown again first; otherwise a row hidden for
        // an earlier entry would stay GONE.
        tvDes.visibility = View.VISIBLE
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.black))
        tvTitle.text = epg.name
        item.setOnClickListener {
            // Both name and url must be non-null by the time the row is tapped.
            onClickItem(epg.name!!, epg.url!!)
        }
        val startTime = ItemEPGAdapter.dateFormatter.parse(epg.startTime)
        val endTime = ItemEPGAdapter.dateFormatter.parse(epg.endTime)
        // A start value whose time part is 14:05:00 is shown as 14:05.
        val sdfTime = SimpleDateFormat("HH:mm")
        val startH = sdfTime.format(startTime!!)
        val endH = sdfTime.format(endTime!!)
        tvStartTime.text = startH
        tvEndTime.text = endH
        if (epg.description != "" && epg.description != null) {
            tvDes.text = epg.description
        } else {
            tvDes.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup): ItemAvailableHolder {
            return ItemAvailableHolder(
                ItemScheduleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
