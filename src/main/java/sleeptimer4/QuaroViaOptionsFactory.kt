package sleeptimer4

import app.galdemex.audioplayer.playback.SleepTimer

/**
 * Builds the sleep-timer-done choices: a new timer of the finished timer's length, offered only
 * while some of the book is left, then jumps back by 100%, 75%, 50% and 25% of that length.
 */
class QuaroViaOptionsFactory(
    private val sleepTimer: SleepTimer,
    private val durationFormatter: DurationFormatter,
    private val timeLeftInBook: Long,
) {
    fun createOptions(): List<QuaroViaOption> {
        val duration = sleepTimer.getDuration()
        val options = mutableListOf<QuaroViaOption>()
        // -1 means the time left is unknown, so the new timer is still offered.
        if (duration > 0 && timeLeftInBook != 0L) {
            options.add(QuaroViaOption(duration, false, durationFormatter.formatDuration(duration)))
        }
        (4 downTo 1).forEach { quarter ->
            val jumpBack = duration * quarter / 4
            if (jumpBack > 0) {
                options.add(QuaroViaOption(jumpBack, true, durationFormatter.formatDurationSecondary(jumpBack)))
            }
        }
        return options
    }
}
