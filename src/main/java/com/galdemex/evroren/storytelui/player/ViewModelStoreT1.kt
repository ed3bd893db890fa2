/*
 * Returns the lazy owner's view model store, initializing that owner on first access.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun viewModelStoreT1(
    ownerProducer: Lazy<ViewModelStoreOwner>
): ViewModelStore = ownerProducer.value.viewModelStore
