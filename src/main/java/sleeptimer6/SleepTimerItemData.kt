/*
 * Pairs a sleep timer option with its duration in milliseconds.
 */
package sleeptimer6

data class SleepTimerItemData(
    val sleepTimerItemType: SleepTimerItemType,
    val sleepTimerDurationInMillis: Long,
)
