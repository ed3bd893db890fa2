/*
 * Sends analytics for the language picker: the opened and done events share one helper that tracks
 * the named event on the default providers and also sends an Adjust event. Language changes are
 * reported only when the list differs from the last one seen.
 */
package language.picker

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.util.PreviewModePrefs
import javax.inject.Inject

private const val languagePickerOpenedEvent = "language_picker_opened"
private const val languagePickerDoneBtnEvent = "select_language_done_btn"

class LanguagePickerAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val previewMode: PreviewModePrefs
) {

    private val selectedLanguages = mutableListOf<String>()

    private fun trackEvent(eventName: String) {
        analyticsService.trackEventForProviders(eventName, AnalyticsService.defaultProviders())
        analyticsService.trackAdjustEvent(null, "qm78f7")
    }

    fun trackPickerOpened() {
        trackEvent(languagePickerOpenedEvent)
    }

    fun trackDoneClicked() {
        trackEvent(languagePickerDoneBtnEvent)
    }

    fun onLanguagesChanged(languageIsoValues: List<String>) {
        // List equality compares elements in order, so the same languages in a new order count as
        // a change.
        if (languageIsoValues == selectedLanguages) return

        // The list is stored even in preview mode, so leaving preview does not report it until it
        // changes again.
        if (!previewMode.isPreviewActive()) {
            analyticsService.trackSelectedLanguages(languageIsoValues)
        }
        selectedLanguages.clear()
        selectedLanguages.addAll(languageIsoValues)
    }
}
