package com.example.tek4tvvnews.ui.news

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for viewModels()
class NewsDetailFragmentSpecialInlinedViewModelsClosure(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment on every call, so it owns the view models.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
