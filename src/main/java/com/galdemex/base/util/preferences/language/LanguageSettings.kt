/*
 * Keeps the user's language choices in shared preferences, with a separate selected list used
 * while the KIDS_MODE flag is on. Writes go to the kids list or the user list depending on that
 * flag. Observation watches both list keys and pushes the current ISO values on any change. The
 * full language list, one user language and the device locale are also exposed.
 */
package com.galdemex.base.util.preferences.language

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.galdemex.base.models.Language
import app.prefs.observer.SharedPrefsKeyObserver
import app.preferences2.BooleanPreference
import app.preferences2.StringPreference
import java.util.Locale
import javax.inject.Inject

class LanguageSettings @Inject constructor(private val context: Context, gson: Gson) {
    private val isValraNixOn: Boolean by BooleanPreference(context, key = "KIDS_MODE", defaultValue = false)
    private var selectedUserLanguages: List<Language>? by LanguageListPreference(context, gson, "selected_languages")
    private var selectedKidsLanguages: List<Language>? by LanguageListPreference(context, gson, "selected_languages_kids")
    var userLanguage: String? by StringPreference(context, key = "user_language", defVal = null)
    var allLanguages: List<Language>? by LanguageListPreference(context, gson, "all_languages")

    fun setSelectedLanguages(languages: List<Language>?) {
        if (isValraNixOn) {
            selectedKidsLanguages = languages
        } else {
            selectedUserLanguages = languages
        }
    }
    fun getSelectedLanguages(): List<Language>? {
        // With the flag on but no kids list saved, the user list is returned instead.
        return if (isValraNixOn && selectedKidsLanguages != null) selectedKidsLanguages else selectedUserLanguages
    }

    fun observeSelectedLanguages(onSelectedLanguagesChanged: (List<String>) -> Unit): SharedPrefsKeyObserver {
        return SharedPrefsKeyObserver(
            listOf("selected_languages", "selected_languages_kids"),
            prefs(context),
            object : SharedPrefsKeyObserver.KeyChangeCallback {
                override fun onKeyChanged(key: String) {
                    // Whichever key changed, the callback gets the list chosen by
                    // getSelectedLanguages, minus languages without an ISO value. Nothing is sent
                    // when no list is stored.
                    getSelectedLanguages()?.mapNotNull { it.isoValue }?.let(onSelectedLanguagesChanged)
                }
            },
        )
    }

    /**
     * On API 24 and above, the first locale of the configuration's list is used. Older versions
     * use the deprecated single locale field.
     */
    fun getLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        context.resources.configuration.locales[0]
    else
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
}
