/*
 * Keeps the profile screen's state in Compose snapshot state and updates it from flows collected
 * in init: profile loads, edit-save results, a preference flow and network changes. A successful
 * load either updates the current ProfileData or, coming from ErrorState, builds a new one and
 * reapplies the values remembered by the setters. A failed load replaces the state with ErrorState
 * holding the current connectivity. Navigation and option selections are queued as pending events
 * in ProfileData and removed through sendEvent once handled. Edit calls are passed on to
 * EditProfileViewModel, and a successful save patches the shown name and asks for a refresh.
 */
package com.galdemex.profile.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.NetworkStateHolder
import app.preferences.AppPreferences
import app.profile.EditProfileViewModel
import app.profile.EditProfileViewState
import app.profile.ProfileNameUpdate
import app.profile.ProfileNavigation
import app.profile.ProfileOptionsProvider
import app.profile.toOptionType
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.ProfileResponse
import com.galdemex.base.util.PreviewModePrefs
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import profile3.ProfileAnalytics
import app.profile.ProfileEvent
import app.profile.ProfileOption
import timber.log.Timber

class ProfilePageViewModel @Inject constructor(
    private val getPersonalProfile: GetPersonalProfile,
    val networkStateChangeComponent: NetworkStateHolder,
    private val previewMode: PreviewModePrefs,
    private val analytics: ProfileAnalytics,
    private val generateProfileOptionsUseCase: ProfileOptionsProvider,
    private val editProfileViewModel: EditProfileViewModel,
    private val appPreferences: AppPreferences,
    private val flags: Flags,
) : ViewModel() {

    /**
     * Starts as ProfileData.DEFAULT, so the ProfileData-only setters take effect until the first
     * error arrives.
     */
    private val _uiState = mutableStateOf<ProfileViewState>(ProfileViewState.ProfileData.DEFAULT)

    // Last values given to the ProfileData-only setters, reapplied when the state is rebuilt.
    private var lastEditEnabled: Boolean? = null
    private var lastValraNix: Boolean? = null
    val uiState: ProfileViewState
        get() = _uiState.value

    init {
        viewModelScope.launch { observeConnectivityChange() }
        viewModelScope.launch {
            // collectLatest cancels work on an older emission when a newer one arrives. Resources
            // that are neither success nor error leave the state unchanged.
            getPersonalProfile.profileState.collectLatest { resource: Resource<ProfileResponse> ->
                when {
                    resource.isSuccess -> applyProfileResponse(resource)

                    // This replaces the shown ProfileData along with its pending events. Edit and
                    // ValraNix values survive only in the last-value fields.
                    resource.isError -> setUiState(
                        ProfileViewState.ErrorState(
                            isInternetAvailable = networkStateChangeComponent.isOnline()
                        )
                    )
                }
            }
        }
        viewModelScope.launch {
            // Every save status goes to onSaveResult first. Only on success is the pending
            // NavigateToEditProfile event removed, the new names patched into the shown profile
            // and a refresh requested.
            editProfileViewModel.saveStatus.collectLatest { resource ->
                editProfileViewModel.onSaveResult(resource)
                if (resource.isSuccess) {
                    sendEvent(ProfileNavigation.NavigateToEditProfile)
                    resource.data?.let { data -> applyEditedProfile(data) }
                    refreshProfile()
                }
            }
        }
        viewModelScope.launch {
            // The profile follows kids mode, for each value the flow emits.
            appPreferences.valraNixFlow.collectLatest { isValraNixActive ->
                setValraNix(isValraNixActive)
            }
        }
        viewModelScope.launch {
            // This waits for the flag. If the state is ErrorState when the flag resolves, the
            // value is applied once a profile loads.
            val isEditEnabled = flags.awaitComposeGoal()
            // setEditEnabled records the value even when the state is ErrorState at this moment.
            setEditEnabled(isEditEnabled)
        }
    }

    val state: EditProfileViewState
        get() = editProfileViewModel.getViewState()

    fun onEditEvent(event: ProfileEvent) {
        editProfileViewModel.removeEvent(event)
    }

    private fun setUiState(state: ProfileViewState) {
        _uiState.value = state
    }

    // Removes an event from the pending set once it has been handled.
    fun sendEvent(event: Any) {
        // Does nothing outside ProfileData. Removing an event that is not queued leaves events as
        // they were.
        val current = uiState
        if (current is ProfileViewState.ProfileData) {
            setUiState(current.copy(events = current.events - event))
        }
    }

    fun sendEditEvent(event: ProfileEvent, shouldDismiss: Boolean) {
        editProfileViewModel.dismissEvent(event, shouldDismiss)
    }

    fun dismissEdit() {
        editProfileViewModel.resetProfile()
    }

    /**
     * Events are only queued while ProfileData is shown. In ErrorState they are dropped.
     */
    private fun addPendingEvent(event: Any) {
        val current = uiState
        if (current is ProfileViewState.ProfileData) {
            setUiState(current.copy(events = current.events + event))
        }
    }

    fun onEditProfileSelected() {
        // Does nothing outside ProfileData. Caching runs in its own coroutine, so the navigation
        // event can be queued before cacheProfile finishes.
        val current = uiState as? ProfileViewState.ProfileData ?: return
        viewModelScope.launch { editProfileViewModel.cacheProfile(profile = current.profile) }
        addPendingEvent(ProfileNavigation.NavigateToEditProfile)
    }

    fun onProfileClicked() {
        // The save starts first. If the name is being cleared, the navigation event stays pending.
        // Otherwise it is removed here, and again on a successful save in init.
        editProfileViewModel.saveProfile()
        val isNameBeingCleared = editProfileViewModel.isNameBeingCleared()
        if (!isNameBeingCleared) {
            sendEvent(ProfileNavigation.NavigateToEditProfile)
        }
    }

    fun onFirstNameChanged(firstName: String) {
        editProfileViewModel.setFirstName(firstName)
    }

    fun onLastNameChanged(lastName: String) {
        editProfileViewModel.setLastName(lastName)
    }

    fun onProfilePictureRemoved() {
        editProfileViewModel.clearStatusAndPicture()
    }

    private suspend fun observeConnectivityChange() {
        networkStateChangeComponent.connectionStates.collectLatest { networkStateChange ->
            Timber.d("networkStateChange: %s", networkStateChange)

            val isConnected = networkStateChange.isConnected

            // Only ErrorState follows connectivity; ProfileData ignores network changes. A new
            // state is set only when the value differs. For example,
            // ErrorState(isInternetAvailable = false) with isConnected = true becomes
            // ErrorState(true), and a repeated true changes nothing.
            if (uiState is ProfileViewState.ErrorState) {
                if ((uiState as ProfileViewState.ErrorState).isInternetAvailable != isConnected) {
                    setUiState(
                        (uiState as ProfileViewState.ErrorState).copy(
                            isInternetAvailable = isConnected
                        )
                    )
                }
            }
        }
    }

    private fun applyProfileResponse(resource: Resource<ProfileResponse>) {
        // A success that carries null data is ignored.
        val data = resource.data ?: return
        val current = uiState
        if (current is ProfileViewState.ProfileData) {
            // The copy keeps events, isEditEnabled and isValraNix. Preview mode, menu options and
            // the public-profile flag are read again on every load.
            setUiState(
                current.copy(
                    profile = data.profile,
                    isPreviewMode = previewMode.isPreviewActive(),
                    profileMenuOptions = generateProfileOptionsUseCase.getOptions(),
                    isPublicUserProfile = flags.isPublicUserProfile()
                )
            )
        } else {
            // When coming from ErrorState, the state is rebuilt. isEditEnabled and
            // isValraNix take the last values given to their setters, if any.
            val rebuilt = ProfileViewState.ProfileData(
                profile = data.profile,
                isPreviewMode = previewMode.isPreviewActive(),
                profileMenuOptions = generateProfileOptionsUseCase.getOptions(),
                isPublicUserProfile = flags.isPublicUserProfile()
            )
            // For example, if the flag resolved to true while in ErrorState, lastEditEnabled is
            // true and the new state gets isEditEnabled = true. If no setter has run yet, the
            // constructor's default stays.
            setUiState(
                rebuilt.copy(
                    isEditEnabled = lastEditEnabled ?: rebuilt.isEditEnabled,
                    isValraNix = lastValraNix ?: rebuilt.isValraNix
                )
            )
        }
    }

    private fun setEditEnabled(isEnabled: Boolean) {
        // Stored before the state check so the value outlives an ErrorState and is reapplied when
        // the state is rebuilt.
        lastEditEnabled = isEnabled
        val current = uiState
        if (current is ProfileViewState.ProfileData) {
            setUiState(current.copy(isEditEnabled = isEnabled))
        }
    }

    private fun setValraNix(isValraNix: Boolean) {
        // Same pattern as setEditEnabled: the value is remembered first and applied only to
        // ProfileData.
        lastValraNix = isValraNix
        val current = uiState
        if (current is ProfileViewState.ProfileData) {
            setUiState(current.copy(isValraNix = isValraNix))
        }
    }

    private fun applyEditedProfile(profile: ProfileNameUpdate) {
        val current = uiState
        // Only the first and last name change; the other profile fields stay as loaded. Ignored in
        // ErrorState.
        if (current is ProfileViewState.ProfileData) {
            setUiState(
                current.copy(
                    profile = current.profile.copy(
                        firstName = profile.firstName,
                        lastName = profile.lastName
                    )
                )
            )
        }
    }

    fun onRefresh() {
        refreshProfile()
    }

    fun onProfileOptionSelected(profileOption: ProfileOption) {
        // The option's type, not the option itself, is queued as the pending event. Its mapped
        // type is also sent to analytics.
        addPendingEvent(profileOption.type)
        analytics.trackListItemClicked(profileOption.type.toOptionType())
    }

    fun refreshProfile() {
        viewModelScope.launch {
            // Each call starts its own coroutine that waits on the flag. When the flag is false,
            // nothing is refreshed and the state stays as it is.
            if (flags.awaitProfileRevamp()) {
                Timber.d("refreshProfile")
                getPersonalProfile.refresh()
            }
        }
    }

    fun onProfilePictureChanged(profilePicture: ProfilePicture) {
        editProfileViewModel.setProfilePicture(profilePicture)
    }
}
