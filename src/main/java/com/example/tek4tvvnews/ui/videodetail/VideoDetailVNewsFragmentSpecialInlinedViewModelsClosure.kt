/*
 * Returns the fragment captured at construction every time it is invoked.
 */
package com.example.tek4tvvnews.ui.videodetail

import androidx.fragment.app.Fragment

class VideoDetailVNewsFragmentSpecialInlinedViewModelsClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment

    }

}
