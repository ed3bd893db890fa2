/*
 * Adapts a function that produces a ViewModelStoreOwner, calling it again on every invoke with no
 * caching.
 */
package com.galdemex.vellenex.utils

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
