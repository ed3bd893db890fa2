/*
 * Serves content languages from LanguageSettings. Selected languages fall back to the stored list,
 * which falls back to languages built for a default code. That code comes from the setting or the
 * device locale, is normalised and is checked against the supported list.
 */
package app.language

import android.content.Context
import android.text.TextUtils
import com.galdemex.base.models.Language
import com.galdemex.base.util.preferences.language.LanguageSettings
import bookimage.getFallbackLanguages
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepositoryImpl @Inject constructor(
    private val context: Context,
    private val languagePrefs: LanguageSettings
) : LanguageRepository {

    private var languagesPrompted = false

    override fun getAvailableLanguages(): List<Language> = getStoredLanguages()
    override fun getLanguages(): List<Language> = getSelectedLanguages()
    override fun setLanguages(languages: List<Language>) {
        languagePrefs.allLanguages = languages
    }

    override fun markLanguagesPrompted() {
        languagesPrompted = true
    }

    /**
     * Fallback languages are built only when no stored list exists.
     */
    fun getStoredLanguages(): List<Language> =
        languagePrefs.allLanguages ?: getFallbackLanguages(context, getDefaultLanguageCode())

    /**
     * Listed codes pass through unchanged; any unlisted or null setting yields en-sg.
     */
    fun getLocaleTag(): String {
        return when (val language = languagePrefs.userLanguage) {
            "ar" -> "ar-ae"
            "el" -> "es-mx"
            "so" -> "ar-eg"
            "lo" -> "es-419"
            "ty" -> "nl-be"
            "sm" -> "ar"
            "en" -> "en-in"
            "de", "pt", "it", "es", "bg", "is", "ru", "pl", "nl", "da", "sv", "fi", "ko", "he", "th", "tr" -> language
            "nn" -> "no"
            else -> "en-sg"
        }
    }

    fun getSelectedLanguages(): List<Language> =
        languagePrefs.getSelectedLanguages() ?: getStoredLanguages()

    /**
     * For example, selected iso values sv and en give "sv,en".
     */
    fun getIsoValues(): String =
        getSelectedLanguages().map { it.isoValue }.joinToString(",")

    /**
     * For example, a dk setting becomes da and is kept; fr is unsupported and falls back to sv.
     */
    fun getDefaultLanguageCode(): String {
        val code = resolveLanguageCode()
        return if (!supported_languages.contains(code)) default_language else code
    }

    /**
     * An empty or null setting uses the device locale's language; no and nn both map to nb.
     */
    private fun resolveLanguageCode(): String {
        val pref = languagePrefs.userLanguage.orEmpty()
        return when {
            TextUtils.isEmpty(pref) -> Locale.getDefault().language
            "no" == pref || "nn" == pref -> "nb"
            "dk" == pref -> "da"
            else -> pref
        }
    }

    private val supported_languages = listOf(
        "sv", "da", "nl", "nb", "fi", "pl", "ru", "es", "en", "tr", "is", "ar", "it"
    )
    private val default_language = "sv"
}
