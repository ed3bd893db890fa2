/*
 * Resolves view model CreationExtras in this order: the given producer, then the owner's defaults,
 * then the empty extras.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtrasU1(
    extrasProducer: (() -> CreationExtras)?,
    storeProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // storeProducer is resolved only when extrasProducer is null. Owners that lack default extras
    // give CreationExtras.Empty.
    return extrasProducer?.invoke()
        ?: (storeProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
