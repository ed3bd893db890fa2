/*
 * Invokes the supplier on each call and casts the result to ViewModelStoreOwner, throwing for null
 * or other types.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierE(
    private val supplier: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
