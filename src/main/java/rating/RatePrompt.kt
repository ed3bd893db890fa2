/*
 * Decides when to ask for an in-app store review and launches the Play review flow. The first call
 * to maybeShowRatePrompt only stores the current time. Later calls request a review once enough
 * time has passed and enough sessions have been counted. reset raises the session count by one.
 */
package rating

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import timber.log.Timber

class RatePrompt @Inject constructor(
    private val ratePref: RatePreferences
) {

    fun reset() {
        ratePref.incrementSessions()
    }

    fun maybeShowRatePrompt(activity: Activity) {
        val callTime = ratePref.timeSinceFirstLaunchRateDialog
        val sessions = ratePref.sessions
        val currentTime = System.currentTimeMillis()
        // A stored time of zero or less means no time has been recorded yet, so this call only
        // starts the clock.
        if (callTime <= 0) {
            ratePref.timeSinceFirstLaunchRateDialog = currentTime
        } else if (currentTime >= callTime + 960L * 60 * 60 * 1000 && sessions > 20) {
            // Reached only when at least 960 hours have passed since the stored time (960 ×
            // 3,600,000 = 3,456,000,000 ms, which is 40 days) and sessions exceed 20. For example,
            // 21 sessions with a time stored 41 days ago qualifies. Nothing here updates the
            // stored time.
            requestReview(activity)
        }
    }

    private fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The review request completes asynchronously. On failure the exception is only logged at
        // debug level and no review flow is shown.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result

                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener { _ ->
                        // Nothing to do once the review flow has finished
                    }
            } else {
                // Log the failure
                val reviewErrorCode = task.exception
                Timber.d(reviewErrorCode)
            }
        }

    }
}
