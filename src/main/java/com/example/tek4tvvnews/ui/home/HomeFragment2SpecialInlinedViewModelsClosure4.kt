/*
 * Calls the owner producer on every invoke and returns that owner's `ViewModelStore`.
 */
package com.example.tek4tvvnews.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragment2SpecialInlinedViewModelsClosure4(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
