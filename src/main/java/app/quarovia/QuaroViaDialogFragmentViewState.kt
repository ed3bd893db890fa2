/*
 * Pairs the sleep timer duration in milliseconds with its jump-back choices.
 */
package app.quarovia

data class QuaroViaDialogFragmentViewState(
    val sleepTimerDurationInMillis: Long,
    val sleepTimerJumpBackOptions: List<SleepTimerJumpBack>
)
