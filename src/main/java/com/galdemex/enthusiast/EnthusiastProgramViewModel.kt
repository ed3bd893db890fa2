/*
 * Drives the enthusiast program screen. setEnthusiast launches a coroutine that marks the UI state
 * LOADING, collects the repository's result and turns it into SUCCESS or ERROR. On success it
 * first logs the new state to analytics and revalidates the session to replace the stored JWT.
 * Read-more and FAQ clicks are posted as ConsumableEvents so an observer handles each one once.
 * LOADING and ERROR keep the last known enthusiast flag.
 */
package com.galdemex.enthusiast

import account.signup.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.Account
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

class EnthusiastProgramViewModel @Inject constructor(
    private val enthusiastRepository: EnthusiastRepository,
    private val enthusiastAnalytics: EnthusiastAnalytics,
    private val accountRepository: AccountRepository,
    private val userPref: UserSession
) : ViewModel() {

    private val mutableFaqEvents = MutableLiveData<ConsumableEvent<Any>>()
    val faqEvents: LiveData<ConsumableEvent<Any>> = mutableFaqEvents

    private val mutableUiState = MutableLiveData(EnthusiastUiModel())
    val uiState: LiveData<EnthusiastUiModel> = mutableUiState

    private val mutableReadMoreEvents = MutableLiveData<ConsumableEvent<Any>>()
    val readMoreEvents: LiveData<ConsumableEvent<Any>> = mutableReadMoreEvents

    private suspend fun onEnthusiastApiResponseReceived(apiResponse: ApiResult<Account>) {
        Timber.d("onEnthusiastApiResponseReceived")
        when (apiResponse) {
            is ApiSuccess -> {
                val accountForUser = apiResponse.body
                // A missing personInfo or a null flag counts as not enthusiast, so personInfo ==
                // null gives false.
                val isEnthusiast = accountForUser.personInfo?.enthusiast ?: false
                trackEnthusiastState(isEnthusiast)
                // Suspends until the revalidate flow completes, so SUCCESS is posted only after
                // the JWT refresh has finished or failed.
                refreshJwtToken()
                mutableUiState.postValue(EnthusiastUiModel(isEnthusiast, Status.SUCCESS))
            }
            else -> {
                // Keeps the previously shown flag so a failed request leaves the switch where it
                // was; a null value falls back to false.
                val oldUiModel = mutableUiState.value
                mutableUiState.postValue(EnthusiastUiModel(oldUiModel?.isEnthusiast ?: false, Status.ERROR))
            }
        }
    }

    private suspend fun refreshJwtToken() {
        // An absent auth token is sent as an empty string, and errors from the revalidate flow are
        // only logged, so the success path still continues.
        accountRepository.revalidate(userPref.authToken.orEmpty())
            .catch {
                Timber.d("failed to retrieve new JWT token")
            }.collectLatest {
                Timber.d("retrieved new JWT token")
                val token = it.accountInfo.jwt
                // Only a non-empty token replaces the stored JWT; a null or empty one keeps the
                // old value.
                if (!token.isNullOrEmpty()) {
                    userPref.jwtToken = token
                }
            }
    }

    private fun trackEnthusiastState(isEnthusiast: Boolean) {
        enthusiastAnalytics.trackStateChange(isEnthusiast)
    }

    private fun sendNewEnthusiastStateToApi(isEnthusiast: Boolean) {
        viewModelScope.launch {
            val oldUiModel = mutableUiState.value
            // postValue may be applied later than the read above, so LOADING carries the flag that
            // was current when the coroutine started.
            mutableUiState.postValue(EnthusiastUiModel(oldUiModel?.isEnthusiast ?: false, Status.LOADING))

            // Each call makes a new request, so two quick toggles run two coroutines whose results
            // post in the order they complete.
            enthusiastRepository.toggleEnthusiastProgram(isEnthusiast).collect { apiResponse ->
                onEnthusiastApiResponseReceived(apiResponse)
            }
        }
    }

    fun setEnthusiast(isEnthusiast: Boolean) {
        sendNewEnthusiastStateToApi(isEnthusiast)
    }

    fun onReadMoreClicked() {
        mutableReadMoreEvents.postValue(ConsumableEvent(Any()))
        enthusiastAnalytics.trackEvent("enthusiast_setting_read_more")
    }

    fun emitFaqEvent() {
        mutableFaqEvents.postValue(ConsumableEvent(Any()))
    }
}
