/*
 * Renders one forecast day: rounded temperatures with a °c suffix, an icon picked from the Daily
 * icon string, and a short weekday name taken from the Unix timestamp. from inflates the row
 * layout, and bind fills it for each position.
 */
package com.example.tek4tvvnews.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemWeather7dayBinding
import com.example.tek4tvvnews.model.Daily
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToLong

class ItemWeather7DayHolder (binding: ItemWeather7dayBinding): RecyclerView.ViewHolder(binding.root){
    private val tempMin = binding.tvTempMax
    private val tempMax = binding.tvTempMin
    val icon: ImageView = binding.ivIcDay1
    private val day = binding.tvDay1
    @SuppressLint("SimpleDateFormat")
    fun bind(weatherDaily: Daily)
    {
        // roundToLong rounds ties toward positive infinity, so 23.5 gives "24°c". A NaN
        // temperature throws IllegalArgumentException.
        tempMax.text = weatherDaily.temperatureMax.roundToLong().toString() + "°c"
        tempMin.text = weatherDaily.temperatureMin.roundToLong().toString() + "°c "
        when(weatherDaily.icon){
            "partly-cloudy-night" ->{
                icon.setImageResource(R.drawable.partly_cloudy_night)
            }
            "cloudy" ->{
                icon.setImageResource(R.drawable.cloudy)
            }
            "clear-day" ->{
                icon.setImageResource(R.drawable.clear_day)
            }
            "fog" ->{
                icon.setImageResource(R.drawable.fog)
            }
            "rain" ->{
                icon.setImageResource(R.drawable.rain)
            }
            "sleet" ->{
                // Sleet reuses the rain drawable.
                icon.setImageResource(R.drawable.rain)
            }
            "clear-night"-> icon.setImageResource(R.drawable.clear_night)
            "partly-cloudy-day" ->{
                icon.setImageResource(R.drawable.partly_cloudy_day)
            }
            else -> icon.setImageDrawable(null)
        }
        // time is in seconds and Date expects milliseconds, so 86400 becomes 86400000, one day
        // after the epoch.
        val date = Date(weatherDaily.time*1000)
        // EEE yields the abbreviated weekday, such as Mon, in the device's default locale and time
        // zone.
        val simpleDateFormat = SimpleDateFormat("EEE")
        day.text = simpleDateFormat.format(date)
    }


    companion object{
        fun from(parent: ViewGroup): ItemWeather7DayHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemWeather7dayBinding.inflate(layoutInflater, parent, false)
            return ItemWeather7DayHolder(binding)
        }
    }

}
