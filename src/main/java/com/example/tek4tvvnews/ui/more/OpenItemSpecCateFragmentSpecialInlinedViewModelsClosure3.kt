package com.example.tek4tvvnews.ui.more

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for a viewModels() delegate.
 */
class OpenItemSpecCateFragmentSpecialInlinedViewModelsClosure3(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so it owns the view models.
     */
    override fun invoke(): Fragment =  fragment
}
