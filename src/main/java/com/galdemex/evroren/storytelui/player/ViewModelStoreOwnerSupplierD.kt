/*
 * Returns the supplier's value cast to ViewModelStoreOwner; the supplier runs on each call, and a
 * non-owner result throws.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierD(
    private val supplier: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
