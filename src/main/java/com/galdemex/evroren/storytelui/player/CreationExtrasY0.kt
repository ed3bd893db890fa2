/*
 * Returns the producer's CreationExtras when one is given, else the owner's default extras, and
 * falls back to the empty extras.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtrasY0(
    extrasProducer: (() -> CreationExtras)?,
    storeProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // The owner lazy is initialized here only if extrasProducer is null. Without
    // HasDefaultViewModelProviderFactory, the result is Empty.
    return extrasProducer?.invoke()
        ?: (storeProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
