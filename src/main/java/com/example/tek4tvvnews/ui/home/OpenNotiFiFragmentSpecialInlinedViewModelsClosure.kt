package com.example.tek4tvvnews.ui.home

import androidx.fragment.app.Fragment

class OpenNotiFiFragmentSpecialInlinedViewModelsClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
