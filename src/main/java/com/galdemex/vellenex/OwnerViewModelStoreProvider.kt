/*
 * Returns the ViewModelStore of a lazily supplied owner.
 */
package com.galdemex.vellenex

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val lazyViewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // The first call forces the lazy owner to initialise. Later calls reuse the same owner.
        val value = lazyViewModelStoreOwner.value
        return value.viewModelStore
    }
}
