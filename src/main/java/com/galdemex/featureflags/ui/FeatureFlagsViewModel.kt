/*
 * Keeps feature flags refreshed by fetching them from the repository on three triggers: a
 * non-empty JWT_TOKEN being written to shared preferences, each later login-state emission, and a
 * call to fetchFlagsIfNeeded when a user name is set. Every trigger funnels into
 * fetchFeatureFlags, which launches in viewModelScope and runs the fetch through the shared
 * refreshSignal runner. The preference watcher is registered in init and unregistered in
 * onCleared.
 */
package com.galdemex.featureflags.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrency.ControlledRunner
import app.prefs.observer.SharedPrefsKeyObserver
import auth.Session
import featureflags.FeatureFlagsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import timber.log.Timber

class FeatureFlagsViewModel
@Inject
constructor(
    private val userPref: Session,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    // Shared by every fetch trigger.
    private val refreshSignal = ControlledRunner<Unit>()

    private val jwtTokenWatcher = SharedPrefsKeyObserver(
        listOf("JWT_TOKEN"),
        sharedPreferences,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                if ("JWT_TOKEN" == key) {
                    val currentValue = sharedPreferences.getString("JWT_TOKEN", "")
                    // An empty or absent token triggers no fetch.
                    if (!currentValue.isNullOrEmpty()) {
                        fetchFeatureFlags()
                    }
                }
            }
        }
    )

    init {
        jwtTokenWatcher.register()
        viewModelScope.launch {
            // drop(1) skips the first emission, so only later login-state changes fetch.
            userPref.loggedInFlow
                .drop(1)
                .collect {
                    Timber.d("enthusiast toggled: %s", it)
                    fetchFeatureFlags()
                }
        }
    }

    private fun fetchFeatureFlags() {
        viewModelScope.launch {
            refreshSignal.joinPreviousOrRun {
                featureFlagsRepository.fetchFeatureFlags()
            }
        }
    }

    /**
     * If user is logged in we should download the feature flags.
     */
    fun fetchFlagsIfNeeded() {
        // Login is judged here by a non-empty user name, not by loggedInFlow.
        val loggedIn = !userPref.userName.isNullOrEmpty()
        if (loggedIn) {
            fetchFeatureFlags()
        }
    }

    override fun onCleared() {
        super.onCleared()
        jwtTokenWatcher.unregister()
    }
}
