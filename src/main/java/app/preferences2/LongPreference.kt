/*
 * Delegates a Long property to one SharedPreferences key, with a Context constructor for the
 * default file.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class LongPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Long,
) {

    constructor(
        context: Context,
        key: String,
        defaultValue: Long,
    ) : this(context.getDefaultPreferences(), key, defaultValue)

    /**
     * The default is used only for an absent key. A stored 0L comes back as 0L, even if
     * defaultValue is 5L.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Long =
        pref.getLong(key, defaultValue)

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Long,
    ) {
        with(pref.edit()) {
            putLong(key, value)
            apply()
        }
    }
}
