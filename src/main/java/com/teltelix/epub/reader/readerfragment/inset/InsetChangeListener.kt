/*
 * Registers a window insets listener on a view while its lifecycle is started and removes it on
 * stop. The view reference is dropped on destroy.
 */
package com.teltelix.epub.reader.readerfragment.inset

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class InsetChangeListener(
    private var view: View?,
    private val insetsListener: OnApplyWindowInsetsListener?
) : LifecycleObserver {
    companion object

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing the reference makes any later start or stop a no-op.
        view = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, insetsListener) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
    }
}
