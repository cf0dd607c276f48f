package com.example.tek4tvvnews.ui.more

import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.ui.home.checkContentType
import com.example.tek4tvvnews.ui.home.getContentTypeFromMetadata
import com.example.tek4tvvnews.ui.home.getSlugFromMetadata
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postReport
import com.example.tek4tvvnews.ui.home.postShare

/**
 * A named function-type class that handles when a video is clicked
 */
internal class ProgramDetailFragmentSetupDataClosure1x1(
        private val owner: ProgramDetailFragmentSetupDataClosure) : (MediaVnews) -> Unit {

    /**
     * Order matters. The report and the saved position read the fragment's current id, title,
     * timeStart, firstMedia and player position. They must run before firstMedia is replaced and
     * playVideo starts the clicked media.
     */
    override fun invoke(media: MediaVnews) {

        // Reset 'Like' icon's image to unchecked
        owner.fragment.binding.sectionCate.ivLike
                .setImageDrawable(
                    AppCompatResources.getDrawable(owner.fragment.binding.sectionCate.ivLike.context,
                                                   R.drawable.ic_like)
                )
        // Calculate end time
        val endTime = System.currentTimeMillis()
        // Send a report to latest video just played
        postReport(owner.fragment.viewModelPost, owner.fragment.id,
                                  owner.fragment.title, "video", SplashScreen.deviceInfo,
                                  SplashScreen.typeNetwork,
                                  "VN", SplashScreen.ipAddress, owner.fragment.timeStart, endTime,
                                  owner.fragment.firstMedia!!)

        // Save latest progress to shared preferences
        owner.fragment.sharedPref
            .edit().putLong(owner.fragment.id, owner.fragment.player!!.currentPosition).apply()
        // Make the clicked media the current one and play it
        owner.fragment.firstMedia = media
        // After this call, the share and like buttons below are bound to the clicked media.
        // setOnClickListener replaces the listeners left by the previous selection.
        owner.fragment.playVideo(media)
        // Set click listener for share button
        owner.fragment.binding.sectionCate.ivShare.setOnClickListener {

            // Get content type and slug from meta
            owner.fragment.contentType = getContentTypeFromMetadata(media)
            // Metadata is read when the button is clicked and stored on the fragment before the
            // URL is built.
            owner.fragment.slugShare = getSlugFromMetadata(media)
            // Generate share url using basic share url + content type
            val url = checkContentType(
                owner.fragment.contentType,SplashScreen.domainShare, owner.fragment.slugShare)
            // Share intent
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }

            // startActivity returns right away, so postShare below runs whether or not the user
            // finishes sharing. The media's id and title must be non-null, or the click throws.
            owner.fragment.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
            // Push to server
            postShare(owner.fragment.viewModelPost, media.id!!.toLong() , media.title!!)
        }
        // Set click listener for like button
        owner.fragment.binding.sectionCate.ivLike.setOnClickListener {
            // Post to server
            postLike(owner.fragment.viewModelPost, media.id!!.toLong(), media.title!!)
            // Mark like icon as checked
            owner.fragment.binding.sectionCate.ivLike
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        owner.fragment.binding.sectionCate.ivLike.context,
                        R.drawable.ic_like_checked)
                )
        }
    }
}
