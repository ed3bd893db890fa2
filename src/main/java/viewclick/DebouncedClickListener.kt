package viewclick

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_INTERVAL_MS = 500L

/**
 * Runs [action] when the view is clicked, ignoring further clicks that come within
 * DEBOUNCE_INTERVAL_MS of the last one that ran, so a double tap acts once.
 */
fun View.setDebouncedClickListener(action: () -> Unit) {
    var lastClickAt = -DEBOUNCE_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= DEBOUNCE_INTERVAL_MS) {
            lastClickAt = now
            action()
        }
    }
}
