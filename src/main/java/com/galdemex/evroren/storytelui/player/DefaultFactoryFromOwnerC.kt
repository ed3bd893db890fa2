/*
 * Chooses a ViewModel factory: the lazily resolved owner's default factory if it exposes one, else
 * the fragment's default factory.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryFromOwnerC(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A plain ViewModelStoreOwner makes the safe cast yield null, so the fragment supplies the
        // factory instead.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
