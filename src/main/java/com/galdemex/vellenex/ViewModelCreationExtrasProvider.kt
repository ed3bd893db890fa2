/*
 * Resolves creation extras in three steps: a non-null result from the caller's provider, then the
 * owner's default extras, and finally empty extras.
 */
package com.galdemex.vellenex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val lazyViewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A provider that is missing or returns null both fall through to the owner. The lazy
        // owner is not touched when extras are provided.
        val provided = extrasProvider?.invoke()
        if (provided != null) {
            return provided
        }

        val owner = lazyViewModelStoreOwner.value
        // Owners without a default factory have no default extras, so CreationExtras.Empty is
        // returned for them.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras

        } else {
            return CreationExtras.Empty
        }
    }
}
