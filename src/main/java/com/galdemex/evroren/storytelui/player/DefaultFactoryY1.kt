/*
 * Chooses the view model factory from the owner's default factory if it has one, falling back to
 * the fragment's default factory.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Accessing ownerProducer.value initializes the owner once. Owners without a default factory defer
 * to the fragment's factory.
 */
fun defaultFactoryY1(fragment: Fragment, ownerProducer: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
