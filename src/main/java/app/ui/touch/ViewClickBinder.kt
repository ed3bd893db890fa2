package app.ui.touch

import android.view.MotionEvent
import android.view.View

class ViewClickBinder {
    private var longPressed = false
    private var callbacks: ClickCallbacks? = null

    fun setCallbacks(callbacks: ClickCallbacks?) {
        this.callbacks = callbacks
    }

    fun bind(view: View) {
        view.setOnClickListener {
            callbacks?.onClick()
        }
        view.setOnLongClickListener {
            longPressed = true
            callbacks?.onLongPress()
            // Returning true consumes the long click, so onClick does not also fire for the same
            // press.
            true
        }
        // Reports the release of a long press; the touch event itself is not consumed.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Only an UP or CANCEL that ends a long press reports onRelease. Clearing the flag
                // stops a later plain tap from reporting a release.
                if (longPressed) {
                    callbacks?.onRelease()
                    longPressed = false
                }
            }
            false
        }
    }

    interface ClickCallbacks {

        fun onLongPress()
        fun onClick()

        fun onRelease()
    }
}
