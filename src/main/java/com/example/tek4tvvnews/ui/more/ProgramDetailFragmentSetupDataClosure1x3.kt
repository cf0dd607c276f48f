package com.example.tek4tvvnews.ui.more

import android.content.Intent
import android.view.View
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import com.example.tek4tvvnews.ui.home.postShare

/**
 * A named function-type class that handles when share button is clicked
 */
internal class ProgramDetailFragmentSetupDataClosure1x3(
        private val owner: ProgramDetailFragmentSetupDataClosure,
        private val playlist: Playlist) : View.OnClickListener {

    /**
     * Always shares the playlist's first media. playlist.media must be non-empty, and its first
     * item needs a non-null id and title, or the click throws.
     */
    override fun onClick(v: View?) {
        // Get content type and slug from meta
        owner.fragment.contentType = getContentTypeFromMetadata(playlist.media!![0])
        owner.fragment.slugShare = getSlugFromMetadata(playlist.media!![0])
        // Generate share url using basic share url + content type
        val url = checkContentType(
            owner.fragment.contentType,SplashScreen.domainShare, owner.fragment.slugShare)
        // Share intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        // The share is posted once the chooser opens, not when sharing completes.
        owner.fragment.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
        // Push to server
        postShare(
            owner.fragment.viewModelPost, playlist.media!![0].id!!.toLong(), playlist.media!![0].title!!)
    }
}
