/*
 * Chooses the view model factory: the lazy owner's default factory when it offers one, otherwise
 * the fragment's own default factory.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class FragmentViewModelFactoryFallback(
    private val fragment: Fragment,
    private val ownerRef: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerRef.value resolves the lazy owner on the first call; later calls reuse that
        // same owner.
        val owner = ownerRef.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
