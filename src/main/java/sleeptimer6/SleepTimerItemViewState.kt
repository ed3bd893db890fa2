/*
 * Wraps sleep timer item data with a mutable flag that marks it selected.
 */
package sleeptimer6

data class SleepTimerItemViewState(
    val sleepTimerItemData: SleepTimerItemData,
    var isSelected: Boolean,
)
