/*
 * Returns the view model store of a lazily produced owner, so the owner is created on the first
 * invoke and reused afterwards.
 */
package com.galdemex.vellenex.utils

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer.value
        return owner.viewModelStore
    }
}
