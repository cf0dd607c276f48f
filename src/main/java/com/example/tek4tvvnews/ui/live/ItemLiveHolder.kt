/*
 * Binds one schedule entry to a row, showing its name, its start and end times cut to hours and
 * minutes, and an optional description. bind takes the whole list plus a position rather than a
 * single entry. It also wires a tap on the row to the given no-argument callback. from inflates
 * the row layout against the parent without attaching it.
 */
package com.example.tek4tvvnews.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.ItemScheduleLiveBinding
import com.example.tek4tvvnews.model.EPGModel
import java.text.SimpleDateFormat

class ItemLiveHolder(binding: ItemScheduleLiveBinding) : RecyclerView.ViewHolder(binding.root) {
    private val tvTitle = binding.tvNameSchedule
    private val tvStartTime = binding.tvStartTime
    private val tvEndTime = binding.tvEndTime
    private val item = binding.root
    private val tvDes = binding.tvEpgDes
    fun bind(listSchedule:List<EPGModel>, position: Int, onClickLive:() -> Unit){
        // Made visible again first, because an earlier bind on this recycled holder may have set
        // it to GONE.
        tvDes.visibility = View.VISIBLE
        tvTitle.text = listSchedule[position].name
        item.setOnClickListener{
            onClickLive()
        }
        // Both times are parsed in the device's default zone and then reformatted, so a start of
        // 18:30:00 on any day shows as 18:30. Input that does not match makes parse throw.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val startTimeSchedule = sdf.parse(listSchedule[position].startTime)
        val endTimeSchedule = sdf.parse(listSchedule[position].endTime)
        val sdfTime = SimpleDateFormat("HH:mm")
        val startTime = sdfTime.format(startTimeSchedule!!)
        val endTime = sdfTime.format(endTimeSchedule!!)
        tvStartTime.text = startTime
        tvEndTime.text = endTime
        // A null or empty description removes the view from the layout, so it takes no space in
        // the row.
        if(listSchedule[position].description != "" && listSchedule[position].description != null){
            tvDes.text = listSchedule[position].description
        }else{
            tvDes.visibility = View.GONE
        }

    }
    companion object{
        fun from(parent: ViewGroup): ItemLiveHolder {
            val binding = ItemScheduleLiveBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ItemLiveHolder(binding)
        }
    }
}
