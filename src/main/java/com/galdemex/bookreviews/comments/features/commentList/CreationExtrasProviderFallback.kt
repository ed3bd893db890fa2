/*
 * Yields view model creation extras: the given provider's result when one exists, else the lazily
 * resolved owner's defaults.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProviderFallback(
    private val provider: Function0<CreationExtras>?,
    private val ownerRef: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        provider?.let {
            return it.invoke()
        }
        // Reached only without a provider; an owner that is not a
        // HasDefaultViewModelProviderFactory falls back to CreationExtras.Empty.
        val owner = ownerRef.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
