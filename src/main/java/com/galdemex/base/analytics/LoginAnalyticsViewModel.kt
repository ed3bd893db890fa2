/*
 * Turns login notifications into one-shot LiveData events and uploads a fetched app instance id to
 * the profile repository until an upload succeeds. The LoginStateListener registered at
 * construction is removed in onCleared.
 */
package com.galdemex.base.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.LoginStateListener
import com.galdemex.base.util.user.LoginStateNotifier
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.OnboardingPrefs
import profile4.ProfileRepository
import timber.log.Timber

/**
 * A helper view model that monitors the login status and sends the app instance id
 * to profile service.
 * */
class LoginAnalyticsViewModel @Inject constructor(
  private val userLoggedInStatus: LoginStateNotifier,
  private val preferences: OnboardingPrefs,
  private val profileRepository: ProfileRepository
) : ViewModel() {

  private val mutableLoggedInEvent = MutableLiveData<ConsumableEvent<Any>>()
  val loggedInEvent : LiveData<ConsumableEvent<Any>>
    get() = mutableLoggedInEvent

  private val userLoggedInListener = LoginStateListener {
    onUserLoggedIn()
  }

  init {
    userLoggedInStatus.addListener(userLoggedInListener)
  }

  fun sendAppInstanceId(fn: () -> Task<String?>) {
    if (!preferences.appInstanceIdWasSent) {
      fn().addOnCompleteListener { onAppInstanceIdComplete(it) }
    }
  }

  private fun onAppInstanceIdComplete(task: Task<String?>) {
    // A failed task only logs a warning; the flag stays false, so the next sendAppInstanceId call
    // tries again.
    if (!task.isSuccessful) {
      Timber.w("Could not get app instance id")
      return
    }

    val appInstanceId = task.result
    // A null or blank id is logged and dropped without an upload.
    if (appInstanceId.isNullOrBlank()) {
      Timber.i("App instance id was $appInstanceId")
    } else {
      viewModelScope.launch {
        val success = profileRepository.updateProfileDetails(appInstanceId = appInstanceId)
        // The flag is set only when the repository reports success, inside viewModelScope, so
        // clearing the view model cancels a pending upload.
        if (success) {
          preferences.appInstanceIdWasSent = true
          Timber.d("App instance id was sent to profile service")
        }
      }
    }
  }

  private fun onUserLoggedIn() {
    // postValue works from any thread; a fresh ConsumableEvent per login lets observers handle
    // each login once.
    mutableLoggedInEvent.postValue(ConsumableEvent(Any()))
  }

  override fun onCleared() {
    userLoggedInStatus.removeListener(userLoggedInListener)
  }
}
