/*
 * Drives a sequence of user agreement screens for one user. Loading fetches the screens through
 * the repository, maps each Resource emission to a UserAgreementUiModel and publishes it on
 * agreementState. Sending answers is delegated to UserAgreementAnswerHelper, whose listener
 * callback moves to the next screen or fires completionEvent after the last one. A
 * MediatorLiveData merges the agreement state with the helper's answer state into combinedUiState.
 * setUser must be called first, because loading, resuming and retrying all do nothing while no
 * user is set.
 */
package com.galdemex.useragreement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import useragreement2.ErrorMessageResolver
import useragreement2.UserAgreementAnswerHelper
import useragreement2.UserAgreementListener
import useragreement.repository.UserAgreementRepository
import com.galdemex.base.models.User
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.ui.R
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.useragreement.repository.dtos.UserAgreementResponse
import com.galdemex.useragreement.repository.dtos.UserAgreementScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import network.ApiConnectionError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber
import useragreement.AnswerUiModel
import useragreement.UserAgreementCombinedUiModel
import useragreement.UserAgreementUiModel
import javax.inject.Inject
import javax.inject.Named

class UserAgreementViewModel @Inject constructor(
    val repository: UserAgreementRepository,
    @param:Named("DeviceLocale") private val deviceLocale: String
) : ViewModel() {

    /**
     * Set once by setUser; mapToState writes the agreement version into it and advanceSplashScreen
     * marks it as fully answered.
     */
    private var user: User? = null

    private val mutableAgreementState = MutableLiveData<UserAgreementUiModel>()
    val agreementState: LiveData<UserAgreementUiModel> get() = mutableAgreementState

    private val mutableCompletionEvent = SingleLiveEvent<Unit>()
    val completionEvent: LiveData<Unit> get() = mutableCompletionEvent

    // ステートマシン本体はヘルパークラスに委譲 (コールバックでアドバンスを通知)
    private val splashScreenManager = UserAgreementAnswerHelper(
        repository = repository,
        answerListener = object : UserAgreementListener {
            override fun onAnswer(answer: AnswerUiModel) = advanceSplashScreen(answer)
        }
    )

    val splashUiModelLiveData: LiveData<AnswerUiModel> get() = splashScreenManager.getAnswerLiveData()
    private val mediatorUiState = MediatorLiveData<UserAgreementCombinedUiModel>()
    val combinedUiState: LiveData<UserAgreementCombinedUiModel> get() = mediatorUiState

    init {
        // Each source pairs its new value with the other source's current value, which is still
        // null until that source has emitted.
        mediatorUiState.addSource(agreementState) {
            mediatorUiState.value = UserAgreementCombinedUiModel(it, splashUiModelLiveData.value)
        }
        mediatorUiState.addSource(splashUiModelLiveData) {
            mediatorUiState.value = UserAgreementCombinedUiModel(agreementState.value, it)
        }
    }

    private fun answerUserAgreement() {
        val currentUiState = mutableAgreementState.value
        // The index is -1 when the response held no screens, so in that case no answer is sent.
        if (currentUiState != null && currentUiState.currentUserAgreementIndex in currentUiState.screens.indices) {
            val positiveButton = currentUiState.screens[currentUiState.currentUserAgreementIndex].positiveButton
            viewModelScope.launch {
                splashScreenManager.sentUserAgreementAnswer(positiveButton)
            }
        }
    }

    /**
     * True while either the agreement request or the helper's answer request is loading; callers
     * use it to avoid starting a second request.
     */
    private fun isBusy(): Boolean {
        val userState = mutableAgreementState.value
        val splashState = splashScreenManager.getAnswerLiveData().value
        return (userState?.isLoading == true) || (splashState?.isLoading == true)
    }

    private fun mapToState(status: Status, data: ApiResult<UserAgreementResponse>?): UserAgreementUiModel = when (status) {
        Status.SUCCESS -> {
            // Falls back to an empty array when the result is not an ApiSuccess or its body has no
            // result.
            val screens = if (data is ApiSuccess) data.body.result ?: arrayOf() else arrayOf()
            val currentScreen: UserAgreementScreen
            val currentIndex: Int

            if (screens.isNotEmpty()) {
                currentScreen = screens[0]
                currentIndex = 0
                // The user's version comes from the first screen, and a missing major or minor
                // part becomes 0.
                user?.versionMajor = currentScreen.version?.major ?: 0
                user?.versionMinor = currentScreen.version?.minor ?: 0
            } else {
                // A blank placeholder screen with index -1 stands for "no screens", which
                // answerUserAgreement treats as nothing to answer.
                currentScreen = UserAgreementScreen("", "", "", "", null, null, "", null, null, false)
                currentIndex = -1
            }
            UserAgreementUiModel(
                screens = screens,
                currentUserAgreementScreen = currentScreen,
                currentUserAgreementIndex = currentIndex
            )
        }
        Status.ERROR -> {
            UserAgreementUiModel(
                errorMessage = ErrorMessageResolver.messageFor(data),
                showRetry = true,
                errorDrawable = if (data is ApiConnectionError) R.drawable.no_internet else R.drawable.general_error
            )
        }
        Status.LOADING -> UserAgreementUiModel(isLoading = true)
    }

    // Callback from the answer helper: moves to the next screen or signals completion.
    private fun advanceSplashScreen(answer: AnswerUiModel) {
        if (answer.answerSuccessfullySent) {
            val state = mutableAgreementState.value ?: return
            // With 3 screens at index 1, 2 < 3 moves to index 2; at index 2, 3 < 3 fails and
            // completion follows. An empty screen list also goes straight to completion.
            if (state.screens.isNotEmpty() && state.currentUserAgreementIndex + 1 < state.screens.size) {
                mutableAgreementState.value = UserAgreementUiModel(
                    screens = state.screens,
                    currentUserAgreementScreen = state.screens[state.currentUserAgreementIndex + 1],
                    currentUserAgreementIndex = state.currentUserAgreementIndex + 1
                )
            } else {
                // Completion is only signalled when a user is set; the flag lets resumeFlow replay
                // this path later.
                user?.let { usr ->
                    usr.isAllSplashScreensAnswered = true
                    mutableCompletionEvent.value = Unit
                }
            }
        }
    }

    private suspend fun collectRevalidationFor(
        userAgreementForRevalidation: Flow<Resource<ApiResult<UserAgreementResponse>>>
    ) {
        userAgreementForRevalidation
            .catch { throwable ->
                Timber.d(throwable)
                // Only failures thrown upstream of catch land here, and they are shown as an error
                // with null data, so the general error drawable is used.
                mutableAgreementState.value = mapToState(Status.ERROR, null)
            }
            .map { mapToState(it.status, it.data) }
            .collect { mutableAgreementState.value = it }
    }

    fun loadUserAgreement() {
        // A user must be set; otherwise no request is made.
        if (isBusy()) return
        user?.let { usr ->
            viewModelScope.launch {
                collectRevalidationFor(
                    repository.getUserAgreementForRevalidation(
                        usr.userId.toString(),
                        usr.storeLocale ?: deviceLocale
                    )
                )
            }
        }
    }

    fun resumeFlow() {
        if (user == null) {
            Timber.i("User was null")
            return
        }
        // A synthetic successful answer goes through the normal callback: it completes if the
        // current index is the last one, advances otherwise, and does nothing if no agreement
        // state exists yet.
        if (user!!.isAllSplashScreensAnswered) advanceSplashScreen(AnswerUiModel(answerSuccessfullySent = true))
        else answerUserAgreement()
    }

    fun retryRequest() = viewModelScope.launch {
        val onError = mutableAgreementState.value?.showRetry ?: false
        val splashError = splashScreenManager.getAnswerLiveData().value?.showRetry ?: false
        // A failed agreement load takes priority over a failed answer, and neither is retried
        // while a request is still loading.
        when {
            onError && !isBusy() -> {
                user?.let { usr ->
                    collectRevalidationFor(
                        repository.getUserAgreementForRevalidation(
                            usr.userId.toString(),
                            usr.storeLocale ?: deviceLocale
                        )
                    )
                }
            }
            splashError && !isBusy() -> splashScreenManager.retry()
        }
    }

    fun setUser(user: User) {
        // Only the first call takes effect; later users are ignored.
        if (this.user == null) this.user = user
    }
}
