/*
 * Lambda returning the lazy owner's view model store, initializing the owner on first use.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModelStoreOwner

fun OwnerStoreProviderB(lazyOwner: Lazy<ViewModelStoreOwner>) = { lazyOwner.value.viewModelStore }
