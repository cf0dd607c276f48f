package com.example.tek4tvvnews.ui.more

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.home.postLike

/**
 * A named function-type class that handles when like button is clicked
 */
internal class ProgramDetailFragmentSetupDataClosure1x4(
        private val owner: ProgramDetailFragmentSetupDataClosure,
        private val playlist: Playlist) : View.OnClickListener {

    /**
     * Always likes the playlist's first media. This needs a non-empty media list with a non-null
     * id and title. The icon switches to checked right after postLike is called.
     */
    override fun onClick(v: View?) {
        // Post to server
        postLike(owner.fragment.viewModelPost, playlist.media!![0].id!!.toLong(), playlist.media!![0].title!!)
        // Mark like icon as checked
        owner.fragment.binding.sectionCate.ivLike
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    owner.fragment.binding.sectionCate.ivLike.context,
                    R.drawable.ic_like_checked)
            )
    }
}
