/*
 * Attaches one shared insets callback to every view from the provider while the owning lifecycle
 * is started, and detaches it on stop, forwarding each inset update to the listener. After
 * clearListeners drops both references, start and stop no longer touch any view.
 */
package com.galdemex.base.util.inset

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.ViewListProvider
import ui.WindowInsetsListener

class InsetChangeListener(
    private var listener: WindowInsetsListener?,
    private var insetViewProvider: ViewListProvider?
) : DefaultLifecycleObserver {

    private val insetsListener =
        OnApplyWindowInsetsListener { _, windowInsets ->
            listener?.applyInsets(windowInsets)
            // The insets are returned as received, so this callback does not consume them.
            return@OnApplyWindowInsetsListener windowInsets
        }

    companion object {

        @JvmStatic
        fun getBottomInset(
            inset: WindowInsetsCompat
        ): Int {
            // Only the bottom edge of the system bars, such as a navigation bar, is taken.
            return inset.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        insetViewProvider?.getViews()?.forEach {
            ViewCompat.setOnApplyWindowInsetsListener(it, insetsListener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        insetViewProvider?.getViews()?.forEach {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
    }

    fun clearListeners() {
        listener = null
        insetViewProvider = null
    }
}
