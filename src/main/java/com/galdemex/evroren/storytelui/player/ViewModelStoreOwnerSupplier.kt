/*
 * Adapts an untyped supplier to one returning a ViewModelStoreOwner; a result of any other type,
 * or null, makes the cast throw.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val supplier: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
