/*
 * Returns a ViewModelProvider.Factory, taken from the lazily resolved owner if it implements
 * HasDefaultViewModelProviderFactory, else from the fragment.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerRef: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerRef.value
        // The elvis fallback covers an owner that is a plain ViewModelStoreOwner exposing no
        // default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
