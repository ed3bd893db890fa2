/*
 * Tells gestures apart with one delayed runnable. ACTION_DOWN schedules it after the system
 * long-press timeout. If it runs before the finger lifts, the gesture becomes a long press.
 * ACTION_UP then reports a release or a click. ACTION_CANCEL reports a release only after a long
 * press. Every view attached to one handler shares the same runnable, flag and listener.
 */
package seekbuttons

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Turns the touches on a seek button into a tap (onClick), a long press (onLongPress) and the end
 * of that long press (onRelease).
 */
class SeekButtonTouchHandler {

    interface Listener {
        fun onClick()
        fun onLongPress()
        fun onRelease()
    }

    private var listener: Listener? = null
    private var isLongPressing = false

    private val longPressRunnable = Runnable {
        isLongPressing = true
        listener?.onLongPress()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTo(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPressing = false
                    // Returning true on ACTION_DOWN is what lets the view receive the same
                    // gesture's UP or CANCEL.
                    v.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Removing the callback first stops a pending long press from firing after the
                    // finger has lifted.
                    v.removeCallbacks(longPressRunnable)
                    if (isLongPressing) {
                        isLongPressing = false
                        listener?.onRelease()
                    } else {
                        // performClick keeps the view's accessibility click behaviour, which the
                        // ClickableViewAccessibility suppression relies on.
                        v.performClick()
                        listener?.onClick()
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.removeCallbacks(longPressRunnable)
                    if (isLongPressing) {
                        isLongPressing = false
                        listener?.onRelease()
                    }
                    true
                }
                else -> false
            }
        }
    }
}
