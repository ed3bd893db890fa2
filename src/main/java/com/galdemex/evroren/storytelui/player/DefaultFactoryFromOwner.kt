/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryFromOwner(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner without a default factory gives null here, which sends the elvis to the
        // fragment; reading owner.value always initializes the Lazy.
        val origin = (owner.value as? HasDefaultViewModelProviderFactory)
        return (origin?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
