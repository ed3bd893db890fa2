package viewhelper

/**
 * Keeps the duration of the book on the player screen and passes the seek buttons' press states
 * to the PlaybackObserver.
 */
class ViewHelper(
    private val playbackObserver: PlaybackObserver,
    private val listener: ViewHelperListener,
) {
    private var durationMs = 0L

    val duration: Long
        get() = durationMs

    fun setDuration(duration: Long) {
        durationMs = duration
    }

    /** limit is the position the press starts from; a negative one is read from the screen. */
    fun updateForwardScrubbing(show: Boolean, limit: Long) {
        playbackObserver.onPressChanged(show, true, positionOr(limit))
    }

    fun updateBackwardScrubbing(show: Boolean, limit: Long) {
        playbackObserver.onPressChanged(show, false, positionOr(limit))
    }

    fun stop() {
        playbackObserver.stop()
    }

    private fun positionOr(limit: Long): Long = if (limit >= 0) limit else listener.playbackPosition
}
