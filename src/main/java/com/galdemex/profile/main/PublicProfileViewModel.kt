/*
 * Loads one public profile, keyed by the "profileId" saved-state entry, into Compose state and
 * exposes a paged stream of its public reviews. Construction logs an open event, starts watching
 * connectivity and starts the first fetch. A successful result is merged into ProfileData and
 * logged as a profile view. A failed one becomes an ErrorState holding the current online flag,
 * which later connectivity changes keep in step. refresh simply runs the fetch again.
 */
package com.galdemex.profile.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network2.NetworkStateHolder
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.ProfileResponse
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.util.PreviewModePrefs
import featureflags.Flags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profile3.ProfileAnalytics
import timber.log.Timber
import javax.inject.Inject

class PublicProfileViewModel @Inject constructor(
    getProfileUseCase: GetProfileUseCase,
    getReviewsUseCase: GetReviewsUseCase,
    networkStateChangeComponent: NetworkStateHolder,
    private val previewMode: PreviewModePrefs,
    private val analytics: ProfileAnalytics,
    private val flags: Flags,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Compose snapshot state, so UI reading currentState recomposes on every updateState; it
     * starts as the default loaded state.
     */
    private val state: MutableState<ProfileViewState> =
        mutableStateOf(ProfileViewState.ProfileData.DEFAULT)
    private val getProfileUseCase: GetProfileUseCase = getProfileUseCase
    val networkStateChangeComponent: NetworkStateHolder = networkStateChangeComponent
    /**
     * The value can be null when no "profileId" was saved; the reviews path swaps that for ""
     * while fetchProfile passes it through unchanged.
     */
    private val publicProfileId: LiveData<String> = savedStateHandle.getLiveData<String>("profileId")
    val currentState: ProfileViewState
        get() = state.value

    /**
     * The id is read once, while the object is being constructed, so this stream never follows
     * later id changes; cachedIn shares the loaded pages across collectors for as long as
     * viewModelScope lives.
     */
    val reviews: Flow<PagingData<ProfileReview>> = getReviewsUseCase
        .getReviews(
            GetReviewsUseCase.Params(
                publicProfileId.value ?: "",
                isPublicReviews = true,
            ),
        ).cachedIn(viewModelScope)

    init {
        analytics.trackPublicProfileOpened()
        viewModelScope.launch {
            observeConnectivityChange()
        }
        fetchProfile()
    }

    private fun handleProfileResponse(resource: Resource<ProfileResponse>) {

        // A success that carries no data leaves the state unchanged.
        resource.data?.let { profileResponse ->
            // A state that is not loaded takes the fetched profile on top of the default loaded state
            ((currentState as? ProfileViewState.ProfileData) ?: ProfileViewState.ProfileData.DEFAULT).copy(
                profile = profileResponse.profile,
                isPrivateProfile = profileResponse.profile.isPrivate,
                isPreviewMode = previewMode.isPreviewActive(),
            )?.also {
                updateState(it)
                // This runs after updateState, so isPrivateProfile is read from the profile just
                // stored.
                trackProfileViewed(currentState.isPrivateProfile, publicProfileId.value ?: "")
            }
        }
    }

    private suspend fun observeConnectivityChange() {
        networkStateChangeComponent.connectionStates
            .collectLatest { networkState ->
                Timber.d("networkStateChange: %s", networkState)
                (currentState as? ProfileViewState.ErrorState)?.let {
                    // This writes only on a real change, e.g. ErrorState(false) plus a connected
                    // emission gives ErrorState(true), so repeated emissions do not replace the
                    // state.
                    if (it.isInternetAvailable != networkState.isConnected) {
                        updateState(
                            it.copy(
                                networkState.isConnected,
                            ),
                        )
                    }
                }
            }
    }

    private fun trackProfileViewed(isPrivateProfile: Boolean, profileId: String) {
        analytics.trackPublicProfileViewed(isPrivateProfile, profileId)
    }

    private fun updateState(value: ProfileViewState) {
        state.value = value
    }

    /**
     * Emissions that are neither success nor error leave the current state as it is.
     */
    private fun fetchProfile() {
        viewModelScope.launch {
            getProfileUseCase.load(GetProfileUseCase.Params(publicProfileId.value))
                .collectLatest { profileResponse ->
                    if (profileResponse.isSuccess) {
                        handleProfileResponse(profileResponse)
                    } else if (profileResponse.isError) {
                        updateState(
                            ProfileViewState.ErrorState(
                                networkStateChangeComponent.isOnline(),
                            ),
                        )
                    }
                }
        }
    }

    fun refresh() {
        fetchProfile()
    }
}
