/*
 * Lists the choices offered after the sleep timer expires; Restart and Rewind carry seconds.
 */
package sleeptimer

sealed interface SleepTimerEvent {
    object Dismiss : SleepTimerEvent
    class Restart(val seconds: Int) : SleepTimerEvent
    class Rewind(val seconds: Int) : SleepTimerEvent
}
