/*
 * Reads and writes the available and selected content languages, and marks them prompted.
 */
package app.language

import com.galdemex.base.models.Language

interface LanguageRepository {
    fun getAvailableLanguages(): List<Language>
    fun getLanguages(): List<Language>
    fun setLanguages(languages: List<Language>)
    fun markLanguagesPrompted()
}
