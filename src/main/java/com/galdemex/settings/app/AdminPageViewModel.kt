/*
 * Stores admin toggles in AdminPreferences, each setter launching its write in viewModelScope, so
 * writes are cancelled if the view model is cleared.
 */
package com.galdemex.settings.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.preferences.admin.AdminPreferences
import javax.inject.Inject

@HiltViewModel
class AdminPageViewModel @Inject constructor(
    val adminPreferences: AdminPreferences
) : ViewModel() {
    /**
     * Returns before the preference is stored.
     */
    fun setSelvaLia(enabled: Boolean) {
        viewModelScope.launch { adminPreferences.setSelvaLia(enabled) }
    }

    fun setBlueprintMode(enabled: Boolean) {
        viewModelScope.launch { adminPreferences.setBlueprintMode(enabled) }
    }

    fun setRecompositionHighlighter(enabled: Boolean) {
        viewModelScope.launch { adminPreferences.setRecomposeHighlighter(enabled) }
    }
}
