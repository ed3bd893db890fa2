/*
 * Supports the invitee welcome screen. Interest-picker requests go straight to the onboarding
 * gate. The invitee is recorded as onboarded through the subscription repository only when no
 * ConsumableAbook is supplied.
 */
package com.galdemex.base.subscriptions.ui.referafriend

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.OnboardingGate
import app.subscriptions2.SubscriptionRepository
import com.galdemex.base.subscriptions.repository.dtos.ConsumableAbook
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeInviteeViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val onboardingInterestPicker: OnboardingGate,
) : ViewModel() {

    /**
     * This call runs directly on the caller's thread, unlike the launched call in
     * BookRecommendationViewModel.
     */
    fun showInterestPicker(activity: Activity, orElse: () -> Unit) {
        onboardingInterestPicker.showInterestPicker(activity, orElse)
    }

    /**
     * A non-null abook makes this a no-op, so only a null argument starts the update.
     */
    fun postOnboardedProperty(abook: ConsumableAbook?) {
        if (abook == null) {
            viewModelScope.launch {
                subscriptionRepository.updateInviteeOnboardedStatus()
            }
        }
    }
}
