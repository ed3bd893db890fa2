/*
 * Composes the feedback bottom sheet from the main view model's UI state, passing whether shake
 * feedback shows and a dismiss action that calls updateUiState(false) on that view model.
 */
package grit.galdemex.mod

import androidx.compose.runtime.Composable
import com.example.feature_shake_feedback.FeedbackBottomSheet

/**
 * Used to open/dismiss the Android Feedback BottomSheet
 */
class FeedbackComposable(
    private val activity: MainActivity,
) {
    @Composable
    fun showFeedbackContent() {
        val state: MainActivityViewState = activity.mainViewModel.getUiState()
        FeedbackBottomSheet(
            dismissFeedbackScreen = FeedbackDismissAction(activity),
            showShakeToFeedback = state.showShakeToFeedback
        )
    }
}
