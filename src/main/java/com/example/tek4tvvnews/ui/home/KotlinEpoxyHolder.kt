/*
 * Epoxy holder base that keeps the bound item view and lets subclasses declare child views as
 * properties through bind(id); each property finds its view on first read and caches it.
 */
package com.example.tek4tvvnews.ui.home

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        var v: V? = null
        return ReadOnlyProperty { holder, _ -> v ?: holder.view.findViewById<V>(id)!!.also { v = it } }
    }
}
