/*
 * Backs a privacy settings screen by keeping the two marketing consents and the profile-privacy
 * load state in a StateFlow of PrivacyViewState, and the private-profile choice and dialog
 * visibility in Compose state. On creation it reads the profile privacy flag, starts observing
 * both consents, and fetches the profile. Each consent write launches its own flow, which marks
 * only its own field as loading and then as success or error. Saving the private-profile choice
 * goes through PrivacyStatusRepository, with callbacks that log analytics and then re-fetch the
 * profile and hide the dialog. Every view-state change goes through updateState.
 */
package com.galdemex.settings.privacy.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.user.UserSession
import consent.GetConsentsUseCase
import consent.UpdateDirectMarketingConsentUseCase
import consent.UpdatePersonalizedMarketingConsentUseCase
import featureflags.Flags
import privacy.PrivacyViewState
import profile4.ProfileRepository
import settings.privacy.repository.PrivacyStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrivacyViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val analyticsService: AnalyticsService,
    private val userPref: UserSession,
    private val flags: Flags,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateMarketingConsentUseCase: UpdateDirectMarketingConsentUseCase,
    private val updatePersonalizedConsentUseCase: UpdatePersonalizedMarketingConsentUseCase,
) : ViewModel() {

    /**
     * Holds the consent and privacy load states, and is exposed read-only as consentStateFlow.
     */
    private val _consentStateFlow = MutableStateFlow(PrivacyViewState())
    val consentStateFlow: StateFlow<PrivacyViewState> = _consentStateFlow

    private val privacyHelper = PrivacyStatusRepository()
    /**
     * Compose state, so a composable that reads isDialogVisible or isPrivate recomposes when the
     * value changes.
     */
    private val _isDialogVisible = mutableStateOf(false)
    var isDialogVisible: Boolean
        get() = _isDialogVisible.value
        set(value) {
            _isDialogVisible.value = value
        }

    private val _isPrivate = mutableStateOf(false)
    var isPrivate: Boolean
        get() = _isPrivate.value
        set(value) {
            _isPrivate.value = value
        }
    /**
     * A plain field that the UI cannot observe. It is set in a coroutine, so it reads false until
     * flags.awaitProfilePrivacy returns.
     */
    var privacyFlag = false

    init {
        loadProfilePrivacyFlag()
        // Passing true for both marks both consent fields as loading at start, and as error if
        // observing fails. A later call with the defaults leaves both fields as they are on start
        // and on failure.
        loadConsents(true, true)
        // sets the private profile value in user pref and privacy state
        viewModelScope.launch {
            fetchProfile()
        }
    }

    private fun loadProfilePrivacyFlag() {
        viewModelScope.launch {
            privacyFlag = flags.awaitProfilePrivacy()
        }
    }

    fun loadConsents(initialLoad: Boolean = false, initUi: Boolean = false) {
        viewModelScope.launch {
            getConsentsUseCase.observeAccountMarketing()
                .onStart { setLoadingState(initialLoad, initUi) }
                .catch { setErrorState(initialLoad, initUi) }
                .collectLatest { result ->
                    updateState {
                        // Each emission overwrites both fields with success, whatever state they
                        // held before.
                        copy(
                            personalizationLoadState = Resource.success(result.acceptsPersonalizedMarketing),
                            directMarketingLoadState = Resource.success(result.acceptsMarketing),
                        )
                    }
                }
        }
    }

    /**
     * s selects the personalization field and d the direct-marketing field, and a false flag keeps
     * that field's current value. For example, setErrorState(true, false) sets only
     * personalizationLoadState to error.
     */
    private fun setErrorState(s: Boolean, d: Boolean) {
        updateState {
            copy(
                personalizationLoadState = if (s) Resource.error() else personalizationLoadState,
                directMarketingLoadState = if (d) Resource.error() else directMarketingLoadState,
            )
        }
    }

    private fun setLoadingState(s: Boolean = false, d: Boolean = false) {
        updateState {
            copy(
                personalizationLoadState = if (s) Resource.loading() else personalizationLoadState,
                directMarketingLoadState = if (d) Resource.loading() else directMarketingLoadState,
            )
        }
    }

    /**
     * The fetch suspends first, so the private-profile state is refreshed before the dialog is
     * hidden.
     */
    suspend fun dismissPrivacyDialog() {
        fetchProfile()
        isDialogVisible = false
    }

    // Used for getting user privacy setting on init and when the dialog is dismissed
    suspend fun fetchProfile() {
        // Passes a snapshot of the current privacyLoadState. Load changes are written back through
        // updateState, and the saved isPrivate value is copied into both the Compose state and
        // userPref.
        privacyHelper.fetchPrivacyStatus(
            profileRepository = profileRepository,
            successProp = { profile -> profile.profile.isPrivate },
            viewState = consentStateFlow.value.privacyLoadState,
            onChanged = { loadState -> updateState { copy(privacyLoadState = loadState) } },
            onStatusSaved = { privacyResult ->
                _isPrivate.value = privacyResult.profile.isPrivate
                userPref.isPrivateProfile = _isPrivate.value
            },
        )
    }

    fun sendDirectMarketingConsent(newValue: Boolean) {
        viewModelScope.launch {
            // Only directMarketingLoadState is touched: it is set to loading on start, error on
            // failure, and success with each emitted value.
            updateMarketingConsentUseCase.updateDirectMarketing(newValue)
                .onStart { setLoadingState(d = true) }
                .catch { updateState { copy(directMarketingLoadState = Resource.error()) } }
                .collectLatest { updateState { copy(directMarketingLoadState = Resource.success(it)) } }
        }
    }

    fun sendPersonalizationConsent(newValue: Boolean) {
        viewModelScope.launch {
            // Mirrors sendDirectMarketingConsent but changes only personalizationLoadState.
            updatePersonalizedConsentUseCase.updatePersonalizedMarketing(newValue)
                .onStart { setLoadingState(s = true) }
                .catch { updateState { copy(personalizationLoadState = Resource.error()) } }
                .collectLatest { updateState { copy(personalizationLoadState = Resource.success(it)) } }
        }
    }

    suspend fun sendPrivacyStatusConsent(newValue: Boolean) {
        // onSuccess logs the requested value to analytics. onDone launches dismissPrivacyDialog in
        // viewModelScope instead of suspending inside the callback.
        privacyHelper.sendConsent(
            profileRepository = profileRepository,
            isPrivate = newValue,
            onSuccess = { analyticsService.trackProfilePrivacySetting(newValue) },
            onDone = { viewModelScope.launch { dismissPrivacyDialog() } }
        )
    }

    private fun updateState(block: PrivacyViewState.() -> PrivacyViewState) {
        // update applies block atomically, so the consent and privacy coroutines running at the
        // same time do not overwrite each other's fields.
        _consentStateFlow.update(block)
    }
}
