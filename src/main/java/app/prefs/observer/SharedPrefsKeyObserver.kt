/*
 * Filters SharedPreferences change events down to a fixed list of keys and forwards each match to
 * the callback. Delivery starts with register and stops with unregister.
 */
package app.prefs.observer

import android.content.SharedPreferences

/**
 * Notifies [callback] when one of the keys in [sharedPrefKey] changes in [sharedPreferences].
 */
class SharedPrefsKeyObserver(
    private val sharedPrefKey: List<String>,
    private val sharedPreferences: SharedPreferences,
    private val callback: KeyChangeCallback
) {

    fun interface KeyChangeCallback {
        fun onKeyChanged(key: String)
    }

    /**
     * Kept in a field so that register and unregister pass the same listener instance, which
     * unregistering needs.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (sharedPrefKey.contains(key)) {
                callback.onKeyChanged(key)
            }
        }

    fun register() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregister() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
