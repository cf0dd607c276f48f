/*
 * An Epoxy holder that exposes the rvListEpoxy RecyclerView, which ListProgramModel fills with its
 * grid.
 */
package com.example.tek4tvvnews.ui.more

import androidx.recyclerview.widget.RecyclerView
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.ui.home.KotlinEpoxyHolder

class ListProgramViewHolder : KotlinEpoxyHolder() {
    val rvProgram by bind<RecyclerView>(R.id.rvListEpoxy)

}
