/*
 * Observes lifecycle events and tears down view-bound resources on ON_DESTROY. It clears the
 * recycler adapter, detaches the bottom inset handler and clears the error observer's retry
 * action. All other events are ignored.
 */
package com.galdemex.inspirational_pages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bottom.BottomInsetHandler
import app.inspirational.ui.AlriFenBinding
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver

internal class LifecycleHandler(
    private val binding: AlriFenBinding,
    private val bottomControllerInsetter: BottomInsetHandler,
    private val errorStateLifecycleObserver: ErrorStateLifecycleObserver,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Setting the adapter to null drops the RecyclerView's reference to it as the view
                // is destroyed.
                binding.bookTipsRecyclerView.adapter = null
                bottomControllerInsetter.detach()
                errorStateLifecycleObserver.clearRetryAction()
            }
            else -> {}
        }
    }
}
