/*
 * Connects the dead-end UI to analytics and to email verification. The tracking methods forward
 * directly to DeadEndAnalytics. resendEmail collects the repository's resend flow in the injected
 * scope and reports each outcome through a callback.
 */
package com.galdemex.feature.deadend

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import account.signup.EmailVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionDeadEndViewModel @Inject constructor(
    private val analytics: DeadEndAnalytics,
    private val repository: EmailVerificationRepository,
    private val appScope: CoroutineScope
) : ViewModel() {

    fun trackScreenShown() {
        analytics.trackScreenShown()
    }

    fun trackScreenPrimaryCtaPressed() {
        analytics.trackScreenPrimaryCtaPressed()
    }

    /**
     * onDone gets true for each success emission and false for each error emission. Other resource
     * states are ignored, so the callback may fire zero or more times.
     */
    fun resendEmail(onDone: (Boolean) -> Unit) {
        // Runs in the injected scope rather than viewModelScope, so collection is not tied to this
        // ViewModel being cleared.
        appScope.launch {
            repository.resendEmail().collect { resource ->
                if (resource.isSuccess) {
                    onDone.invoke(true)
                } else if (resource.isError) {
                    onDone.invoke(false)
                }
            }
        }
    }

    /**
     * Returns false on every call, whatever the resend state.
     */
    fun isResendEnabled(): Boolean {
        return false
    }

    fun trackSheetSecondaryCtaPressed() {
        analytics.trackSheetSecondaryCtaPressed()
    }

    fun trackSheetShown() {
        analytics.trackSheetShown()
    }

    fun trackSheetPrimaryCtaPressed() {
        analytics.trackSheetPrimaryCtaPressed()
    }
}
