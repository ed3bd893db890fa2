package grit.galdemex.mod

import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to collect shakes within the app
 */
class ShakeFeedbackCollector(private val activity: MainActivity) : FlowCollector<Unit> {
    /**
     * Every shake sets the flag to true; FeedbackDismissAction sets it back to false.
     */
    override suspend fun emit(value: Unit) {
        activity.mainViewModel.updateUiState(true)
    }
}
