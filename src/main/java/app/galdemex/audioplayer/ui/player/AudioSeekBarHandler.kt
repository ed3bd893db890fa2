/*
 * Turns seek-bar events into calls on PlayerControls. A seek start resets progress and moves the
 * shown position. A seek stop reports the end and then picks how to seek. A target within
 * MAX_DIFF_MS of the buffered position, and not 0 or the duration, seeks at once. A larger seek
 * waits one second in PositionRunnable while playing, or is applied at once when not playing.
 * Events with fromUser false are posted to mainLooperHandler. The delayed seek runs on handler.
 * tearDown, on ON_STOP, drops any pending one.
 */
package app.galdemex.audioplayer.ui.player

import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import playerui.PlayerControls
import seekbar.SeekBarListener

/**
 * A gap above this many milliseconds between the target and the buffered position makes a seek
 * large. For example, buffered 10_000 and target 12_500 gives 2_500, which is large.
 */
private const val MAX_DIFF_MS = 2_000L

class AudioSeekBarHandler(private val callbacks : PlayerControls, private val mainLooperHandler: Handler) :
SeekBarListener, LifecycleObserver {

    private var currentPosition: Long = 0

    private val handler: Handler
    private val seekRunnable: PositionRunnable

    init {
        // A Handler made without a Looper binds to the Looper of the constructing thread, so the
        // delayed seek runs on that thread.
        this.handler = Handler()
        seekRunnable = PositionRunnable(callbacks)
    }

    private val isPlaybackPlaying: Boolean
        get() {
            val playbackState = callbacks.playbackState
            return playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        }

    private fun handleSeek(position: Long) {
        val bufferedPosition = callbacks.bufferedPosition

        // calculate the diff between bufferedPosition and position. If the user has moved
        // in either direction (forward / backward) beyond our threshold,
        // then we consider this a large seek.
        val isLargeSeek =
            isLargeSeek(position, Math.max(bufferedPosition, position) - Math.min(bufferedPosition, position))
        if (isLargeSeek) {
            scheduleSeek(position)
        } else {
            // A small seek is applied straight away. Progress updates are stopped only if playback
            // is currently playing.
            callbacks.seekTo(position, true)
            if (isPlaybackPlaying)
                callbacks.stopProgress()
        }
    }

    private fun scheduleSeek(position: Long) {
        if (isPlaybackPlaying) {
            seekRunnable.setPosition(position)
            // Removing before posting keeps only the latest target pending, so repeated large
            // seeks within a second restart the delay.
            handler.removeCallbacks(seekRunnable)
            handler.postDelayed(seekRunnable, 1000)
        } else {
            callbacks.seekTo(position, true)
            // When not playing, the seek is reported as a new start from the last position set,
            // with forceUpdate true.
            onSeekStarted(currentPosition, position, true, true)
        }
    }

    override fun onSeekStarted(startPosition: Long, position: Long, fromUser: Boolean, forceUpdate : Boolean) {
        if (fromUser) {
            callbacks.resetProgress()
            callbacks.updateSeekPosition(position, forceUpdate)
            callbacks.onSeekPositionChanged(true, startPosition, position, forceUpdate)
        } else {
            mainLooperHandler.post {
                callbacks.resetProgress()
                callbacks.updateSeekPosition(position, forceUpdate)
                callbacks.onSeekPositionChanged(true, startPosition, position, forceUpdate)
            }
        }
    }

    override fun onSeekStopped(startPosition: Long, position: Long, fromUser: Boolean, forceUpdate : Boolean) {
        if (fromUser) {
            callbacks.onSeekPositionChanged(false, startPosition, position, forceUpdate)
            handleSeek(position)
        } else {
            mainLooperHandler.post {
                callbacks.onSeekPositionChanged(false, startPosition, position, forceUpdate)
                handleSeek(position)
            }
        }
    }

    override fun onSeekPositionSet(position: Long) {
        currentPosition = position
        callbacks.onSeekFinished(position)
    }

    fun isLargeSeek(movedToPosition: Long, diff: Long): Boolean {
        // fast out
        if (movedToPosition == 0L || movedToPosition == callbacks.duration) {
            return true
        }

        return diff > MAX_DIFF_MS
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun tearDown() {
        // Drops a pending delayed seek so it cannot fire after the owner has stopped.
        handler.removeCallbacks(seekRunnable)
    }

    private class PositionRunnable internal constructor(private val callbacks: PlayerControls) : Runnable {

        private var position: Long = 0

        fun setPosition(newPosition: Long) {
            this.position = newPosition
        }

        override fun run() {
            callbacks.seekTo(position, true)
            callbacks.stopProgress()
        }
    }
}
