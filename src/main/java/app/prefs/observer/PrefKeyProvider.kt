package app.prefs.observer

/**
 * Provides a key to observe in shared preferences.
 */
interface PrefKeyProvider {
    /**
     * Supplies one preference key; implementations decide which key is observed.
     */
    fun getKey(): String
}
