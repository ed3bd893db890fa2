/*
 * Supplies the ViewModelStore of the lazily resolved owner, initializing the Lazy on the first
 * call.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
