/*
 * Ties one flow collection to a lifecycle: a job is launched in the owner's scope on start and
 * cancelled on stop, and on destroy the observer removes itself.
 */
package com.galdemex.base.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

internal class LifecycleBoundObserver(private val flow: Flow<*>) : DefaultLifecycleObserver {
    private var job: Job? = null

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each start launches a fresh collection, so a cold flow runs from its beginning again.
        job = flow.launchIn(owner.lifecycleScope)
    }

    override fun onStop(owner: LifecycleOwner) {
        cancelJob()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        cancelJob()
    }
}
