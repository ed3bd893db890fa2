/*
 * Sends interest-picker analytics events through AnalyticsService, choosing the provider list on
 * each call from the current preview-mode state.
 */
package app.interests

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.util.PreviewModePrefs
import javax.inject.Inject

class InterestPickerAnalytics @Inject constructor(
    private val service: AnalyticsService,
    private val previewMode: PreviewModePrefs
) {

    /**
     * Built once per instance; getProviders returns this same array each time.
     */
    private val firebaseProviders: Array<String> = arrayOf("Firebase")
    private val allProviders: Array<String> = arrayOf("Firebase", "Braze")

    // While preview mode is active, events go to Firebase only.
    fun getProviders(): Array<String> =
        if (previewMode.isPreviewActive()) firebaseProviders else allProviders

    fun trackInterestPickerShown() {
        service.trackEventForProviders("interest_picker_shown", getProviders())
    }

    fun trackSkipInterestPicker() {
        service.trackEventForProviders("skip_interest_picker", getProviders())
    }

    /**
     * Sends the category ids joined by commas in the Set's iteration order, along with their
     * count. For {3, 7} that is "3,7" and 2.
     */
    fun trackInterestsSubmitted(categories: Set<Int>) {
        service.sendEvent(
            "user_interests_submitted",
            hashMapOf(
                "categoriesSubmitted" to categories.joinToString(","),
                "interestsSubmitted" to categories.size
            ),
            getProviders()
        )
    }
}
