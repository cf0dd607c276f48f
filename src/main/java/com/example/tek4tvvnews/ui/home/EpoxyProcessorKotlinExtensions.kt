/*
 * Adds one builder-style function per home list model, so an Epoxy model collector can create that
 * model, configure it in a lambda and add it, all in one call.
 */
package com.example.tek4tvvnews.ui.home

import com.airbnb.epoxy.ModelCollector

/**
 * Each function creates a fresh model, applies the caller's settings to it, then adds it.
 */
inline fun ModelCollector.newsHome(modelInitializer: NewsHomeModelBuilder.() -> Unit) {
    add(NewsHomeModel_().apply(modelInitializer))
}

inline fun ModelCollector.playlistHome(modelInitializer: PlaylistHomeModelBuilder.() -> Unit) {
    add(PlaylistHomeModel_().apply(modelInitializer))
}

inline fun ModelCollector.playlistHorizontal(modelInitializer: PlaylistHorizontalModelBuilder.() -> Unit) {
    add(PlaylistHorizontalModel_().apply(modelInitializer))
}

inline fun ModelCollector.videoHome(modelInitializer: VideoHomeModelBuilder.() -> Unit) {
    add(VideoHomeModel_().apply(modelInitializer))
}

inline fun ModelCollector.weather(modelInitializer: WeatherModelBuilder.() -> Unit) {
    add(WeatherModel_().apply(modelInitializer))
}
