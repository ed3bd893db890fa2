/*
 * Supplies CreationExtras like CreationExtrasProvider, but both the producer's result and the
 * owner may be null.
 */
package com.galdemex.vellenex.utils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras first, then the owner's default extras, else empty extras.
class FallbackCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner?>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer returning null also falls through to the owner, and a null owner fails the
        // cast, so both cases end in CreationExtras.Empty.
        val owner = extrasProducer?.invoke() ?: run {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }
        return owner ?: CreationExtras.Empty
    }
}
