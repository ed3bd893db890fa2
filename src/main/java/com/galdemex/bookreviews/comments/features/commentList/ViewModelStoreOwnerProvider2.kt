/*
 * Delegates every call to the wrapped function and returns whatever owner it produces.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(private val provider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = provider()
}
