/*
 * Supplies the owner's ViewModelStore, resolving the Lazy owner reference only when a store is
 * first requested.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreProviderFallback(private val ownerRef: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerRef.value
        return owner.viewModelStore
    }
}
