/*
 * Suspends collecting the shake flow for the base context; each shake calls updateUiState(true) on
 * the main view model.
 */
package grit.galdemex.mod

import com.example.feature_shake_feedback.shakeFeedbackFlow

/**
 * Used to invoke feedback functionality
 */
class ShakeFeedbackEnableJob(private val activity: MainActivity) {
    suspend operator fun invoke() {
        shakeFeedbackFlow(activity.baseContext).collect(ShakeFeedbackCollector(activity))
    }
}
