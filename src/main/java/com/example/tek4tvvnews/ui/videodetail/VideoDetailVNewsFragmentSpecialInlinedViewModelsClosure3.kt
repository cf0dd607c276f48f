/*
 * Returns the fragment it was built with, unchanged, on each invocation.
 */
package com.example.tek4tvvnews.ui.videodetail

import androidx.fragment.app.Fragment

class VideoDetailVNewsFragmentSpecialInlinedViewModelsClosure3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment

    }

}
