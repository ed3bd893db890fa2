/*
 * Resolves the creation extras used when building a view model, trying sources in a fixed order.
 */
package com.galdemex.vellenex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class CreationExtrasSource(val producer: Function0<CreationExtras>?, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // An explicit producer wins, then the owner's defaults if it offers them, else empty
        // extras; the owner is only resolved when the producer is absent or gives null.
        return producer?.invoke()
                ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
