/*
 * List of video quality choices. Each row shows a height label and marks the row whose label
 * equals curRes. A tap passes the width and height entries at that position to the listener set
 * through setOnQualitySelectedListener. The default listener does nothing, so taps before one is
 * set are dropped. The row count comes from listHeight, so listWidth needs at least as many
 * entries.
 */
package com.example.tek4tvvnews.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.databinding.ItemQualityBinding

class ItemQualityAdapter(
    private val listWidth: List<String>,
    private val listHeight: List<String>,
    private val curRes: String
) : RecyclerView.Adapter<ItemQualityAdapter.ItemQualityHolder>() {

    private var qualitySelectedListener: (String, String) -> Unit = { _, _ -> }

    fun setOnQualitySelectedListener(listener: (String, String) -> Unit) {
        qualitySelectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemQualityHolder {
        return ItemQualityHolder(ItemQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // the labels go out without their trailing "p" ("Auto" -> "Aut")
    override fun onBindViewHolder(holder: ItemQualityHolder, position: Int) {
        holder.binding.tvQuallity.text = listHeight[position]
        // The comparison uses the full label, before any trimming. INVISIBLE keeps the mark's
        // space, so selected and unselected rows line up.
        holder.binding.isSelect.visibility = if (listHeight[position] == curRes) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            qualitySelectedListener(listWidth[position].dropLast(1), listHeight[position].dropLast(1))
        }
    }

    override fun getItemCount(): Int {
        return listHeight.size
    }

    class ItemQualityHolder(val binding: ItemQualityBinding) : RecyclerView.ViewHolder(binding.root)
}
