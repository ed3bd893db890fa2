/*
 * Reacts only to the destroy event, then unhooks the content list's adapter, detaches the bottom
 * inset handler and clears the stored retry action.
 */
package com.galdemex.vellenex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bottom.BottomInsetHandler
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import vellenex.databinding.VelleNexBinding

internal class LifecycleHandler(private val binding: VelleNexBinding, private val bottomControllerInsetter: BottomInsetHandler, private val errorStateLifecycleObserver: ErrorStateLifecycleObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        // Setting the adapter to null drops the list's reference to the adapter while the view is
        // being destroyed.
        binding.scrollableContent.adapter = null
        bottomControllerInsetter.detach()
        errorStateLifecycleObserver.clearRetryAction()
    }
}
