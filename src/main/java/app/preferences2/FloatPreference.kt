/*
 * Delegates a Float property to one SharedPreferences key, returning defaultValue while the key is
 * absent.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class FloatPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Float
) {

    constructor(
        context: Context,
        key: String,
        defaultValue: Float,
    ) : this(context.getDefaultPreferences(), key, defaultValue)

    /**
     * getFloat throws ClassCastException if the key already holds a non-float value, such as one
     * written through another delegate type.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Float =
        pref.getFloat(key, defaultValue)

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Float,
    ) {
        with(pref.edit()) {
            putFloat(key, value)
            apply()
        }
    }
}
