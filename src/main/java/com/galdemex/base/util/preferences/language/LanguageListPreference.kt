/*
 * Property delegate that stores a list of Language objects as a JSON string, under one key in the
 * default shared preferences.
 */
package com.galdemex.base.util.preferences.language

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galdemex.base.models.Language
import kotlin.reflect.KProperty
import timber.log.Timber

class LanguageListPreference(private val context: Context, private val gson: Gson, private val key: String) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): List<Language>? {
        return runCatching {
            // A missing key yields null here. Any parse failure is logged at debug level and also
            // becomes null.
            gson.fromJson<List<Language>>(
                prefs(context).getString(key, null),
                object : TypeToken<List<Language>>() {}.type
            )
        }.onFailure { Timber.d(it) }.getOrNull()
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<Language>?) {
        // If serialisation fails, null is written under the key, which removes any stored list
        // instead of keeping the old one.
        val encodedLanguages = try {
            gson.toJson(value)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        prefs(context).edit {
            putString(key, encodedLanguages)
        }
    }
}
