package com.galdemex.vellenex.utils

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls producer on every invoke; any caching is up to it.
     */
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
