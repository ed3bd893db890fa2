/*
 * Gives every preference delegate here the same default shared preferences file of the context.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

fun Context.getSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)
