/*
 * Holds an injected AppPreferences in a ViewModel without exposing it to callers.
 */
package com.galdemex.base.util.preferences.app

import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import javax.inject.Inject

class AppPreferencesViewModel @Inject constructor(private val appPrefs: AppPreferences) : ViewModel()
