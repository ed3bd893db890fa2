/*
 * Returns the ViewModelStore of a lazily held owner, and resolves that owner on the first call.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
