/*
 * Picks the view-model factory, preferring the store owner's own default factory over the
 * fragment's.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class ViewModelFactoryResolver(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use.
        val storeOwner = ownerLazy.value
        // The is-check smart-casts the owner, so its default factory is used only when it offers
        // one.
        return if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
