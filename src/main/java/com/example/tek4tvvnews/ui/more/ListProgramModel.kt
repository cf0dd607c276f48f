/*
 * An Epoxy model that renders a list of MediaVnews as a nested two-column grid inside
 * item_list_epoxy. Clicks in the grid are passed out through programClickItem.
 */
package com.example.tek4tvvnews.ui.more

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.adapter.ItemPlaylistGridAdapter

@EpoxyModelClass(layout = R.layout.item_list_epoxy)
abstract class ListProgramModel : EpoxyModelWithHolder<ListProgramViewHolder>() {
    @EpoxyAttribute
    lateinit var listVideo: List<MediaVnews>

    /**
     * This attribute is left out of Epoxy's hashing, so a changed lambda alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var programClickItem: (video: MediaVnews) -> Unit = { }

    override fun bind(holder: ListProgramViewHolder) {
        val mlp = holder.rvProgram.layoutParams as ViewGroup.MarginLayoutParams

        mlp.setMargins(
            0,
            holder.rvProgram.context.resources.getDimensionPixelSize(R.dimen.margin_end),
            holder.rvProgram.context.resources.getDimensionPixelSize(R.dimen.margin_top),
            0
        )
        // requestLayout makes the new margins take effect.
        holder.rvProgram.requestLayout()

        // A new layout manager and adapter are created on every bind, so the inner grid is rebuilt
        // from listVideo each time.
        holder.rvProgram.layoutManager = GridLayoutManager(holder.rvProgram.context, 2)
        val adapter = ItemPlaylistGridAdapter(
            listVideo
        )
        holder.rvProgram.adapter = adapter
        adapter.videoClickListener = {
            programClickItem(it)
        }

    }
}
