package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.f0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.CreationExtras

fun creationExtrasY0(
    extrasProducer: (() -> CreationExtras)?,
    storeProducer: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // Caller-supplied extras take priority. The owner's defaults apply only without
    // extrasProducer, and Empty applies when the owner has neither.
    return extrasProducer?.invoke()
        ?: (f0_2.a(storeProducer) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
