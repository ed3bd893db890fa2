package sleeptimer5

/**
 * States of the sleep timer screen while the user sets up the sleep timer.
 */
enum class SleepTimerScreenState {
    INITIALIZED,
    SELECTED_UNTIL_CHAPTER_ENDS,
    SELECTED_PREDEFINED_DURATION,
    SELECTED_CUSTOM_SLEEP_TIMER,
    CHANGE_CUSTOM_SLEEP_TIMER_REQUESTED,
    CHANGING_CUSTOM_SLEEP_TIMER,
    /**
     * isTurnedOffFromUser checks this state together with the user flag.
     */
    TURNED_OFF
}
