/*
 * Exposes the injected AdminPreferences through a ViewModel, returning the same instance on every
 * call.
 */
package com.galdemex.base.util.preferences.admin

import app.preferences.admin.AdminPreferences
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AdminPreferencesViewModel @Inject constructor(private val adminPreferences: AdminPreferences) : ViewModel() {

    fun getAdminPreferences(): AdminPreferences {
        return adminPreferences
    }
}
