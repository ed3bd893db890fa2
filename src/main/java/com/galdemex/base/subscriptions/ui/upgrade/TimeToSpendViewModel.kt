/*
 * Loads subscription status for the screen that shows remaining and bonus time and the referral
 * invite. A flow starts when the view model is created, and each loading, success or error
 * emission becomes an immutable UI model posted to LiveData. On error, the status saved in
 * preferences is used instead. The UI model builds its timers and days until renewal from raw
 * seconds and a renewal date string. Sharing reads the referral code from preferences, not from
 * the current UI model.
 */
package com.galdemex.base.subscriptions.ui.upgrade

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.prefs.SubscriptionPrefs
import app.share.ShareNavigator
import app.subscriptions2.SubscriptionRepository
import com.galdemex.base.models.subscription.SubscriptionStatus
import com.galdemex.base.util.TrialDaysParser.TimeParts
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import store.viewmodel.StoreSettings
import timber.log.Timber
import javax.inject.Inject

class TimeToSpendViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionsPref: SubscriptionPrefs,
    private val shareDelegate: ShareNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val firebaseRemoteConfigRepository: StoreSettings,
) : ViewModel() {
    /**
     * Only this class writes the value; observers get it through the read-only uiModel.
     */
    private var mutableUiModel = MutableLiveData<TimeToSpendUIModel>()
    val uiModel: LiveData<TimeToSpendUIModel> = mutableUiModel

    /**
     * Derived fields are computed from the constructor arguments, so copy() with new seconds or a
     * new date keeps the old timers and day count unless they are passed too.
     */
    data class TimeToSpendUIModel(
        val isLoading: Boolean = false,
        val expired: Boolean = false,
        val timeLeftSeconds: Int = 0,
        val totalTimeSeconds: Int = 0,
        val bonusTimeLeftSeconds: Int = 0,
        val renewalDateTime: String? = null,
        val referralCode: String? = null,
        val timeToSpendTimer: TimeParts = TimeParts(timeLeftSeconds),
        // Days until renewal, counting the current day
        val untilRenewalDays: Int? = renewalDateTime?.let {
            /**
             * Computed once, at construction. For example, now 10:00 on day 1 and renewal 12:00 on
             * day 2 is 26 hours: daysBetween gives 1, plus 1 makes 2. A past date can give zero or
             * less, and a string DateTime.parse cannot read throws here.
             */
            Days.daysBetween(
                DateTime.now(),
                DateTime.parse(it)
            ).days + 1
        },
        val bonusTimeTimer: TimeParts = TimeParts(bonusTimeLeftSeconds),
        val shouldShowBonusAndInvite: Boolean = false,
    )

    private fun buildUiModel(
        isLoading: Boolean,
        subscriptionStatus: SubscriptionStatus? = null
    ) =
        if (subscriptionStatus != null) {
            // The bonus and invite section needs isOffline() to be true and a referral code that
            // is not blank.
            TimeToSpendUIModel(
                isLoading = isLoading,
                expired = subscriptionStatus.expired,
                timeLeftSeconds = subscriptionStatus.timeLeftSeconds,
                totalTimeSeconds = subscriptionStatus.totalTimeSeconds,
                bonusTimeLeftSeconds = subscriptionStatus.bonusTimeLeftSeconds,
                referralCode = subscriptionStatus.referralCode,
                renewalDateTime = subscriptionStatus.renewalDate,
                shouldShowBonusAndInvite =
                    firebaseRemoteConfigRepository.isOffline() &&
                            !subscriptionStatus.referralCode.isNullOrBlank(),
            )
        } else {
            // With no status, every other field keeps its default, so both timers are built from
            // zero seconds.
            TimeToSpendUIModel(isLoading)
        }

    init {
        fetchSubscriptionStatus()
    }

    private fun fetchSubscriptionStatus() {
        // Adding ioDispatcher to the scope's context keeps the job cancelled with the view model
        // while collecting off the main thread. That is why values are set with postValue.
        viewModelScope.launch(viewModelScope.coroutineContext + ioDispatcher) {
            subscriptionRepository.fetchSubscriptionStatus().collect { status ->
                when {
                    // Branches are checked in order, and an emission that matches none posts
                    // nothing.
                    status.isLoading -> mutableUiModel.postValue(
                        buildUiModel(
                            isLoading = true
                        )
                    )

                    status.isSuccess -> mutableUiModel.postValue(
                        buildUiModel(
                            isLoading = false,
                            status.data
                        )
                    )

                    // If preferences also hold no status, the null gives the empty default model
                    // with loading off.
                    status.isError -> {
                        Timber.d("Unable to fetch SubscriptionStatus, using Prefs instead")
                        mutableUiModel.postValue(
                            buildUiModel(
                                isLoading = false,
                                subscriptionStatus = subscriptionsPref.getLimitedTimeSubscriptionStatus()
                            )
                        )
                    }
                }
            }
        }
    }

    fun shareReferralCode(fragment: Fragment) {
        // A null code makes the call do nothing.
        val code = subscriptionsPref.getLimitedTimeSubscriptionStatus()?.referralCode
        if (code != null) {
            shareDelegate.shareFreeSubscription(
                navController = fragment.findNavController(),
                context = fragment.requireContext(),
                link = code
            )
        }
    }
}
