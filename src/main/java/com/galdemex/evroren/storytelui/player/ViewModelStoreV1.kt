package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * This has the same body as viewModelStoreT1 and viewModelStoreX0. No store is cached here.
 */
fun viewModelStoreV1(
    ownerProducer: Lazy<ViewModelStoreOwner>
): ViewModelStore = f0_2.a(ownerProducer).viewModelStore
