/*
 * Dismiss callback that passes false to the main view model's updateUiState.
 */
package grit.galdemex.mod

class FeedbackDismissAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.mainViewModel.updateUiState(false)
    }
}
