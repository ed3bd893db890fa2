/*
 * Returns the app's default SharedPreferences, which the Context constructors of the preference
 * delegates bind to.
 */
package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

fun Context.getDefaultPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)
