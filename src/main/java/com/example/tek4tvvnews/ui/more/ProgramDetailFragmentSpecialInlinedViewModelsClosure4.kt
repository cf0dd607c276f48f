/*
 * Calls the owner producer on every invocation and returns that owner's view-model store, fetched
 * fresh each time.
 */
package com.example.tek4tvvnews.ui.more

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProgramDetailFragmentSpecialInlinedViewModelsClosure4(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
