/*
 * Holds back a progress restore until the view has laid out for the first time.
 */
package com.galdemex.inspirational_pages

import android.view.View
import com.galdemex.base.util.ui.view.MotionLayoutSavedState

// Runs once on the first layout; restores progress only when none was saved.
class ProgressRestoreOnLayout(
    private val state: MotionLayoutSavedState,
    private val restoreProgress: () -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so it runs only once and later layouts never trigger
        // the restore again.
        view.removeOnLayoutChangeListener(this)

        // For example, a fresh start with progressSaved false invokes the callback, while a
        // restored state with progressSaved true skips it.
        if (!state.progressSaved) {
            restoreProgress.invoke()
        }
    }
}
