package viewhelper

import android.os.Handler

/**
 * Turns a held seek button into a long press: after [LONG_PRESS_DELAY_MS] it adds
 * [SEEK_STEP_SECONDS] every [REPEAT_MS] and reports the accumulated time, and on release it asks
 * for the seek to the accumulated position.
 */
class PlaybackObserver(
    private val handler: Handler,
    private val callback: Callback,
) {
    interface Callback {
        fun onUserSeek(currentlySeekingTo: Long)

        /**
         * isLongPressActive is true once, on the release that ends a long press. timeToSeekTo is the
         * accumulated seek time in seconds.
         */
        fun onPressStateChanged(isLongPressActive: Boolean, timeToSeekTo: Long, currentPosition: Long)

        fun seekToPosition(msToSeek: Long, currentlySeekingTo: Long)
    }

    private var forward = true
    private var startPosition = 0L
    private var seekSeconds = 0L
    private var longPressActive = false

    private val repeat = object : Runnable {
        override fun run() {
            if (!longPressActive) {
                longPressActive = true
                callback.onUserSeek(startPosition)
            }
            seekSeconds += SEEK_STEP_SECONDS
            callback.onPressStateChanged(false, seekSeconds, startPosition)
            handler.postDelayed(this, REPEAT_MS)
        }
    }

    fun onPressChanged(isPressed: Boolean, forward: Boolean, position: Long) {
        if (isPressed) {
            stop()
            this.forward = forward
            startPosition = position
            seekSeconds = 0L
            handler.postDelayed(repeat, LONG_PRESS_DELAY_MS)
        } else {
            handler.removeCallbacks(repeat)
            if (longPressActive) {
                longPressActive = false
                callback.onPressStateChanged(true, seekSeconds, startPosition)
                val msToSeek = seekSeconds * 1000L
                callback.seekToPosition(if (forward) msToSeek else -msToSeek, startPosition)
            }
        }
    }

    /** Drops a press in progress without seeking. */
    fun stop() {
        handler.removeCallbacks(repeat)
        longPressActive = false
    }

    companion object {
        const val LONG_PRESS_DELAY_MS = 500L
        const val REPEAT_MS = 300L
        const val SEEK_STEP_SECONDS = 15L
    }
}
