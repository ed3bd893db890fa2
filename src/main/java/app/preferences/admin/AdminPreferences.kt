package app.preferences.admin

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Admin feature toggles
 */
class AdminPreferences @Inject constructor(
  val context: Context,
) {
  /**
   * A key that was never written reads as false. Each collector gets the current value, then a new
   * one after every edit.
   */
  private val selvaLiaFlowValue: Flow<Boolean> by lazy { context.dataStore.data.map { prefs -> prefs[selvaLiaKey] ?: false } }
  private val blueprintModeFlowValue: Flow<Boolean> by lazy { context.dataStore.data.map { prefs -> prefs[blueprintModeKey] ?: false } }
  private val recomposeHighlighterFlowValue: Flow<Boolean> by lazy { context.dataStore.data.map { prefs -> prefs[recomposeHighlighterKey] ?: false } }

  /**
   * Get the flow for enabling the analytics debugger
   */
  fun getSelvaLiaFlow(): Flow<Boolean> {
    return selvaLiaFlowValue
  }

  /**
   * Get the flow for enabling blueprint mode
   */
  fun getBlueprintModeFlow(): Flow<Boolean> {
    return blueprintModeFlowValue
  }

  /**
   * Get the flow for enabling the recompose highlighter
   */
  fun getRecomposeHighlighterFlow(): Flow<Boolean> {
    return recomposeHighlighterFlowValue
  }

  /**
   * Get the state for enabling the analytics debugger
   */
  fun isSelvaLiaEnabled(): Boolean = runBlocking { context.dataStore.data.map { prefs -> prefs[selvaLiaKey] == true }.first() }

  /**
   * Get the state for enabling blueprint mode
   */
  fun isBlueprintModeEnabled(): Boolean = runBlocking { context.dataStore.data.map { prefs -> prefs[blueprintModeKey] == true }.first() }

  /**
   * Get the state for enabling the recompose highlighter
   */
  fun isRecompositionHighlighterEnabled(): Boolean = runBlocking { context.dataStore.data.map { prefs -> prefs[recomposeHighlighterKey] == true }.first() }

  /**
   * Set enable analytics debugger
   */
  suspend fun setSelvaLia(enable: Boolean) {
    // edit suspends until the change is written to disk, after which the flows above see it.
    context.dataStore.edit { prefs -> prefs[selvaLiaKey] = enable }
  }

  /**
   * Set blueprint mode
   */
  suspend fun setBlueprintMode(enable: Boolean) {
    context.dataStore.edit { prefs -> prefs[blueprintModeKey] = enable }
  }

  /**
   * Set enable recomposition highlighter
   */
  suspend fun setRecomposeHighlighter(enable: Boolean) {
    context.dataStore.edit { prefs -> prefs[recomposeHighlighterKey] = enable }
  }

  companion object {
    /**
     * Kept in the companion so every AdminPreferences instance shares one DataStore for
     * "admin_preferences"; DataStore does not allow two active instances on the same file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "admin_preferences")

    /**
     * These name strings are the stored keys, so renaming one leaves saved values unread and that
     * toggle falls back to false.
     */
    val blueprintModeKey = booleanPreferencesKey(
      name = "BLUEPRINT_MODE"
    )

    val selvaLiaKey = booleanPreferencesKey(
      name = "ANALYTICS_DEBUGGER"
    )

    val recomposeHighlighterKey = booleanPreferencesKey(
      name = "RECOMPOSE_HIGHLIGHTER"
    )
  }
}
