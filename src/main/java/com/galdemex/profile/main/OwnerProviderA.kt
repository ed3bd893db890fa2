/*
 * Wraps the owner producer in a lambda that calls it on each invocation.
 */
package com.galdemex.profile.main

import androidx.lifecycle.ViewModelStoreOwner

fun OwnerProviderA(ownerProducer: () -> ViewModelStoreOwner) = { ownerProducer() }
