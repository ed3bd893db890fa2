package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import bz.a_2
import kotlin.jvm.internal.Lambda
import qy.h_2

/** Supplies the owner's default factory, falling back to the fragment's own. */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: h_2<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), a_2<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on every call rather than at construction.
        val owner = f0_2.a(ownerLazy)
        // An owner without a default factory falls back to the fragment's own factory.
        val factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}
