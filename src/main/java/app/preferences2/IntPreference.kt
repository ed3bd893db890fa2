/*
 * Delegates an Int property to one SharedPreferences key. The secondary constructor binds it to
 * the app's default preferences file.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class IntPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Int,
) {

    constructor(
        context: Context,
        key: String,
        defaultValue: Int,
    ) : this(context.getDefaultPreferences(), key, defaultValue)

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int =
        pref.getInt(key, defaultValue)

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Int,
    ) {
        // Every assignment opens its own editor, so two assignments mean two separate apply()
        // calls.
        with(pref.edit()) {
            putInt(key, value)
            apply()
        }
    }
}
