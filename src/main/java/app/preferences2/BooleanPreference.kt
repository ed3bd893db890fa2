/*
 * Delegates a Boolean property to one SharedPreferences key. When the key is absent, reads return
 * defaultValue, which is false unless given.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class BooleanPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean = false,
) {

    constructor(
        context: Context,
        key: String,
        defaultValue: Boolean,
    ) : this(context.getDefaultPreferences(), key, defaultValue)

    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        pref.getBoolean(key, defaultValue)

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Boolean,
    ) {
        // apply() updates memory at once and disk asynchronously, so an immediate read already
        // sees the new value.
        with(pref.edit()) {
            putBoolean(key, value)
            apply()
        }
    }
}
