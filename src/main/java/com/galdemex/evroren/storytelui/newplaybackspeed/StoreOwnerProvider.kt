package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// The producer's result is cast to a store owner.
class StoreOwnerProvider(private val provider: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws at call time if the producer returns null or a non-owner.
        return provider.invoke() as ViewModelStoreOwner
    }
}
