/*
 * Binds one Component into a popular-news row: its icon is loaded with Glide, its name becomes the
 * title, and a tap on the row reports the component's privateKey. The category, time, like and
 * share views of the shared section are hidden on every bind. The bottom divider is hidden only on
 * the last row.
 */
package com.example.tek4tvvnews.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemListPopularBinding
import com.example.tek4tvvnews.model.Component

class ItemHeaderHotHolder(private val binding: ItemListPopularBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val img: ImageView = binding.ivNewsPop
    private val txtTitle: TextView = binding.tvTitleNewsPop
    private val txtTimePublish: TextView = binding.sectionCate.tvTimeVideoNext
    private val tvCate: TextView = binding.sectionCate.tvCateVideoNext
    private val btLike: ImageView = binding.sectionCate.ivLike
    private val btShare: ImageView = binding.sectionCate.ivShare
    private val line: View = binding.bottomline

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): ItemHeaderHotHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemListPopularBinding.inflate(layoutInflater, parent, false)
            return ItemHeaderHotHolder(binding)
        }
    }

    fun bind(listHotHeader: List<Component>, articleClickListener: (String) -> Unit) {
        // Indexes the full list by layoutPosition, so this list must be the one the adapter counts
        // in getItemCount.
        val component = listHotHeader[layoutPosition]
        // Set back to visible first because holders are recycled; otherwise a holder that was once
        // the last row would keep its divider hidden. With five items, only index 4 hides it.
        line.visibility = View.VISIBLE
        if (layoutPosition == listHotHeader.size - 1) {
            line.visibility = View.GONE
        }
        try {
            Glide.with(img)
                .load(component.icon)
                .thumbnail(0.5f)
                .centerCrop()
                .placeholder(R.drawable.image_default)
                .into(img)
        } catch (e: IndexOutOfBoundsException) {
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_default)
                .fitCenter()
                .into(img)
        }

        txtTitle.text = component.name

        binding.root.setOnClickListener { articleClickListener(component.privateKey.toString()) }

        txtTimePublish.let { it.visibility = View.GONE }
        tvCate.let { it.visibility = View.GONE }
        btLike.let { it.visibility = View.GONE }
        btShare.let { it.visibility = View.GONE }
    }
}
