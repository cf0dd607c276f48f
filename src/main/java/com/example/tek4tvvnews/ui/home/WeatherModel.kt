/*
 * Shows a rotating weather card. bind starts a main-thread coroutine that displays one Weather
 * entry, waits five seconds, advances pos and repeats, wrapping to 0 past the end. The running job
 * is stored on the holder so that a rebind or unbind can cancel it before another loop starts.
 * Each step writes temperature, humidity, wind speed, icon and city name, then rebuilds the
 * forecast list from that entry's daily data.
 */
package com.example.tek4tvvnews.ui.home

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.Weather
import com.example.tek4tvvnews.ui.adapter.ItemWeather7DayAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class WeatherModel : EpoxyModelWithHolder<WeatherViewHolder>() {
    @EpoxyAttribute var pos = 0
    @EpoxyAttribute lateinit var listWeather : List<Weather>

    /**
     * Uses the Main dispatcher so the loop can write to views directly; each model instance
     * creates its own scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun bind(holder: WeatherViewHolder) {
        // Cycles through the weather entries every 5 seconds
        holder.job?.cancel()
        // Cancelling the previous job first leaves only one rotation loop writing into this
        // holder.
        holder.job = scope.launch {
            // An empty list ends the loop without touching the views, and the check runs again on
            // every pass.
            while (listWeather.isNotEmpty()){
                // Wraps pos back to the first entry, for example with 3 entries pos goes 0, 1, 2,
                // and then 3 resets to 0.
                if (pos > listWeather.size - 1){
                    pos = 0
                }
                holder.tvTemp.text = "${listWeather[pos].data.currently.temperature.roundToLong()}°c"
                // Humidity arrives as a fraction, so 0.83 is shown as 83%.
                holder.tvHumidity.text = "${(listWeather[pos].data.currently.humidity * 100).roundToInt()}%"
                holder.tvIndex.text = "${listWeather[pos].data.currently.windSpeed}km/h"
                // Icon strings not listed here leave the previous image in place, and sleet reuses
                // the rain drawable.
                when(listWeather[pos].data.currently.icon){
                    "partly-cloudy-night" -> {
                        holder.ivWeather.setImageResource(R.drawable.partly_cloudy_night)
                    }
                    "cloudy" -> {
                        holder.ivWeather.setImageResource(R.drawable.cloudy)
                    }
                    "clear-day" -> {
                        holder.ivWeather.setImageResource(R.drawable.clear_day)
                    }
                    "fog" -> {
                        holder.ivWeather.setImageResource(R.drawable.fog)
                    }
                    "rain" -> {
                        holder.ivWeather.setImageResource(R.drawable.rain)
                    }
                    "sleet" -> {
                        holder.ivWeather.setImageResource(R.drawable.rain)
                    }
                    "clear-night" -> {
                        holder.ivWeather.setImageResource(R.drawable.clear_night)
                    }
                    "partly-cloudy-day" -> {
                        holder.ivWeather.setImageResource(R.drawable.partly_cloudy_day)
                    }
                }
                holder.tvCity.text = "Thời tiết ${listWeather[pos].name}"
                val flexboxLayoutManager = FlexboxLayoutManager(holder.rv7Weather.context)
                // Set the corresponding flex properties.
                flexboxLayoutManager.apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.SPACE_BETWEEN
                }
                // Drops the first daily entry and the last two, so 8 daily entries leave entries 1
                // to 5 and five days are shown.
                val itemAdapter = ItemWeather7DayAdapter(listWeather[pos].data.daily.drop(1).dropLast(2))
                holder.rv7Weather.layoutManager = flexboxLayoutManager
                holder.rv7Weather.adapter = itemAdapter
                // Suspends without blocking the main thread; a cancel during this wait ends the
                // loop before pos advances.
                delay(5000)
                pos +=1
            }

        }

    }

    override fun unbind(holder: WeatherViewHolder) {
        // Stops the rotation when the view is unbound, so the loop no longer writes into a holder
        // that may be bound to another item.
        holder.job?.cancel()
    }
}
