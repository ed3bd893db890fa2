/*
 * Picks CreationExtras for a view model: the producer's result if a producer exists, otherwise the
 * owner's defaults, otherwise the empty extras.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtrasX1(
    extrasProducer: (() -> CreationExtras)?,
    storeProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // A null extrasProducer is the only path that touches the lazy owner. A plain owner yields
    // Empty.
    return extrasProducer?.invoke()
        ?: (storeProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
