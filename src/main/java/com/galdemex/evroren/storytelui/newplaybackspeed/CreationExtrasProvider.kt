/*
 * Produces the CreationExtras used when a view model is built. A given producer's non-null result
 * wins; otherwise the lazily resolved owner's default extras are used; otherwise
 * CreationExtras.Empty is returned.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: run {
                // The owner lazy is resolved only when the producer is absent or returns null, so
                // supplying extras never forces the owner to be created.
                val owner = ownerLazy.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
