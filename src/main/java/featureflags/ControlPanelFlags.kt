/*
 * Stores user-set boolean flags by name in the control panel DataStore and reads them back as
 * nullable ControlPanelFlag values. Every read goes through flow, and the suspend and blocking
 * getters each take its first emission. Writes and clearing go through DataStore edit.
 */
package featureflags

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Handles updating feature flags set by user e.g. in the control panel
class ControlPanelFlags @Inject constructor(private val context: Context) {

    suspend fun clearEverything() {
        // Removes every stored flag, so later reads return null for any name.
        context.getControlPanelDataStore().edit { it.clear() }
    }

    /**
     * Emits null while no value is stored under this name, otherwise the stored boolean wrapped
     * together with its name.
     */
    fun flow(flagName: String): Flow<ControlPanelFlag?> =
        context.getControlPanelDataStore()
            .data
            .catch { exception ->
                if (exception is IOException) {
                    // A read failure caused by IO is treated as if no flags were set, so readers
                    // get null instead of an error.
                    emit(emptyPreferences())
                } else {
                    // Any other exception still reaches the collector.
                    throw exception
                }
            }.map { prefs ->
                prefs[booleanPreferencesKey(flagName)]?.let { ControlPanelFlag(flagName, it) }
            }

    suspend fun getControlPanelFlag(
        flagName: String,
    ): ControlPanelFlag? = flow(flagName).first()

    fun isFlagEnabledBlocking(
        flagName: String,
    ): ControlPanelFlag? = runBlocking {
        // Blocks the calling thread until the first value has been read, then returns the flag or
        // null.
        flow(flagName).first()
    }

    suspend fun updateControlPanelFlag(
        flag: ControlPanelFlag,
    ) {
        context.getControlPanelDataStore().edit {
            // Overwrites any earlier value under the same name and leaves other keys as they are.
            it[booleanPreferencesKey(flag.flagName)] = flag.isEnabled
        }
    }

}
