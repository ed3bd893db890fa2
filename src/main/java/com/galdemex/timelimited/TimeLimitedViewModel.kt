/*
 * Builds the time-limited subscription summary by combining a subscription status flow with a
 * time-limited info Resource flow and publishing one SubscriptionState per combined pair. A single
 * coroutine job owns the collection, and each load resets the state to Empty and replaces that
 * job. combine emits only after both flows have produced a value, so the state stays Empty until
 * then.
 */
package com.galdemex.timelimited

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.subscription.SubscriptionState
import app.subscription.hoursMinutesLeft
import app.subscription.getTimeLeftPercentage
import app.subscription.getTotalHours
import app.subscription.daysUntilExpiration
import javax.inject.Inject
import timelimited2.SubscriptionStatusRepository
import timelimited2.TimeLimitedRepository

@HiltViewModel
class TimeLimitedViewModel @Inject constructor(
    private val getLimitedTimeSubscriptionStatusUseCase: SubscriptionStatusRepository,
    private val timeLimitedRepository: TimeLimitedRepository,
) : ViewModel() {
    private val state = MutableStateFlow<SubscriptionState>(SubscriptionState.Empty)
    val stateFlow: StateFlow<SubscriptionState> = state

    /**
     * Held so a new load can cancel the previous collection; without it two jobs could write the
     * state in turn.
     */
    private var loadJob: Job? = null

    init {
        loadData()
    }

    private fun loadData() {
        state.value = SubscriptionState.Empty
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            combine(
                getLimitedTimeSubscriptionStatusUseCase.subscriptionStatusFlow(),
                timeLimitedRepository.getTimeLimitedInfo(),
            ) { subscriptionStatus, response ->
                when {
                    // Checks run in order: a loading response gives Empty and an error response
                    // gives its message, whatever the status is.
                    response.isLoading -> SubscriptionState.Empty
                    response.isError -> SubscriptionState.Error(response.errorMessage)
                    // Success needs a non-null status plus a successful response with data; any
                    // other mix, such as a null status with loaded data, falls to the generic
                    // error string.
                    subscriptionStatus != null && response.isSuccess && response.data != null -> {
                        SubscriptionState.Success(
                            hoursMinutesPerMonth = subscriptionStatus.hoursMinutesLeft,
                            refillDays = subscriptionStatus.daysUntilExpiration,
                            fullHours = subscriptionStatus.getTotalHours,
                            timeLeftPercentage = subscriptionStatus.getTimeLeftPercentage(),
                            isIasStore = response.data!!.isIasStore,
                            isSubscriptionIas = response.data!!.isSubscriptionIas,
                            isOnHighestLimited = response.data!!.isOnHighestLimited,
                            isMultiPlanStore = response.data!!.isMultiPlanStore,
                            isOnlyLimited = response.data!!.isOnlyLimited,
                        )
                    }

                    else -> SubscriptionState.Error(com.galdemex.base.ui.R.string.error_something_went_wrong)
                }
            }.collect { state ->
                this@TimeLimitedViewModel.state.value = state
            }
        }
    }

    /**
     * Restarts from Empty even if a load is running, since loadData cancels that job first.
     */
    fun reload() {
        loadData()
    }
}
