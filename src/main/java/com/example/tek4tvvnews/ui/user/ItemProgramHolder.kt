/*
 * Holds one program row: it inflates the item layout, loads the program icon with Glide into the
 * image view, sets the title and forwards clicks with the program's private key.
 */
package com.example.tek4tvvnews.ui.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemProgramBinding
import com.example.tek4tvvnews.model.ProgramModel

class ItemProgramHolder(binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root) {
    private val img: ImageView = binding.imgItem
    private val tvTitle: TextView = binding.tvTitleItem
    private val item: ConstraintLayout = binding.root

    fun bind(program: ProgramModel, onClickItem: (String) -> Unit, imageDomain: String?) {
        try {
            // Icons starting with https are loaded as full URLs; any other value is appended to
            // imageDomain, e.g. domain "D" and icon "x.jpg" load "Dx.jpg", so the domain must
            // carry its own trailing separator.
            if (program.icon.startsWith("https")) {
                Glide.with(img).load(program.icon).thumbnail(0.5f).centerCrop()
                    .placeholder(R.drawable.image_default).into(img)
            } else {
                Glide.with(img).load(imageDomain + program.icon).thumbnail(0.5f).centerCrop()
                    .placeholder(R.drawable.image_default).into(img)
            }
        } catch (e: IndexOutOfBoundsException) {
            // If an IndexOutOfBoundsException is raised while loading, the bundled default image
            // is shown instead.
            Glide.with(img).load(R.drawable.image_default).thumbnail(0.5f)
                .placeholder(R.drawable.image_default).into(img)
        }

        tvTitle.text = program.name

        // click item to select program
        item.setOnClickListener { onClickItem.invoke(program.privateKey) }
    }

    companion object {
        fun from(parent: ViewGroup): ItemProgramHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemProgramHolder(binding)
        }
    }

}
