/*
 * Custom sleep timer duration; hour defaults to 0 when not given.
 */
package sleeptimer2

data class SleepTimerPreferencesData(
    val hour: Int = 0,
    val minutes: Int,
)
