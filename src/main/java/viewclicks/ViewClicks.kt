package viewclicks

import android.view.View

/**
 * Sets [action] as the view's click listener, replacing any listener set before.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
