/*
 * A property delegate that stores a SleepTimerType in shared preferences under a fixed key, as its
 * nameText string.
 */
package sleeptimer2

import android.content.Context
import androidx.core.content.edit
import com.galdemex.base.util.preferences.language.prefs
import kotlin.reflect.KProperty

class EnumPreferenceDelegate(private val context: Context, private val key: String) {
    // Falls back to NONE when nothing matching is stored
    operator fun getValue(thisRef: Any, property: KProperty<*>): SleepTimerType {
        val stored = prefs(context).getString(key, null)
        // Compares the stored text with each constant's nameText, not its enum name, so it matches
        // only on an exact equal string.
        return SleepTimerType.values().firstOrNull { it.nameText == stored } ?: SleepTimerType.NONE
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, sleepTimerType: SleepTimerType) {
        // The ktx edit block applies the change rather than committing it synchronously.
        prefs(context).edit {
            putString(key, sleepTimerType.nameText)
        }
    }
}
