/*
 * Gives the lazy owner's ViewModelStore, triggering the owner's one-time initialization if needed.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun viewModelStoreX0(
    ownerProducer: Lazy<ViewModelStoreOwner>
): ViewModelStore = ownerProducer.value.viewModelStore
