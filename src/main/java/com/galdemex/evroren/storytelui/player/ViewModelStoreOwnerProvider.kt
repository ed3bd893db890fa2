/*
 * Invokes the receiver producer on every call and returns the owner it yields.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.ViewModelStoreOwner

fun (() -> ViewModelStoreOwner).viewModelStoreOwnerProvider():
    ViewModelStoreOwner = invoke()
