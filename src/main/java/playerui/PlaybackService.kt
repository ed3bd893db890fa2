package playerui

import android.os.Handler
import android.os.Looper

/**
 * Ticks the player screen's progress once a second while playback runs.
 */
class PlaybackService {
    interface Listener {
        fun updateProgress()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Listener>()

    private val tick = object : Runnable {
        override fun run() {
            listeners.forEach { it.updateProgress() }
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /** Starts the ticks again from now. */
    fun reset() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    /** Stops the ticks after one last update, so the screen shows where playback paused. */
    fun onPlaybackPaused() {
        stop()
        listeners.forEach { it.updateProgress() }
    }

    fun release() {
        stop()
        listeners.clear()
    }

    companion object {
        const val TICK_MS = 1000L
    }
}
