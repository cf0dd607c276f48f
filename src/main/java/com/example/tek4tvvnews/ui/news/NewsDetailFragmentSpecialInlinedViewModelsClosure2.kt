/*
 * Calls the owner producer anew on every invoke, so the store is looked up when needed rather than
 * fixed when this object is built.
 */
package com.example.tek4tvvnews.ui.news

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStore of the produced owner
class NewsDetailFragmentSpecialInlinedViewModelsClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
