/*
 * Pairs a sleep timer duration with a selection flag that select and deselect change in place.
 */
package sleeptimer5

data class SleepTimerButtonUiModel(
    val sleepTimerDurationData: SleepTimerDurationData,
    var isSelected: Boolean,
) {
    fun select() {
        isSelected = true
    }

    fun deselect() {
        isSelected = false
    }
}
