/*
 * Resolves creation extras for a lazily obtained store owner: an explicit producer wins, then the
 * owner's defaults if it provides them, else empty extras.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider<T : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<T>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is only read when no producer is given.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
