/*
 * Gives every Context one shared Preferences DataStore named "control_panel_data_store", created
 * lazily by the preferencesDataStore delegate and reached through a public extension function.
 */
package featureflags

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.controlPanelDataStoreValue: DataStore<Preferences> by preferencesDataStore(
    name = "control_panel_data_store",
)

fun Context.getControlPanelDataStore(): DataStore<Preferences> = controlPanelDataStoreValue
