/*
 * Displays Component items as hot header rows; each bind passes the whole list and the click
 * callback, so the holder picks its own item by position.
 */
package com.example.tek4tvvnews.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.Component

class ItemHeaderHotAdapter(private val listHotHeader: List<Component>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the tapped component's privateKey; does nothing until reassigned.
     */
    var articleClickListener: (String) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHeaderHotHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHeaderHotHolder).bind(listHotHeader, articleClickListener)
    }

    override fun getItemCount(): Int = listHotHeader.size
}
