/*
 * Defers to the supplied function on each call, returning whatever owner it produces.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider<T : ViewModelStoreOwner>(
    private val provider: () -> T,
) : () -> T {

    override fun invoke(): T {
        return provider()
    }

}
