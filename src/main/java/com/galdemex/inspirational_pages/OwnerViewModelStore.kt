/*
 * Returns the view-model store of a lazily resolved owner, resolving that owner the first time it
 * is asked for.
 */
package com.galdemex.inspirational_pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
