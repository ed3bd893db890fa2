package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import bz.a_2
import kotlin.jvm.internal.Lambda
import qy.h_2

/** Supplies the view model store of the lazily resolved owner. */
class ViewModelStoreProvider(private val ownerLazy: h_2<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), a_2<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The owner is resolved only when the store is requested, not at construction.
        val owner = f0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
