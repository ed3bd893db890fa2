/*
 * Returns the view model store of the lazy owner, resolving the owner when it is first read.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun viewModelStoreV1(
    ownerProducer: Lazy<ViewModelStoreOwner>
): ViewModelStore = ownerProducer.value.viewModelStore
