package com.galdemex.base.util.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Use with a lifecycle so it can start and stop listening for keyboard height changes at the appropriate times.
 */
class KeyboardHeightObserver(
    private val rootView: View,
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun subscribe() {
        // Registered only between ON_START and ON_STOP.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unsubscribe() {
        // Must be the same listener instance that was added, or the old one stays registered.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
