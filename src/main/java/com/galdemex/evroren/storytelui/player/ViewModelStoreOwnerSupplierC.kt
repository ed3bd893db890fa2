/*
 * Narrows an untyped supplier to ViewModelStoreOwner by cast, so a wrong or null result fails at
 * call time.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierC(
    private val supplier: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
