/*
 * Pairs a sleep timer screen state with whether a user action caused it.
 */
package sleeptimer5

data class SleepTimerScreenStateEvent(
    val screenState: SleepTimerScreenState,
    val isFromUser: Boolean,
)
