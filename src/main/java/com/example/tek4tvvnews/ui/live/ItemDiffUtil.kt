/*
 * DiffUtil callback over two EPG lists. Two entries count as the same item when their startTime
 * values match, and a matched row is redrawn only when the two entries are not equal by equals.
 */
package com.example.tek4tvvnews.ui.live

import androidx.recyclerview.widget.DiffUtil
import com.example.tek4tvvnews.model.EPGModel

class ItemDiffUtil(private val oldList: List<EPGModel>, private val newList: List<EPGModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].startTime == newList[newItemPosition].startTime

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
