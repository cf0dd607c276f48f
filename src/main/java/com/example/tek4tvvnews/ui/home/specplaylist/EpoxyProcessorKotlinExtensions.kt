package com.example.tek4tvvnews.ui.home.specplaylist

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a [Playlist3NewsModel_], configures it with [modelInitializer] and adds it to the collector.
 */
inline fun ModelCollector.playlist3News(modelInitializer: Playlist3NewsModelBuilder.()->Unit) {
    // modelInitializer runs inside apply before add, so the collector receives an already
    // configured model.
    add(
        Playlist3NewsModel_().apply {
            modelInitializer()
        }
    )
}
