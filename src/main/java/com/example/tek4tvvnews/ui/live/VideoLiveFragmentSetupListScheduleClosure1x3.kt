/*
 * Click listener whose only effect is to rerun the fragment's setupVideoLive.
 */
package com.example.tek4tvvnews.ui.live

import android.view.View

internal class VideoLiveFragmentSetupListScheduleClosure1x3(private val setup: VideoLiveFragmentSetupListScheduleClosure) : View.OnClickListener {
    override fun onClick(v: View?) {
        setup.fragment.setupVideoLive()
    }
}
