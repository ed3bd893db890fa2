/*
 * Returns the view-model store of a lazily resolved owner, forcing the lazy value at each call.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider<T : ViewModelStoreOwner>(
    private val owner: Lazy<T>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
