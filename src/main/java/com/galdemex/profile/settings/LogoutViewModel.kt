/*
 * Exposes the repository's logout events as LiveData and runs logouts in the view model's scope. A
 * logout starts either from a direct call or from any LogoutEvent seen on the global EventBus.
 */
package com.galdemex.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.LogoutEvent
import com.galdemex.base.util.user.UserSession
import events.bus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.logout.LogoutRepository
import timber.log.Timber

class LogoutViewModel @Inject constructor(
    private val logoutRepository: LogoutRepository,
    userPref: UserSession,
) : ViewModel() {

    val logoutEvents: LiveData<LogoutEvent> = logoutRepository.getLogoutEvents()


    init {
        Timber.d("is logged in: %s", userPref.isLoggedIn)
        viewModelScope.launch {
            EventBus.events.filterIsInstance<LogoutEvent>().collectLatest {
                // Logouts triggered by the bus pass false for both flags, whereas a direct call
                // defaults both to true.
                logout(deleteLastAudio = false, deleteLastEBook = false)
            }
        }
    }

    fun logout(deleteLastAudio: Boolean = true, deleteLastEBook: Boolean = true) {
        // Returns at once; the repository call runs in viewModelScope and is cancelled if the view
        // model is cleared.
        viewModelScope.launch { logoutRepository.logout(deleteLastAudio, deleteLastEBook) }
    }
}
