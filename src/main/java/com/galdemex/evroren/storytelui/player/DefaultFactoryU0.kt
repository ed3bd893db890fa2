/*
 * Chooses a ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerProducer.value initializes the lazy owner on first use. An owner that is not
 * HasDefaultViewModelProviderFactory falls back to the fragment.
 */
fun defaultFactoryU0(fragment: Fragment, ownerProducer: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
