package com.example.tek4tvvnews.ui.more

import com.airbnb.epoxy.ModelCollector

/**
 * Extension generated to add models defined in a [EpoxyModelWithHolder] defined in a library.
 */
inline fun ModelCollector.listProgram(modelInitializer: ListProgramModelBuilder.() -> Unit): Unit {
  // The initializer runs before add, so attributes are set before the model is collected.
  add(ListProgramModel_().apply(modelInitializer))
}
