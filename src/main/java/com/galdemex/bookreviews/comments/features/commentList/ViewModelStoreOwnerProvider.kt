/*
 * Delegates each call to the wrapped function, with no caching of the returned owner.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(
    private val provider: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
