/*
 * Casts the supplier's result to ViewModelStoreOwner; null or a non-owner value throws instead of
 * being returned.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierB(
    private val supplier: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
