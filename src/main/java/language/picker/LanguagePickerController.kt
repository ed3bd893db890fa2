package language.picker

import com.galdemex.base.util.preferences.language.LanguageSettings
import javax.inject.Inject

/**
 * Forwards changes of the selected languages preference to the analytics tracking layer.
 */
class LanguagePickerController @Inject constructor(
    languagePrefs: LanguageSettings,
    private val languageAnalytics: LanguagePickerAnalytics
) {
    /**
     * One subscription is built at construction and reused by every start() and stop() pair.
     */
    private val subscription = languagePrefs.observeSelectedLanguages { newLanguages ->
        languageAnalytics.onLanguagesChanged(newLanguages)
    }

    fun start() = subscription.register()
    fun stop() = subscription.unregister()
}
