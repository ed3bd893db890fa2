/*
 * Holds the selected indices of the hour and minute scroll lists, both starting at zero.
 */
package sleeptimer5

data class SleepTimerHourMinuteScrollState(
    val currentHourIndex: Int = 0,
    val currentMinuteIndex: Int = 0,
)
