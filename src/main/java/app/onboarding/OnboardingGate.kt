/*
 * Declares onboarding checks and screens: suspend status queries, plus onboarding and
 * interest-picker flows launched from an Activity that report completion through an onDone
 * callback.
 */
package app.onboarding

import android.app.Activity
import com.galdemex.base.models.profile.OnboardingStatus
import kotlinx.coroutines.flow.Flow

interface OnboardingGate {

    suspend fun hasStatus(expectedOnboardingStatus: OnboardingStatus): Boolean

    fun showOnboarding(activity: Activity, onDone: () -> Unit)

    fun showInterestPicker(activity: Activity, onDone: () -> Unit)

    suspend fun observeAccepted(acceptedOnboardingStatuses: List<OnboardingStatus>): Flow<Boolean>
}
