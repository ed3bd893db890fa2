package clicks

import android.os.SystemClock
import android.view.View

/** Taps closer together than this are treated as one. */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Sets a click listener that ignores a tap coming within [SAFE_CLICK_INTERVAL_MS] of the last one
 * it let through, so a double tap does not run [onClick] twice.
 */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onClick(view)
        }
    }
}
