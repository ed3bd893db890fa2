/*
 * Produces the CreationExtras used to build a ViewModel, trying three sources in order: the
 * supplier's result, then the lazy owner's default extras if the owner has a default factory, then
 * CreationExtras.Empty.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val supplier: Function0<Any?>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner's Lazy is resolved only when the supplier is null or returns null; a non-null
        // supplier result that is not CreationExtras makes the unchecked cast throw instead of
        // falling back.
        var extras =
            supplier?.invoke() as CreationExtras?
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        if (extras == null) extras = CreationExtras.Empty

        return extras
    }
}
