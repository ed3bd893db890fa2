/*
 * Supplies the CreationExtras used to build a ViewModel, as a function value passed wherever a ()
 * -> CreationExtras is expected.
 */
package com.galdemex.vellenex.utils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras first, then the owner's default extras, else empty extras.
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is never null here, so ownerLazy is read only when no producer was
        // given.
        val owner = extrasProducer?.invoke() ?: run {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }
        return owner ?: CreationExtras.Empty
    }
}
