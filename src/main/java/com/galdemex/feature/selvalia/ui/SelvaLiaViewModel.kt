package com.galdemex.feature.selvalia.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events2.RecentEventStore
import app.preferences.admin.AdminPreferences
import kotlinx.coroutines.launch
import javax.inject.Inject

class SelvaLiaViewModel @Inject constructor(
    val adminPreferences: AdminPreferences,
    private val repository: RecentEventStore,
) : ViewModel() {

    val events = repository.eventsFlow

    fun resetRepository() {
        repository.clear()
    }

    /**
     * disabledAction runs only after setSelvaLia returns, inside viewModelScope, so it is
     * skipped if that scope is cancelled first.
     */
    fun disableDebugger(disabledAction: () -> Unit) {
        viewModelScope.launch {
            adminPreferences.setSelvaLia(enable = false)
            disabledAction()
        }
    }
}
