/*
 * Supplies, as a no-argument function, the ViewModelProvider.Factory to use: the owner's own
 * default factory, or else the fragment's.
 */
package com.galdemex.vellenex.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // Example: an owner that does not implement HasDefaultViewModelProviderFactory yields null
        // above, so the fragment's factory is returned.
        return hasDefaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
