/*
 * Returns the fragment it wraps on each call, as a zero-argument producer.
 */
package com.example.tek4tvvnews.ui.more

import androidx.fragment.app.Fragment

internal class ProgramDetailFragmentSpecialInlinedViewModelsClosure3(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
