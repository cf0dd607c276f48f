/*
 * Always returns the fragment it was built with, as a fragment producer.
 */
package com.example.tek4tvvnews.ui.home

import androidx.fragment.app.Fragment

class HomeFragment2SpecialInlinedViewModelsClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
