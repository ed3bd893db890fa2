package com.galdemex.profile.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory when it has one, otherwise the fragment's.
fun OwnerFactoryProviderC(
    fragment: Fragment,
    lazyOwner: Lazy<ViewModelStoreOwner>,
) = {
    lazyOwner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
