/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.example.tek4tvvnews.ui.home

import androidx.fragment.app.Fragment

class OpenNotiFiFragmentSpecialInlinedViewModelsClosure3(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
