/*
 * Adds an infoAndLongformSlider call to Epoxy model collectors that builds one slider model,
 * configures it and adds it.
 */
package com.example.tek4tvvnews.ui.home.InfoAndLongform

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.infoAndLongformSlider(modelInitializer: InfoAndLongformSliderModelBuilder.() -> Unit) {
    add(InfoAndLongformSliderModel_().apply(modelInitializer))
}
