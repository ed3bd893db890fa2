/*
 * Returns the owner's default ViewModelProvider.Factory when it supplies one, otherwise the
 * fragment's default factory.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The lazy owner is always resolved here. A plain ViewModelStoreOwner makes the cast yield null,
 * so the fragment's factory is used.
 */
fun defaultFactoryW1(fragment: Fragment, ownerProducer: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
