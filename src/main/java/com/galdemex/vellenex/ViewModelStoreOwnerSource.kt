/*
 * Wraps another owner-producing function and returns whatever it yields, calling it anew on each
 * invocation.
 */
package com.galdemex.vellenex

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class ViewModelStoreOwnerSource(val producer: Function0<out ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
