/*
 * Backs the book-recommendation screen. It chooses a cover URL from a book's formats. It also
 * starts, in viewModelScope, both the invitee-onboarded update on the subscription repository and
 * the onboarding gate's interest picker.
 */
package com.galdemex.base.subscriptions.ui.referafriend

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ActivityCallbacks
import app.onboarding.OnboardingGate
import app.subscriptions2.SubscriptionRepository
import com.galdemex.base.subscriptions.repository.dtos.FormatLightDto
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookRecommendationViewModel @Inject constructor(
    private var onboardingInterestPicker: OnboardingGate,
    private val interestPickerNavigator: ActivityCallbacks,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Takes the first format whose type is "abook" and otherwise uses the first format. An empty
     * list makes first() throw NoSuchElementException, and a missing cover or url yields null.
     */
    fun findCoverUrl(formats: List<FormatLightDto>): String? =
        (formats.find { it.type == "abook" } ?: formats.first())
            .cover
            ?.url

    /**
     * No result reaches the caller, and the update is cancelled if the ViewModel is cleared before
     * it finishes.
     */
    fun postOnboardedProp() {
        viewModelScope.launch {
            subscriptionRepository.updateInviteeOnboardedStatus()
        }
    }

    fun showInterestPickerIfNeeded(activity: Activity, onSkipInterestPicker: () -> Unit) {
        viewModelScope.launch {
            onboardingInterestPicker
                .showInterestPicker(activity, onSkipInterestPicker)
        }
    }

    companion object
}
