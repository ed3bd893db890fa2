/*
 * Delegates a nullable string-set property to one key. It has no Context constructor, so callers
 * supply the SharedPreferences.
 */
package app.preferences2

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringSetPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defVal: Set<String>?,
) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Set<String>? =
        pref.getStringSet(key, defVal)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>?) {
        // Assigning null removes the key. Sets returned by getValue should not be changed in
        // place.
        pref.edit().putStringSet(key, value).apply()
    }
}
