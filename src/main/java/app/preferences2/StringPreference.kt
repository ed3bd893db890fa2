/*
 * Delegates a nullable String property to one SharedPreferences key, optionally on the default
 * preferences file.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defVal: String?,
) {

    constructor(
        context: Context,
        key: String,
        defVal: String?,
    ) : this(context.getDefaultPreferences(), key, defVal)

    /**
     * With a null defVal, an absent key reads as null.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? =
        pref.getString(key, defVal)

    /**
     * Assigning null makes putString remove the key, so later reads fall back to defVal.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        with(pref.edit()) {
            putString(key, value)
            apply()
        }
    }
}
