/*
 * Refreshes a badge token when a stored JWT preference changes: construction registers a key
 * observer, its callback starts a repository refresh in the view model's coroutine scope whenever
 * the key holds a value, and clearing the view model unregisters the observer.
 */
package com.galdemex.badges.model

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badges.data.BadgeRepository
import app.prefs.observer.SharedPrefsKeyObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class BadgeTokenViewModel @Inject constructor(
    sharedPreferences: SharedPreferences,
    badgeRepository: BadgeRepository
): ViewModel() {

    private val jwtChangeListener: SharedPrefsKeyObserver

    init {
        jwtChangeListener = SharedPrefsKeyObserver(
            listOf("JWT_TOKEN"),
            sharedPreferences,
            JwtChangeListener(sharedPreferences, this, badgeRepository)
        )
        Timber.d("initializing jwt change listener.")
        // Registering in init keeps the listener active from construction onward.
        jwtChangeListener.register()
    }

    fun setup() {
        Timber.d("Setting up view model.")
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the register call in init, so callbacks stop once the view model is
        // cleared.
        jwtChangeListener.unregister()
    }

    // Refreshes the badge token whenever the observed JWT preference holds a value.
    private class JwtChangeListener(
        private val preferences: SharedPreferences,
        private val model: BadgeTokenViewModel,
        private val badgeRepository: BadgeRepository
    ) : SharedPrefsKeyObserver.KeyChangeCallback {

        override fun onKeyChanged(key: String) {
            // A removed or null value skips the refresh; the string itself is never passed on,
            // only its presence matters.
            preferences.getString(key, null)?.let {
                // viewModelScope cancels this refresh if the view model is cleared first.
                model.viewModelScope.launch {
                    badgeRepository.updateBadgeTokenIfNeeded()
                }
            }
        }
    }
}
