/*
 * Returns the default shared preferences, the store that every language setting in this package
 * reads and writes.
 */
package com.galdemex.base.util.preferences.language

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

fun prefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
