package app.preferences2

import android.content.SharedPreferences

/**
 * defVal may be null, unlike the primitive delegates' defaults.
 */
class StringSetPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defVal: Set<String>?,
)
