package sleeptimer4

/**
 * Labels for the sleep-timer-done choices: formatDuration for a new timer, formatDurationSecondary
 * for a jump back.
 */
interface DurationFormatter {
    fun formatDuration(durationInMilliseconds: Long): String

    fun formatDurationSecondary(durationInMilliseconds: Long): String
}
