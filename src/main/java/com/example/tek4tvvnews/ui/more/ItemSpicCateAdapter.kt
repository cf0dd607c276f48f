/*
 * Shows a fixed list of SpiCate items in a RecyclerView and hands view creation and binding to
 * ItemSpicCateHolder. Each row click is forwarded with the item's private key and name through a
 * replaceable callback.
 */
package com.example.tek4tvvnews.ui.more

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.model.SpiCate

class ItemSpicCateAdapter(
    private val list: MutableList<SpiCate>,
    val domainImg: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The callback is read at bind time, so reassigning it only affects rows bound afterwards.
     */
    var onClickItem: (privatekey: String, name: String) -> Unit = { privatekey: String, name: String -> }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemSpicCateHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSpicCateHolder).bind(getItem(position), onClickItem,domainImg)


    }

    override fun getItemCount(): Int = list.size

    fun getItem(position: Int): SpiCate {
        return list[position]
    }
}
