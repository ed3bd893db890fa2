/*
 * An injectable holder that exposes the custom sleep timer's duration and type as properties. Each
 * read and write goes straight through its delegate to shared preferences, with no caching here.
 */
package sleeptimer2

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject

class SleepTimerPreferences
@Inject
constructor(
    private val context: Context,
    gson: Gson,
) {

    private val customSleepTimerDataPrefs = GsonPreferenceDelegate(context, gson, KEY_CUSTOM_SLEEP_TIMER_DATA)
    private val customSleepTimerTypePrefs = EnumPreferenceDelegate(context, KEY_CUSTOM_SLEEP_TIMER_TYPE)

    // Null when nothing is stored or the stored JSON can't be parsed.
    var customSleepTimerData: SleepTimerPreferencesData? by customSleepTimerDataPrefs

    // Each read queries preferences afresh, so values written elsewhere under the same key are
    // seen.
    var customSleepTimerType: SleepTimerType by customSleepTimerTypePrefs

    companion object {
        // SLEEP TIMER GSON PREFERENCE KEYS
        private const val KEY_CUSTOM_SLEEP_TIMER_DATA = "KEY_CUSTOM_SLEEP_TIMER_DATA"

        // SLEEP TIMER ENUM PREFERENCE KEYS
        private const val KEY_CUSTOM_SLEEP_TIMER_TYPE = "KEY_CUSTOM_SLEEP_TIMER_TYPE"
    }
}
