package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderC(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read from the owner at call time, not cached.
        return f0_2.a(owner).viewModelStore
    }
}
