/*
 * Builds the filter strings for requests from the user's audio and ebook filters and from the
 * stored and selected languages. It also exposes user session values such as the auth token, user
 * id and bookshelf filters.
 */
package app.filters

import com.galdemex.base.models.Language
import com.galdemex.base.util.user.BookshelfFilter
import com.galdemex.base.util.user.UserSession
import app.language.LanguageRepositoryImpl
import javax.inject.Inject

/**
 * Class responsible for adding new filters param to an URL.
 */
class LanguageFilterBuilder @Inject constructor(
    private val userPref: UserSession,
    private val languageRepository: LanguageRepositoryImpl
) {
    /**
     * Both language lists are read from the repository again on every access, so each call sees
     * the current selection.
     */
    private val allLanguages: List<Language>
        get() = languageRepository.getStoredLanguages()

    private val selectedLanguages: List<Language>
        get() = languageRepository.getSelectedLanguages()

    /**
     * For example, audio on, ebook off, with "en" selected and "sv" stored but not selected, gives
     * "A:1,E:0,en:1,sv:0".
     */
    private fun buildFilterParams(): String {
        return "A:${boolToInt(userPref.globalFiltersAudio)}," +
            "E:${boolToInt(userPref.globalFiltersEbook)}" +
            encodeLanguageFilters(selectedLanguages, allLanguages)
    }

    /**
     * Returns [url] with the filters param appended.
     */
    fun appendFilters(url: String): String {
        // The filters are appended after FILTER_PREFIX, which begins with '&'; no '?' is added.
        val filters = buildFilterParams()
        // Capacity hint for the appended filters
        return StringBuilder(url.length + 35)
            .append(url)
            .append(FILTER_PREFIX)
            .append(filters)
            .toString()
    }

    /**
     * Each stored language becomes ",iso:1" or ",iso:0". A null selection marks every language as
     * 1, because a null contains result is not equal to false.
     */
    fun encodeLanguageFilters(selectedLanguages: List<Language>?, allLanguages: List<Language>): String {
        return allLanguages.map { language ->
            ",${language.isoValue}${if (selectedLanguages?.contains(language) != false) ":1" else ":0"}"
        }.toTypedArray().joinToString("")
    }

    fun getAuthToken(): String {
        // Throws NullPointerException when the session has no auth token.
        return userPref.authToken!!
    }

    fun getUserId(): String? {
        return userPref.userId
    }

    fun hasPodcastAccess(): Boolean {
        return userPref.isValraNixOn
    }

    fun getAccountLists(): List<BookshelfFilter> {
        return userPref.bookshelfFilters
    }

    fun setSubscriptions(value: List<BookshelfFilter>) {
        userPref.bookshelfFilters = value
    }

    fun hasAudioAccess(): Boolean {
        return userPref.globalFiltersAudio
    }

    fun hasEbookAccess(): Boolean {
        return userPref.globalFiltersEbook
    }

    /**
     * With both formats enabled and podcasts allowed, this gives "abook,ebook,podcast". Podcasts
     * also require audio access, and a comma is added only after an earlier entry.
     */
    fun buildProductTypes(isPodcastEnabled: Boolean = true): String {
        return StringBuilder().apply {
            if (hasAudioAccess()) append("abook")
            if (hasEbookAccess()) {
                if (isNotEmpty()) append(",")
                append("ebook")
            }
            if (isPodcastEnabled && hasAudioAccess()) {
                if (isNotEmpty()) append(",")
                append("podcast")
            }
        }.toString()
    }

    val isLoggedIn: Boolean
        get() = userPref.isLoggedIn

    val languageFilter: String
        get() = joinIsoValues(selectedLanguages, allLanguages)

    /**
     * A null selection keeps every stored language's ISO value; otherwise only the selected ones
     * are kept, in stored order.
     */
    private fun joinIsoValues(selected: List<Language>?, all: List<Language>): String {
        return all.mapNotNull { language ->
            language.isoValue.takeIf { selected == null || selected.contains(language) }
        }.joinToString(",")
    }

    private fun boolToInt(value: Boolean): Int = if (value) 1 else 0

    private companion object {
        const val FILTER_PREFIX = "&filters="
    }
}
