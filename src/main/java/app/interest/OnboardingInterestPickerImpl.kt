/*
 * Decides whether to show an interest picker by fetching the user profile and comparing its
 * onboarding status with a list of accepted statuses. The public entry points lead into
 * checkIfInterestPickerShouldBeShown. That method runs only when isFromCache is true, collects
 * shouldShowInterestPickerFlow on the main dispatcher and passes each boolean to a callback. The
 * flow is built on getOnboardingStatusFromApi, which retries failed fetches and writes
 * isOnboarding and interestPickerWasClosed to OnboardingPrefs. It turns any remaining error into
 * OnboardingInterestPickerException, while hasStatus makes its own fetch and swallows errors
 * instead.
 */
package app.interest

import android.app.Activity
import app.activity.ActivityCallbacks
import app.onboarding.OnboardingGate
import app.onboarding.OnboardingPrefs
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.interestpicker.OnboardingInterestPickerException
import com.galdemex.base.models.profile.OnboardingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import profile4.ProfileRepository
import store.viewmodel.StoreSettings
import timber.log.Timber
import javax.inject.Inject

class OnboardingInterestPickerImpl @Inject constructor(
    private val onboardingPreferences: OnboardingPrefs,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val interestPickerNavigator: ActivityCallbacks,
    private val scope: CoroutineScope,
    private val profileRepo: ProfileRepository,
) : OnboardingGate {

    override suspend fun observeAccepted(
        acceptedOnboardingStatuses: List<OnboardingStatus>,
    ): Flow<Boolean> {
        // When isFromCache is false, no profile is fetched and the flow emits a single false.
        return if (firebaseRemoteConfigRepository.isFromCache()) {
            shouldShowInterestPickerFlow(acceptedOnboardingStatuses)
        } else {
            flowOf(false)
        }
    }

    override fun showInterestPicker(
        activity: Activity,
        onSkipInterestPicker: () -> Unit,
    ) {
        // ONBOARDING is accepted here, but shouldShowInterestPickerFlow maps it to false, so only
        // WEB_SIGNUP leads to the picker. For example, WEB_SIGNUP passes the contains check, is
        // neither ONBOARDED nor ONBOARDING, and yields true.
        showInterestPickerIfAccepted(
            activity = activity,
            acceptedOnboardingStatuses = listOf(
                OnboardingStatus.ONBOARDING,
                OnboardingStatus.WEB_SIGNUP,
            ),
            onSkipInterestPicker = onSkipInterestPicker,
        )
    }

    override fun showOnboarding(
        activity: Activity,
        onSkipInterestPicker: () -> Unit,
    ) {
        showInterestPickerIfAccepted(
            activity = activity,
            acceptedOnboardingStatuses = listOf(OnboardingStatus.WEB_SIGNUP),
            onSkipInterestPicker = onSkipInterestPicker,
        )
    }

    override suspend fun hasStatus(expectedOnboardingStatus: OnboardingStatus): Boolean {
        var isOnboardingStatus = false
        profileRepo.fetchProfile()
            .retry(3) {
                kotlinx.coroutines.delay(300)
                it is ApiCallException
            }
            .catch {
                // The error is logged and swallowed, so a failed fetch leaves isOnboardingStatus
                // false instead of throwing.
                Timber.d(it)
            }
            .map {
                // A missing details or onboarding makes the left side null, which never equals the
                // non-null expectedOnboardingStatus, so the result is false.
                it.profile.details?.onboarding?.status == expectedOnboardingStatus
            }
            .collect { isExpectedStatus ->
                isOnboardingStatus = isExpectedStatus
            }
        // If the flow emits more than once, the last emission decides the result.
        return isOnboardingStatus
    }

    private fun showInterestPickerIfAccepted(
        activity: Activity,
        acceptedOnboardingStatuses: List<OnboardingStatus>,
        onSkipInterestPicker: () -> Unit,
    ) {
        // The callback runs once for each value the status flow emits, opening the picker on true
        // and calling onSkipInterestPicker on false.
        checkIfInterestPickerShouldBeShown(acceptedOnboardingStatuses) { showInterestPicker ->
            if (showInterestPicker) {
                interestPickerNavigator.onActivityReleased(activity)
            } else {
                onSkipInterestPicker()
            }
        }
    }

    private suspend fun shouldShowInterestPickerFlow(
        acceptedOnboardingStatuses: List<OnboardingStatus?>,
    ): Flow<Boolean> {
        return getOnboardingStatusFromApi().map { status ->
            Timber.d("InterestPicker getOnboardingStatusFromApi $status")
            var show = false
            // A null status, from a profile without onboarding details, is never in the accepted
            // list, so it ends here with false.
            if (!acceptedOnboardingStatuses.contains(status)) {
                Timber.d(
                    "InterestPicker Bailing out interest picker because onboarding status was %s and not %s",
                    status,
                    acceptedOnboardingStatuses,
                )
            } else if (status != OnboardingStatus.ONBOARDED && status != OnboardingStatus.ONBOARDING) {
                // Reaching this line means the status is accepted and is neither ONBOARDED nor
                // ONBOARDING.
                show = true
            } else {
                Timber.d("InterestPicker should not be sent since onboarding status is $status")
            }
            show
        }
    }

    fun checkIfInterestPickerShouldBeShown(
        acceptedOnboardingStatuses: List<OnboardingStatus>,
        onShowInterestPicker: (Boolean) -> Unit,
    ) {
        if (firebaseRemoteConfigRepository.isFromCache()) {
            // Collected on Dispatchers.Main so onShowInterestPicker, which may use the Activity,
            // runs on the main thread.
            scope.launch(Dispatchers.Main) {
                try {
                    shouldShowInterestPickerFlow(acceptedOnboardingStatuses).collect { show ->
                        onShowInterestPicker(show)
                    }
                } catch (e: OnboardingInterestPickerException) {
                    // Only this exception is caught, and getOnboardingStatusFromApi throws it once
                    // the retries run out. The user is then treated as skipping the picker.
                    Timber.i("Interest picker: OnboardingInterestPickerException")
                    onShowInterestPicker(false)
                }
            }
        } else {
            Timber.d("InterestPicker is disabled in Firebase")
            onShowInterestPicker(false)
        }
    }

    private suspend fun getOnboardingStatusFromApi(): Flow<OnboardingStatus?> {
        return profileRepo.fetchProfile()
            .retry(3) {
                Timber.d("InterestPicker retrying getting onboarding status")
                kotlinx.coroutines.delay(300)
                it is ApiCallException
            }
            .catch { e -> // on failure
                Timber.d("InterestPicker userProfile response was not successful:" + e.localizedMessage)
                // Written before rethrowing, so the failure is saved in preferences even though
                // callers only see the exception.
                onboardingPreferences.interestPickerWasClosed = true
                throw OnboardingInterestPickerException()
            }
            .map { userProfile -> // on success
                Timber.d("InterestPicker got user profile response: $userProfile")
                val profile = userProfile.profile
                val details = profile.details
                val onboarding = details?.onboarding
                // Both details and onboarding must be present; otherwise the status is null and
                // the preferences are left unchanged.
                val status = if (details != null && onboarding != null) {
                    val isOnboarding = onboarding.status == OnboardingStatus.ONBOARDING
                    Timber.d("InterestPicker Updating braze preferences with isOnboarding=$isOnboarding")
                    // Set on every fetch that has onboarding details: true only for ONBOARDING,
                    // false for any other status.
                    onboardingPreferences.isOnboarding = isOnboarding
                    onboarding.status
                } else {
                    null
                }
                Timber.d("InterestPicker Returning OnboardingStatus $status")
                status
            }
    }
}
