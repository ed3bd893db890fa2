/*
 * Holds a sleep timer length in milliseconds together with its timer type.
 */
package sleeptimer5

import sleeptimer2.SleepTimerType

data class SleepTimerDurationData(
    val durationInMillis: Long,
    val sleepTimerType: SleepTimerType,
)
