package com.example.tek4tvvnews.ui.more

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the owner given by [ownerProducer].
 */
class OpenItemSpecCateFragmentSpecialInlinedViewModelsClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the store always comes from its current owner.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
