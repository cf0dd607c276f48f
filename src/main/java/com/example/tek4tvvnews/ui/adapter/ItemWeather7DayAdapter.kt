/*
 * Shows a fixed list of Daily forecasts in a RecyclerView, one row per entry. Each row is created
 * with ItemWeather7DayHolder.from and bound to the entry at its position.
 */
package com.example.tek4tvvnews.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.Daily

class ItemWeather7DayAdapter (private val listDaily: List<Daily>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemWeather7DayHolder.from(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemWeather7DayHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemWeather7DayHolder).bind(
            getItem(
                position
            )
        )
    }

    override fun getItemCount(): Int {
        return listDaily.size
    }
    private fun getItem(position: Int): Daily {
        return listDaily[position]
    }
}
