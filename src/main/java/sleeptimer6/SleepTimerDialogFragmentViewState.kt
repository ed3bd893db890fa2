/*
 * Holds everything the sleep timer dialog draws; the defaults give empty lists, no restart button
 * and the list screen.
 */
package sleeptimer6

data class SleepTimerDialogFragmentViewState(
    val sleepTimerListViewState: List<SleepTimerItemViewState> = listOf(),
    val customMinuteList: List<String> = listOf(),
    val showRestartButton: Boolean = false,
    var screenState: SleepTimerScreenState = SleepTimerScreenState.SleepTimerList(false)
)
