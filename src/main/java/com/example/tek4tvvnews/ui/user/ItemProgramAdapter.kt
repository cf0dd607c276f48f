/*
 * Shows a fixed list of programs in a RecyclerView, with ItemProgramHolder creating and filling
 * each row.
 */
package com.example.tek4tvvnews.ui.user

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tek4tvvnews.model.ProgramModel

class ItemProgramAdapter(
    private val listProgram: List<ProgramModel>,
    private val imageDomain: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the clicked program's private key; it is read at bind time, so assign it before
     * rows are bound or bound rows keep the previous callback.
     */
    var onClickItem: ((String) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemProgramHolder.from(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only creates ItemProgramHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemProgramHolder).bind(
            getItem(position),
            onClickItem,
            imageDomain
        )
    }

    override fun getItemCount() = listProgram.size

    fun getItem(position: Int): ProgramModel {
        return listProgram[position]
    }
}
