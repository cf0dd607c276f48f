/*
 * Turns a producer of a ViewModelStoreOwner into a producer of its ViewModelStore, calling the
 * producer again on each invocation.
 */
package com.example.tek4tvvnews.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OpenNotiFiFragmentSpecialInlinedViewModelsClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
