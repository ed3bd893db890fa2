/*
 * Carries a picker scroll position, and only positions above zero count as selected.
 */
package sleeptimer6

data class SleepTimerCustomPickerButtonStateEvent(private val scrollingMinutePosition: Int) {
    fun isPositionSelected() = scrollingMinutePosition > 0
}
