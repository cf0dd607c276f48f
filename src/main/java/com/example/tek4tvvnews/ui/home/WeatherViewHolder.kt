/*
 * Holds the weather item's views, each looked up by id through bind: city, temperature, humidity,
 * index, a list and an image. It also has a job slot for coroutine work tied to this holder.
 */
package com.example.tek4tvvnews.ui.home

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.R
import kotlinx.coroutines.Job

class WeatherViewHolder  : KotlinEpoxyHolder() {
    val tvCity by bind<TextView>(R.id.tvCity)
    val tvTemp by bind<TextView>(R.id.tvTemp)
    val tvHumidity by bind<TextView>(R.id.tvhumidityValue)
    val tvIndex by bind<TextView>(R.id.tvIndexValue)
    val rv7Weather by bind<RecyclerView>(R.id.rvWeather7d)
    val ivWeather by bind<ImageView>(R.id.ivWeather)
    var job: Job? = null
}
