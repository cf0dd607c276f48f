/*
 * Fills one row of a schedule list from a list of EPGModel entries. The holder is built through
 * from, which inflates the row layout without attaching it to the parent, and bind is then called
 * with the list and a row position. bind resets the description's visibility and the text colors,
 * then sets the name. It turns the start and end strings into HH:mm times through the
 * ItemEPGAdapter.dateFormatter shared in the companion, and hides the description when it has no
 * text.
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

class ItemScheduleHolder(binding: ItemScheduleBinding) : RecyclerView.ViewHolder(binding.root){
    private val tvTitle = binding.tvNameSchedule
    private val tvStartTime = binding.tvStartTime
    private val tvEndTime = binding.tvEndTime
    private val tvDes = binding.tvEpgDes

    fun bind(listSchedule: List<EPGModel>, position: Int){
        // Visibility is reset on every bind because a recycled holder may still be GONE from an
        // earlier row that had no description.
        tvDes.visibility = View.VISIBLE
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.black_op_20))
        tvDes.setTextColor(ContextCompat.getColor(tvTitle.context,R.color.black_op_20))
        tvTitle.text = listSchedule[position].name
        val dateStart = ItemEPGAdapter.dateFormatter.parse(listSchedule[position].startTime)
        val dateEnd = ItemEPGAdapter.dateFormatter.parse(listSchedule[position].endTime)

        // Only the hour and minute of the parsed dates are shown, on a 24-hour clock, so a start
        // at 9:05 in the evening reads 21:05.
        val formatHour = SimpleDateFormat("HH:mm")
        val startH =  formatHour.format(dateStart!!)
        val endH =  formatHour.format(dateEnd!!)
        tvStartTime.text = startH
        tvEndTime.text = endH
        // An empty or null description leaves the view GONE until the next bind resets it.
        if (listSchedule[position].description !="" && listSchedule[position].description !=null){
            tvDes.text = listSchedule[position].description
        }else{
            tvDes.visibility = View.GONE
        }
    }
    companion object{
        fun from(parent: ViewGroup): ItemScheduleHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemScheduleBinding.inflate(layoutInflater, parent, false)
            return ItemScheduleHolder(binding)
        }
    }
}
