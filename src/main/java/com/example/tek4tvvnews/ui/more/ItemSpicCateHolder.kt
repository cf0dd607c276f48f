/*
 * Binds one SpiCate to an item_program row: it loads the image with Glide, sets the title and
 * makes the whole row call the click callback. Holders are built through the from factory, which
 * inflates the binding.
 */
package com.example.tek4tvvnews.ui.more

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ItemProgramBinding
import com.example.tek4tvvnews.model.SpiCate

class ItemSpicCateHolder(binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root) {
    private val img: ImageView = binding.imgItem
    private val tvTitle: TextView = binding.tvTitleItem
    private val itemRoot: ConstraintLayout = binding.root

    fun bind(item: SpiCate, onClickItem: (String, String) -> Unit, domainImg: String?) {

        try {
            // Values starting with https are loaded unchanged. Any other value is appended to
            // domainImg, and a null domainImg puts the literal text null before the path.
            if (item.image.startsWith("https")){
                Glide.with(img)
                    .load(item.image)
                    .thumbnail(.5f)
                    .centerCrop()
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }else{
                Glide.with(img)
                    .load(domainImg+item.image)
                    .thumbnail(.5f)
                    .centerCrop()
                    .placeholder(R.drawable.image_default)
                    .into(img)
            }
        } catch (e: IndexOutOfBoundsException) {
            // If an IndexOutOfBoundsException is raised while building the request, the
            // placeholder drawable is loaded instead.
            Glide.with(img)
                .load(R.drawable.image_default)
                .thumbnail(.5f)
                .placeholder(R.drawable.image_default)
                .into(img)
        }
        tvTitle.text = item.name

        itemRoot.setOnClickListener {
            onClickItem(item.privateKey, item.name)
        }

    }

    companion object {

        fun from(parent: ViewGroup): ItemSpicCateHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = ItemProgramBinding.inflate(inflater, parent, false)
            return ItemSpicCateHolder(binding)
        }
    }

}
