/*
 * Function that calls ownerProducer each time it is invoked and returns that owner's
 * ViewModelStore, so the store is only looked up when it is needed.
 */
package com.example.tek4tvvnews.ui.live

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoLiveFragmentSpecialInlinedViewModelsClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
