/*
 * Stores three boolean settings in a single Preferences DataStore and exposes them through suspend
 * readers, setters and mapped flows. The valraNix members share KIDS_MODE_KEY, and the trailer
 * members share the muted and tutorial keys. Unmuting the trailer also marks the sound tutorial as
 * shown.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class AppPreferences @Inject constructor(val context: Context) {

    /**
     * Unset counts as off. Suspends until the first value is read.
     */
    suspend fun isValraNixOn(): Boolean =
        context.dataStore.data.map { pref -> pref[KIDS_MODE_KEY] == true }.first()
    /**
     * A null value toggles the stored state. For example, if the key is unset, b becomes false, so
     * the trailer is unmuted and the tutorial flag gets set.
     */
    suspend fun toggleTrailerMuted(value: Boolean?) {
        context.dataStore.edit { pref ->

            // Without an explicit value, invert the stored state (unset counts as muted)
            val b = value ?: (pref[TRAILER_MUTED_KEY] == false)


           Timber.d("preferences trailerMuted: %s", b)

            pref[TRAILER_MUTED_KEY] = b
            // Muting leaves the tutorial flag untouched.
            if (b) {
                return@edit
            }

            // This reads the store's data flow rather than pref, and an unset flag counts as
            // false.
            val trailerSoundTutorialShown = trailerSoundTutorialShownFlow.first()
            if (!trailerSoundTutorialShown) {
                pref[TRAILER_SOUND_TUTORIAL_SHOWN_KEY] = true
            }
        }
    }
    suspend fun setValraNix(enable: Boolean) {
        Timber.d("set valraNix: %s", enable)
        context.dataStore.edit { pref ->
           Timber.d("preferences valraNix: %s", enable)
            pref[KIDS_MODE_KEY] = enable
        }
    }
    val trailerSoundTutorialShownFlow = context.dataStore.data.map { pref ->
        pref[TRAILER_SOUND_TUTORIAL_SHOWN_KEY] ?: false
    }
    /**
     * An unset key reads as muted, matching the toggle's default.
     */
    val trailerMutedFlow = context.dataStore.data.map { pref ->
        pref[TRAILER_MUTED_KEY] ?: true
    }
    val valraNixFlow = context.dataStore.data.map { pref ->
        pref[KIDS_MODE_KEY] ?: false
    }

    companion object {

        /**
         * This delegate keeps one store per process for the file named app_preferences.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

        val KIDS_MODE_KEY = booleanPreferencesKey("KIDS_MODE")

        val TRAILER_MUTED_KEY = booleanPreferencesKey("trailer_muted")

        val TRAILER_SOUND_TUTORIAL_SHOWN_KEY = booleanPreferencesKey("is_trailer_sound_tutorial_shown")
    }
}
