/*
 * A property delegate that keeps SleepTimerPreferencesData as a JSON string in shared preferences.
 * Gson converts it on each read and write, and failures are logged instead of thrown.
 */
package sleeptimer2

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.galdemex.base.util.preferences.language.prefs
import kotlin.reflect.KProperty
import timber.log.Timber

class GsonPreferenceDelegate(private val context: Context, private val gson: Gson, private val key: String) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): SleepTimerPreferencesData? {
        return try {
            val deserialized = prefs(context).getString(key, null)
            // A missing key gives a null string, which Gson returns as null. Malformed JSON throws
            // and is caught below, also giving null.
            gson.fromJson(deserialized, SleepTimerPreferencesData::class.java)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: SleepTimerPreferencesData?) {
        val toSave = try {
            // A null value serialises to the text "null", which reads back as null.
            gson.toJson(value)
        } catch (t: Exception) {
            Timber.e(t)
            null
        }

        // If serialising failed, the null string put here removes the key from preferences.
        prefs(context).edit {
            putString(key, toSave)
        }
    }
}
