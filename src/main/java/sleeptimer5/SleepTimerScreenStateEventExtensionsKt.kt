/*
 * Flags an event as a user-made option selection or a user-made turn-off, and events not from the
 * user yield false for both.
 */
package sleeptimer5

val SleepTimerScreenStateEvent.isSelectionFromUser get() = screenState in listOf(
    SleepTimerScreenState.SELECTED_PREDEFINED_DURATION,
    SleepTimerScreenState.SELECTED_UNTIL_CHAPTER_ENDS,
    SleepTimerScreenState.SELECTED_CUSTOM_SLEEP_TIMER,
) && isFromUser

val SleepTimerScreenStateEvent.isTurnedOffFromUser get() = screenState == SleepTimerScreenState.TURNED_OFF && isFromUser
