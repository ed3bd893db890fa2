/*
 * Chooses the CreationExtras for a view model: the explicit producer's extras first, then the
 * owner's default extras, else the empty extras.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtrasT0(
    extrasProducer: (() -> CreationExtras)?,
    storeProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // The lazy owner is read only when extrasProducer is null. An owner without a default factory
    // falls through to Empty.
    return extrasProducer?.invoke()
        ?: (storeProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
