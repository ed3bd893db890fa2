/*
 * Watches a fixed list of shared-preference keys and publishes the name of each changed key on a
 * shared flow. The flow replays the latest key to new collectors.
 */
package app.preferences3

import android.content.SharedPreferences
import app.prefs.observer.SharedPrefsKeyObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PreferenceChangeSource @Inject constructor(
    sharedPreferences: SharedPreferences
) {
    /**
     * With replay 1 and no extra buffer, tryEmit can drop a key if a subscriber has not yet taken
     * the buffered value.
     */
    private val changesFlow = MutableSharedFlow<String>(replay = 1)
    val changes: SharedFlow<String> = changesFlow

    private fun getPreferenceKeys() = listOf(
        "KIDS_MODE",
        "selected_languages",
        "is_onboarding",
        "selected_languages_kids",
        "st_abooks",
        "st_abooks_kids",
        "st_ebooks",
        "st_ebooks_kids",
        "login_type",
        "st",
        "PREVIEW"
    )

    /**
     * The observer gets the key list and the preferences; its callback forwards each reported key
     * name into changesFlow.
     */
    private val listener = SharedPrefsKeyObserver(
        getPreferenceKeys(),
        sharedPreferences,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                changesFlow.tryEmit(key)
            }
        })

    fun stopListening() {
        listener.register()
    }

    fun emitChange() {
        changesFlow.resetReplayCache()
    }
}
