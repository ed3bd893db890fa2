/*
 * Collects the flow only while the owner is started, restarting the collection on each start and
 * doing nothing once the owner is destroyed.
 */
package com.galdemex.base.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner) {
    val state = owner.lifecycle.currentState
    if (state == Lifecycle.State.DESTROYED) return
    owner.lifecycle.addObserver(LifecycleBoundObserver(this))
}
