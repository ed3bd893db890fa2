/*
 * Builds sleep timer screen state events with one method for each screen state, and each method
 * pairs that state with the caller's user-origin flag. The factory holds no state and has an
 * injectable no-argument constructor, so equal arguments always give equal events. A true flag on
 * one of the three selection states or on TURNED_OFF is what the isSelectionFromUser and
 * isTurnedOffFromUser checks look for.
 */
package sleeptimer5

import javax.inject.Inject

class SleepTimerScreenStateEventFactory @Inject constructor() {

    fun createTurnedOffEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.TURNED_OFF, isFromUser)
    }

    fun createChangingCustomSleepTimerEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.CHANGING_CUSTOM_SLEEP_TIMER, isFromUser)
    }

    fun createSelectedPredefinedDurationEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.SELECTED_PREDEFINED_DURATION, isFromUser)
    }

    fun createSelectedCustomSleepTimerEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.SELECTED_CUSTOM_SLEEP_TIMER, isFromUser)
    }

    /**
     * The initialized state takes no flag and is always marked as not from the user.
     */
    fun createInitializedEvent(): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.INITIALIZED, false)
    }

    fun createChangeCustomSleepTimerRequestedEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.CHANGE_CUSTOM_SLEEP_TIMER_REQUESTED, isFromUser)
    }

    fun createSelectedUntilChapterEndsEvent(isFromUser: Boolean): SleepTimerScreenStateEvent {
        return SleepTimerScreenStateEvent(SleepTimerScreenState.SELECTED_UNTIL_CHAPTER_ENDS, isFromUser)
    }
}
