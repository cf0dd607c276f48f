/*
 * Zero-argument function that always returns the fragment passed to its constructor.
 */
package com.example.tek4tvvnews.ui.live

import androidx.fragment.app.Fragment

class VideoLiveFragmentSpecialInlinedViewModelsClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
