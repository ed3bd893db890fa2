package com.galdemex.base.analytics

import androidx.appcompat.app.AppCompatActivity

/**
 * Observes the login events and starts a new braze session before sending the app instance id
 * to profile service.
 * @see LoginAnalyticsViewModel
 * */
class LoginAnalyticsObserver(
  analyticsService: AnalyticsService,
  activity: AppCompatActivity,
  loginAnalyticsViewModel: LoginAnalyticsViewModel
) {

  init {
    // Observed with the activity as lifecycle owner. The block is skipped when consume() returns
    // null, and the Braze session starts before the app instance id is requested.
    loginAnalyticsViewModel.loggedInEvent.observe(activity, {
      it.consume()?.run {
        analyticsService.startBrazeSession(activity)
        loginAnalyticsViewModel.sendAppInstanceId {
          analyticsService.getFirebaseToken()
        }
      }
    })
  }
}
