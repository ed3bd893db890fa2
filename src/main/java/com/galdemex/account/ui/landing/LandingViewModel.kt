/*
 * Offers a LiveData that emits the purchase check result and then saves a fetched subtitle as the
 * front-page variant.
 */
package com.galdemex.account.ui.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.onboarding.OnboardingPrefs
import store.viewmodel.StoreSettings
import timber.log.Timber
import javax.inject.Inject

class LandingViewModel @Inject constructor(
    private val onboardingPreferences: OnboardingPrefs,
    private val firebaseRemoteConfigRepository: StoreSettings
) : ViewModel() {

    companion object {
        private var cachedFlag: Boolean? = null
    }

    /**
     * The block starts running once the LiveData has an active observer.
     */
    val remoteConfigLiveData = liveData {
        Timber.d("fetchRemoteConfig...")
        val selected = firebaseRemoteConfigRepository.checkPurchased()
        emit(selected)
        // Runs after emit, so observers get the purchase result before the subtitle is fetched.
        saveConfigToPreferences()
    }

    fun isFeatureEnabled(): Boolean {

        return cachedFlag ?: firebaseRemoteConfigRepository.isSelected()
    }

    private suspend fun saveConfigToPreferences() {
        val subtitle = firebaseRemoteConfigRepository.fetchSubtitle()
        // An empty subtitle is stored as null, not as an empty string.
        onboardingPreferences.frontPageVariant = subtitle.ifEmpty { null }
    }
}
