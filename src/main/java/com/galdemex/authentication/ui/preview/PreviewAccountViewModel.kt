/*
 * Runs the preview-account sign-up on the injected dispatcher and reports progress as one-shot
 * events. It sends AuthEvent.Idle first, then AuthEvent.Done plus a failure analytics call if the
 * repository flow throws. Each value the flow emits instead sends AuthEvent.Cancelled plus a
 * created analytics call.
 */
package com.galdemex.authentication.ui.preview

import account.AuthEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import store.viewmodel.StoreSettings
import account.signup.SignUpRepository
import timber.log.Timber

class PreviewAccountViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val signUpRepository: SignUpRepository,
    private val accountAnalytics: AuthenticationAnalytics,
    private val firebaseRemoteConfigRepository: StoreSettings
) : ViewModel() {

    /**
     * With a buffered channel, sends go on without a collector until the buffer fills.
     * receiveAsFlow hands each event to only one collector, so events are used once, not replayed.
     */
    private val eventChannel = Channel<AuthEvent>(Channel.BUFFERED)
    val events: Flow<AuthEvent> = eventChannel.receiveAsFlow()

    /**
     * The result comes straight from the settings' isFromCache call.
     */
    fun isPreviewAccountEnabled(): Boolean = firebaseRemoteConfigRepository.isFromCache()

    fun signUpWithPreviewAccount(countryIso: String) {
        viewModelScope.launch(ioDispatcher) {
            eventChannel.send(AuthEvent.Idle)
            signUpRepository.signUpWithPreviewAccount(countryIso)
                .catch {
                    Timber.w("Could not create an PreviewAccount")
                    eventChannel.send(AuthEvent.Done)
                    accountAnalytics.trackPreviewAccountFailure()
                }
                .collect {
                    Timber.d("Preview account created ")
                    eventChannel.send(AuthEvent.Cancelled)
                    accountAnalytics.trackPreviewAccountCreated()
                }
        }
    }
}
