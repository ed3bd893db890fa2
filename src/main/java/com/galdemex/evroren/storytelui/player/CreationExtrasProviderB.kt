/*
 * Resolves CreationExtras in one elvis chain: the supplier's result first, then the owner's
 * defaultViewModelCreationExtras, then CreationExtras.Empty, so the result is never null.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderB(
    private val supplier: Function0<Any?>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Forcing owner.value happens only when the supplier is absent or yields null, so an early
        // call with a supplier never initializes the owner.
        return supplier?.invoke() as CreationExtras?
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
