/*
 * The dialog's two screens, both carrying waitAndDismiss. The picker also holds the chosen minute
 * and its list index, which the renderer scrolls to when it is not negative.
 */
package sleeptimer6

sealed class SleepTimerScreenState(open val waitAndDismiss: Boolean) {
    data class SleepTimerList(override val waitAndDismiss: Boolean) :
        SleepTimerScreenState(waitAndDismiss)

    data class CustomSleepTimerPicker(
        override val waitAndDismiss: Boolean,
        val selectedMinute: Int,
        val selectedMinuteIndex: Int
    ) : SleepTimerScreenState(waitAndDismiss)
}
