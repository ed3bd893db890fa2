/*
 * Delegates to a supplied function to obtain a ViewModelStoreOwner.
 */
package com.galdemex.vellenex

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val velleNexFragment: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        // The supplier is called again on every invocation, and nothing is cached.
        return velleNexFragment()
    }
}
