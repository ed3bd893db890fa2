/*
 * Backs the interest picker screen by returning the category list from StoreCategories and saving
 * the picked ids to the profile. Saving also sets the profile's onboarding status and a local
 * onboarding flag.
 */
package com.galdemex.base.interestpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.profile.OnboardingStatus
import app.interest.CategoryUI
import app.interest.StoreCategories
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.OnboardingGate
import app.onboarding.OnboardingPrefs
import profile4.ProfileRepository

class InterestPickerViewModel @Inject constructor(
        private var interestPickerRepository: StoreCategories,
        private val profileRepo: ProfileRepository,
        private val onboardingPreferences: OnboardingPrefs,
        private val interestPicker: OnboardingGate

) : ViewModel() {

    fun getInterests(): List<CategoryUI> {
        return interestPickerRepository.getCategories()
    }

    /**
     * A null set sends null interests. The profile update runs later in viewModelScope, so the
     * preference flag is written before the update finishes.
     */
    fun updateProfileDetails(ids: Set<Int>?) {
        // For example, {3, 7} becomes {"3", "7"}.
        val interests = ids?.map { it.toString() }?.toSet()
        viewModelScope.launch {
            profileRepo.updateProfileDetails(
                    interests = interests,
                    onboardingStatus = OnboardingStatus.ONBOARDING
            )
        }
        // onboarding counts as set only when at least one interest was picked
        onboardingPreferences.isOnboarding = !(ids.isNullOrEmpty())
    }


}
