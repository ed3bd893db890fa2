/*
 * Drives the email-verification screen: it checks the action code carried in an incoming link,
 * asks the repository to resend the verification email, and rechecks verification status with the
 * stored refresh token. Results reach the UI through two buffered channels exposed as flows, a
 * LiveData of verified events, and the resend timer's StateFlow. Each request runs in
 * viewModelScope, so it stops when the ViewModel is cleared. A successful resend starts the
 * countdown job, which onCleared cancels. The user session is read for login and verification
 * state, and is written only when revalidation succeeds.
 */
package com.galdemex.emailverification.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.signup.EmailVerificationRepository
import app.emailverification.di.ResendEmailTimer
import app.screen.ScreenState
import app.state.Outcome
import com.galdemex.base.account.models.VerificationResult
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.UserSession
import com.galdemex.emailverification.model.EmailVerified
import emailverification2.EmailVerificationAnalytics
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import store.viewmodel.StoreSettings
import timber.log.Timber

class EmailVerificationViewModel @Inject constructor(
    private val userPref: UserSession,
    private val featureFlags: Flags,
    private val resendEmailTimer: ResendEmailTimer,
    private val remoteConfigRepository: StoreSettings,
    private val emailVerificationRepository: EmailVerificationRepository,
    private val analytics: EmailVerificationAnalytics
) : ViewModel() {

    /**
     * Holds the countdown coroutine started after a successful resend so onCleared can cancel it;
     * it stays null until the first one.
     */
    private var timerJob: Job? = null

    private val emailVerifiedResult = MutableLiveData<ConsumableEvent<EmailVerified>>()

    /**
     * BUFFERED lets send queue events while no collector is active, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val verificationEvents = Channel<ScreenState>(Channel.BUFFERED)
    val verificationEventsFlow: Flow<ScreenState> = verificationEvents.receiveAsFlow()

    private val uiEvents = Channel<Outcome>(Channel.BUFFERED)
    val uiEventsFlow: Flow<Outcome> = uiEvents.receiveAsFlow()

    private val emailVerificationEnabled = featureFlags.isEmailVerification() && !userPref.isEmailVerified

    private val resendTimerSeconds: StateFlow<Int> = resendEmailTimer.timer

    /**
     * Suspends until the repository classifies the code; the when in handleDynamicLink handles
     * each of the three result types.
     */
    private suspend fun verifyOobCode(oobCode: String): VerificationResult = emailVerificationRepository.checkActionCode(oobCode)

    /**
     * The countdown is read through resendTimerSeconds, which exposes this same timer's StateFlow.
     */
    private fun startResendEmailTimer() {
        timerJob = viewModelScope.launch {
            resendEmailTimer.startTimer()
        }
    }

    fun getResendTimerSeconds(): StateFlow<Int> = resendTimerSeconds

    fun getEmailVerifiedResult(): LiveData<ConsumableEvent<EmailVerified>> = emailVerifiedResult

    /**
     * Ignores the link when nobody is logged in, or when the URI is null or has no oobCode query
     * parameter; for example, a link with only a mode parameter logs and returns.
     */
    fun handleDynamicLink(uri: Uri?) {
        Timber.d("Dynamic link: $uri")

        if (!userPref.isLoggedIn) {
            Timber.d("Dynamic link: User is not logged in, do nothing")
            return
        }

        val oobCode = uri?.getQueryParameter("oobCode")

        if (oobCode == null) {
            Timber.i("Dynamic link: Could not get oobCode ")
            return
        }

        viewModelScope.launch {
            // Verify the code from the link and report the outcome to the UI and analytics
            uiEvents.send(Outcome.Empty)

            // Each result sends one UI outcome and logs one analytics event.
            when (val result = verifyOobCode(oobCode)) {
                is VerificationResult.Success -> {
                    uiEvents.send(Outcome.Idle)
                    analytics.logVerificationSuccessful()
                }

                is VerificationResult.ExpiredActionCode -> {
                    uiEvents.send(Outcome.Success)
                    analytics.logVerificationFailed(EmailVerificationAnalytics.Result.EXPIRED_CODE)
                }

                is VerificationResult.InvalidActionCode -> {
                    // An invalid code for an email the session already marks verified is logged as
                    // EMAIL_ALREADY_VERIFIED rather than INVALID_CODE.
                    if (userPref.isEmailVerified) {
                        uiEvents.send(Outcome.Loading)
                        analytics.logVerificationFailed(EmailVerificationAnalytics.Result.EMAIL_ALREADY_VERIFIED)
                    } else {
                        uiEvents.send(Outcome.Failure)
                        analytics.logVerificationFailed(EmailVerificationAnalytics.Result.INVALID_CODE)
                    }
                }
            }
        }
    }

    fun isEmailVerified(): Boolean = userPref.isEmailVerified

    fun isEmailVerificationEnabled(): Boolean = remoteConfigRepository.isReady()

    fun postEmailVerified() = emailVerifiedResult.postValue(ConsumableEvent(EmailVerified()))

    fun resendEmail(flow: EmailVerificationAnalytics.Flow2) {
        // Logged before the request starts, so the action is recorded even when the resend fails.
        analytics.logVerificationAction(flow, EmailVerificationAnalytics.Action.RESEND_EMAIL)

        viewModelScope.launch {
            emailVerificationRepository
                .resendEmail()
                .collect {
                    // Items that are neither success nor error are ignored, and only a success
                    // starts the countdown.
                    if (it.isSuccess) {
                        verificationEvents.send(ScreenState.Idle)
                        startResendEmailTimer()
                    } else if (it.isError) {
                        verificationEvents.send(ScreenState.Failed)
                    }
                }
        }
    }

    fun revalidateEmailVerification() {
        // Without a stored refresh token, nothing is requested.
        val refreshToken = userPref.refreshToken ?: return

        viewModelScope.launch {
            emailVerificationRepository
                .revalidateEmailVerification(refreshToken)
                .collect {
                    if (it.isSuccess) {
                        // Only a successful result writes the session flag; a failure leaves it
                        // unchanged and is only logged.
                        userPref.isEmailVerified = true
                        Timber.d("Email Verification Revalidation succeed")
                    } else if (it.isError) {
                        Timber.d("Email Verification Revalidation failed")
                    }
                }
        }
    }

    /**
     * True only when all six conditions hold; for example, a logged-in new user with an unverified
     * email still gets false if the feature flag is off.
     */
    fun needsEmailVerification(): Boolean =
        !userPref.isEmailVerified &&
            userPref.isLoggedIn &&
            featureFlags.isEmailVerification() &&
            remoteConfigRepository.isCompact() &&
            remoteConfigRepository.isVisible() &&
            userPref.isNewUser

    override fun onCleared() {
        // Cancels the countdown explicitly; other work launched here stops with viewModelScope.
        timerJob?.cancel()
    }
}
