/*
 * Property delegate for an Int kept in the default shared preferences under the given key; each
 * read and write goes straight to storage, with no cached copy.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import kotlin.reflect.KProperty

class IntPref(
    private val context: Context,
    private val key: String,
    private val defaultValue: Int = -1,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        context.getSharedPreferences().getInt(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
        context.getSharedPreferences().edit { putInt(key, value) }
}
