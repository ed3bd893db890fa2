/*
 * Shows composable content in a view added straight onto the hosting Activity's decor view, above
 * the rest of the window, and turns a back-key press into a dismiss callback. Construction finds
 * the Activity from the host view's context and copies the host view's lifecycle, view-model-store
 * and saved-state owners onto this view. setParentAndContent then links the parent composition and
 * stores the content, and popUp attaches the view and takes focus. Composition is created on
 * attach only once content has been set, so setParentAndContent should come before popUp.
 * updateParameters swaps the dismiss callback, and remove detaches the view.
 */
package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

internal class PopupLayout(
    private var onDismissRequest: (() -> Unit)?,
    composeView: View,
    popupId: UUID,
) : AbstractComposeView(composeView.context), ViewRootForInspector {
    private val decorView: ViewGroup
    /**
     * Content lives in Compose state, so assigning a new lambda through content makes Content()
     * recompose with it.
     */
    private val contentState = mutableStateOf<(@Composable () -> Unit)>(value = {})

    private var content: @Composable () -> Unit
        get() = contentState.value
        set(content) {
            contentState.value = content
        }

    private var hasContent = false

    override val subCompositionView: AbstractComposeView
        get() = this

    override val viewRoot: View?
        get() = super.viewRoot

    @Composable
    override fun Content() {
        content()
    }

    // Dismisses the popup when a tracked back key press is released.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Without a dispatcher state, a back press cannot be tracked from down to up, so it
            // gets the default handling.
            if (keyDispatcherState == null) return super.dispatchKeyEvent(event)
            // Only the first down event starts tracking and is consumed; repeated downs from a
            // held key fall through to the default handling.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                val state = keyDispatcherState
                state?.startTracking(event, this)
                return true
            } else if (event.action == KeyEvent.ACTION_UP) {
                val state = keyDispatcherState
                // An up event that was not tracked, or was cancelled, does not dismiss and falls
                // through to the default handling.
                if (state != null && state.isTracking(event) && !event.isCanceled) {
                        onDismissRequest?.invoke()
                    return true
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Holds back composition when the view is attached before setParentAndContent has supplied
     * content.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent

    fun setParentAndContent(parent: CompositionContext, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        this.content = content
        hasContent = true
    }

    /**
     * The lifecycle owner is cleared before the view leaves the decor view.
     */
    fun remove() {
        setViewTreeLifecycleOwner(null)
        decorView.removeView(this)
    }

    fun popUp() {
        // Match-parent params make the popup cover the whole decor view.
        decorView.addView(
            this,
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        // Focus lets back-key events reach dispatchKeyEvent.
        requestFocus()
    }

    fun updateParameters(onDismissRequest: (() -> Unit)?) {
        this@PopupLayout.onDismissRequest = onDismissRequest
    }

    init {
        // Unwraps nested ContextWrappers until it reaches an Activity, returning null if the chain
        // ends without one.
        fun findActivity(context: Context): Activity? {
            var innerContext = context
            while (innerContext is ContextWrapper && innerContext !is Activity) {
                innerContext = innerContext.baseContext
            }
            return innerContext as? Activity
        }

        val activity: Activity? = findActivity(composeView.context)
        decorView = activity?.window?.decorView as ViewGroup

        id = android.R.id.content
        // Copying these owners lets composables inside the popup use the same lifecycle, view
        // models and saved state as the host view.
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())

        // Unique id for this view, so that state saved inside the popup via rememberSaveable() can be restored
        setTag(R.id.compose_view_saveable_id_tag, "Popup:$popupId")
    }
}
