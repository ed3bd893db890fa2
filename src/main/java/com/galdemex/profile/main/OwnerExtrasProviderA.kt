/*
 * Lambda picking creation extras: the producer's, else the owner's defaults, else empty; the lazy
 * owner is resolved only when no producer is given.
 */
package com.galdemex.profile.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun OwnerExtrasProviderA(
    extrasProducer: (() -> CreationExtras)?,
    lazyOwner: Lazy<ViewModelStoreOwner>,
) = {
    extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
