/*
 * Backs a profile screen for both the logged-in user and a public user, exposing LiveData and Flow
 * streams that the UI observes. Loads start when a trigger LiveData is set; each trigger is
 * switchMapped into a repository stream, and the stream is converted into ProfileUIModel states
 * for loading, error or success. A chosen picture goes from setProfilePic into _savedProfilePic,
 * whose collector in init either uploads it and maps the result into the cropper state or only
 * closes the cropper; a successful upload writes the new URL back into the cached logged-in
 * profile. Follow and unfollow calls go through the follower repository and post a FollowStatus
 * with an adjusted follower count. flags.isProfileRevamp() gates many of these paths: it turns off
 * the token-driven and preference-driven reloads and defers uploads.
 */
package com.galdemex.profile.main

import account2.NamePrefs
import profile3.PermissionType
import profile3.ProfileAnalytics
import profile3.ProfileType
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import auth.Session
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.models.profile.ProfilePicResponse
import com.galdemex.base.models.profile.ProfileResponse
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.util.BitmapFileHelper
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import com.galdemex.profile.cropper.CropperEvent
import com.galdemex.profile.cropper.CropperUIModel
import com.galdemex.profile.followers.ui.FollowerListRepository
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.NetworkStateHolder
import app.prefs.observer.SharedPrefsKeyObserver
import profile.DialogMetadataFactory
import profile4.ProfileRepository
import timber.log.Timber

/**
 * userProfilePrefs is not kept as a property; it is read only to build userPrefsChangeListener.
 */
class ProfileViewModel @Inject constructor(
    private val repo: ProfileRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val userPref: UserSession,
    private val flags: Flags,
    private val previewMode: PreviewModePrefs,
    private val analytics: ProfileAnalytics,
    private val bitmapUtils: BitmapFileHelper,
    private val followerListRepository: FollowerListRepository,
    private val userProfileDialogMetadataFactory: DialogMetadataFactory,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val userAccountInfo: Session,
    userProfilePrefs: NamePrefs,
) : ViewModel() {
    /**
     * Set only through setPublicUserId, and read by triggerPublicProfileLoad, by hasPublicUserId
     * and by the follow calls, which send an empty string when it is null.
     */
    private var publicUserId: String? = null
    /**
     * Filled by getUserFirstName from the profile stream; while it is null or empty,
     * onFollowClicked sends the user to name input instead of following.
     */
    private var firstName: String? = null

    /**
     * asLiveData collects the connection flow only while this LiveData has active observers.
     */
    val networkState: LiveData<Boolean> =
        networkStateChangeComponent.connectionStates.asLiveData().map {
            it.isConnected
        }
    private val _triggerLoggedInUserLoad: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Each set of the trigger makes switchMap drop the previous repository collection and start a
     * new one. changeProfilePicUrl, updateProfile and the delete success path also read .value
     * directly, so those paths see null until the UI observes this and a load has emitted.
     */
    private val loggedInUserProfileUiModel: LiveData<ProfileUIModel?> =
        _triggerLoggedInUserLoad.switchMap {
            liveData(ioDispatcher) {
                Timber.d("getUserProfile")
                emitSource(
                    repo.getProfile()
                        .asLiveData()
                        .switchMap { response -> convertProfileToUIModel(response) }
                )
            }
        }
    private val _triggerPublicUserLoad: MutableLiveData<String> = MutableLiveData()
    /**
     * Each call to triggerPublicProfileLoad builds a new liveData block, so setting the same id
     * again still reloads.
     */
    private val publicProfileUiModel: LiveData<ProfileUIModel?> = _triggerPublicUserLoad.switchMap { userId ->
        liveData(ioDispatcher) {
            repo.getProfileById(userId)
                .also {
                    emitSource(source = it.asLiveData().switchMap {
                        convertProfileToUIModel(it)
                    })
                }

        }
    }

    /**
     * Holds the picture waiting for upload; its updateApi flag decides whether the init collector
     * uploads it. It is reset to null after a successful upload.
     */
    private val _savedProfilePic = MutableStateFlow<ProfilePicture?>(null)
    val savedProfilePic: Flow<ProfilePicture?> = _savedProfilePic

    /**
     * profileCropState hands out this MutableStateFlow itself, so observers can also write to it.
     */
    private val _profileCropperUIModel = MutableStateFlow(CropperUIModel())
    val profileCropState: MutableStateFlow<CropperUIModel> get() = _profileCropperUIModel

    private val _triggerDeletePicture: MutableLiveData<Unit> = MutableLiveData()
    /**
     * repo.deleteProfilePic() already returns LiveData here, so it is switchMapped without
     * asLiveData, unlike the profile loads.
     */
    private val deletePicState: LiveData<ConsumableEvent<ProfileUIModel>> = _triggerDeletePicture.switchMap {
        liveData(ioDispatcher) {
            emitSource(repo.deleteProfilePic().switchMap { convertDeletePictureToUIModel(it) })
        }
    }

    private val _dataMetaData = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogMetadataEvents: LiveData<ConsumableEvent<DialogMetadata>> get() = _dataMetaData

    /**
     * A change to any watched key in the account preferences reloads the logged-in profile. It is
     * registered in init only when the revamp flag is off.
     */
    private val userPrefsChangeListener = SharedPrefsKeyObserver(
        sharedPrefKey = userProfilePrefs.getPreferenceKeys(),
        sharedPreferences = userProfilePrefs.getAccountPreferences(),
        callback = object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                triggerLoggedInUserLoad()
            }
        }
    )

    /**
     * Starts false and is updated only by checkFlagStateNewMyProfile.
     */
    private val _checkFlagNewMyProfileState = MutableLiveData(false)
    val checkFlagNewMyProfileState: MutableLiveData<Boolean> get() = _checkFlagNewMyProfileState

    private val _mutableNavigateTo = MutableLiveData<ConsumableEvent<ProfileNavigationTarget>>()
    val navigationTarget: LiveData<ConsumableEvent<ProfileNavigationTarget>> get() = _mutableNavigateTo

    private val mutableNameInputEvents = MutableLiveData<ConsumableEvent<ProfileNavigationTarget>>()
    val nameInputEvents: LiveData<ConsumableEvent<ProfileNavigationTarget>> get() = mutableNameInputEvents

    /**
     * setFollowState writes this directly; follow results reach it with postValue because they
     * arrive on the IO dispatcher.
     */
    private val _followState = MutableLiveData<Resource<FollowStatus>>()
    fun getFollowState(): MutableLiveData<Resource<FollowStatus>> = _followState

    init {
        viewModelScope.launch {
            if (!flags.isProfileRevamp()) {
                // collectLatest cancels a pending delay when a new token arrives. Example: an
                // empty token followed half a second later by a real one gives a single load,
                // started at once for the real token.
                userAccountInfo.authTokenFlow.collectLatest { userId ->
                    Timber.d("load user profile, userId: %s", userId)
                    // wait a moment before loading when no user id is known yet
                    if (userId.isEmpty()) {
                        delay(1000L)
                    }
                    triggerLoggedInUserLoad()
                }
            }
        }

        viewModelScope.launch {
            if (!flags.isProfileRevamp()) {
                userPrefsChangeListener.register()
            }
        }

        // Runs whatever the revamp flag is, so firstName is known for the follow gate.
        getUserFirstName()

        viewModelScope.launch {
            // collectLatest cancels an upload still being collected when a newer picture is set.
            _savedProfilePic.collectLatest { picture ->
                if (picture != null && picture.updateApi) {
                    // Clearing the picture on success emits null into this same collector, which
                    // then runs the else branch and replaces the success model with an empty
                    // CropperUIModel.
                    repo.uploadProfilePic(picture.base64).collect { response ->
                        _profileCropperUIModel.value = convertProfilePicResponse(response)
                        // Reset the profile picture after successful update
                        if (_profileCropperUIModel.value.isSuccess) {
                            _savedProfilePic.value = null
                        }
                    }
                } else {
                    // A non-null picture reaching this branch has updateApi false (revamp flow).
                    // It is treated as an immediate success that carries the picture and a close
                    // event; null gives an empty model.
                    val values = if (picture != null) {
                        listOf(CropperEvent.CLOSE_DOWN_CROPPER_VIEW)
                    } else {
                        emptyList()
                    }
                    _profileCropperUIModel.value = CropperUIModel(
                        isSuccess = picture != null,
                        events = values,
                        profilePicture = picture
                    )
                }
            }
        }
    }

    /**
     * Besides building the cropper state, the SUCCESS branch has side effects: analytics and
     * writing the new URL into the cached profile.
     */
    private fun convertProfilePicResponse(
        response: Resource<ProfilePicResponse>,
    ): CropperUIModel {
        return when (response.status) {
            Status.LOADING -> {
                CropperUIModel(isLoading = true)
            }

            Status.SUCCESS -> {
                // If the response has a URL, tracks an added picture with the saved picture's
                // source; if it has no URL, tracks a removal.
                response.data?.pictureUrl?.let {
                    _savedProfilePic.value?.source?.let { source ->
                        analytics.trackPictureAdded(source)
                    }
                } ?: analytics.trackRemovePicture()

                if (response.data?.pictureUrl != null) {
                    changeProfilePicUrl(response.data?.pictureUrl.orEmpty())
                }

                // no close event is sent when the profile revamp is enabled
                val events = if (flags.isProfileRevamp()) {
                    emptyList()
                } else {
                    listOf(CropperEvent.CLOSE_DOWN_CROPPER_VIEW)
                }
                CropperUIModel(isSuccess = true, events = events)
            }

            Status.ERROR -> {
                // The model carries only the response message; isSuccess and events keep their
                // defaults.
                CropperUIModel(error = response.message)
            }
        }
    }

    /**
     * Changes the cached UI model's profile in place, then persists it through repo.updateProfile.
     * Does nothing when the logged-in model has no value yet.
     */
    private fun changeProfilePicUrl(pictureUrl: String) {
        viewModelScope.launch {
            loggedInUserProfileUiModel.value?.let {
                it.profile = it.profile.copy(
                    pictureUrl = pictureUrl
                )
                repo.updateProfile(it.profile)
            }
        }
    }

    private fun convertDeletePictureToUIModel(response: Resource<Unit>): LiveData<ConsumableEvent<ProfileUIModel>> = liveData {
        when (response.status) {
            Status.LOADING -> {
                emit(ConsumableEvent(ProfileUIModel(isLoading = true)))
            }

            Status.ERROR -> {
                emit(ConsumableEvent(ProfileUIModel(isError = true)))
            }

            Status.SUCCESS -> {
                // Clear the picture url once the picture is deleted.
                changeProfilePicUrl("")

                // Falls back to an empty ProfileUIModel when no logged-in profile has been cached.
                val profileResponse = loggedInUserProfileUiModel.value?.profile?.let {
                    ProfileUIModel(profile = it)
                } ?: ProfileUIModel()

                emit(ConsumableEvent(profileResponse))
            }
        }
    }

    /**
     * A SUCCESS response with null data emits null, which the nullable LiveData type allows.
     */
    private fun convertProfileToUIModel(response: Resource<ProfileResponse>): LiveData<ProfileUIModel?> = liveData {
        when (response.status) {
            Status.LOADING -> {
                emit(ProfileUIModel(isLoading = true))
            }

            Status.ERROR -> {
                emit(ProfileUIModel(isError = true))
            }

            Status.SUCCESS -> {
                emit(response.data?.let {
                    ProfileUIModel(profile = it.profile)
                })
            }
        }
    }

    /**
     * isUnFollow alone selects the repository call; isFollow and followerCount are passed through
     * only to compute the posted status.
     */
    private fun followOrUnFollowPublicUser(
        isFollow: Boolean,
        followerCount: Int,
        isUnFollow: Boolean,
    ) {
        viewModelScope.launch(ioDispatcher) {
            (if (isUnFollow) {
                followerListRepository.unfollowBackFollower(
                    "https://api.service.example/profile-service/profile/detail",
                    publicUserId.orEmpty(),
                )
            } else {
                followerListRepository.followBackFollower(
                    "https://api.service.example/profile-service/profile/detail",
                    publicUserId.orEmpty(),
                )
            }).collectLatest { followResource ->
                applyFollowStatusResultInternal(
                    resource = followResource,
                    isFollow = isFollow,
                    followerCount = followerCount,
                    isUnFollow = isUnFollow
                )
            }
        }
    }

    /**
     * Keeps collecting, so firstName follows later profile emissions and goes back to null if an
     * emission has no data.
     */
    private fun getUserFirstName() {
        viewModelScope.launch {
            repo.getProfile().collectLatest {
                this@ProfileViewModel.firstName = it.data?.profile?.firstName
            }
        }
    }

    /**
     * Only SUCCESS computes a new follow state; LOADING and ERROR post states without data.
     */
    private fun applyFollowStatusResultInternal(
        resource: Resource<*>,
        isFollow: Boolean,
        followerCount: Int,
        isUnFollow: Boolean,
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                updateFollowStatus(isFollow, followerCount, isUnFollow)
            }

            Status.LOADING -> {
                _followState.postValue(Resource.loading())
            }

            Status.ERROR -> {
                _followState.postValue(Resource.error())
            }
        }
    }

    /**
     * The new following state is always !isUnFollow, and the count changes only when isFollow and
     * isUnFollow agree. With count 10: true/true gives (false, 9), true/false gives (true, 10),
     * false/true gives (false, 10), false/false gives (true, 11).
     */
    private fun updateFollowStatus(
        isFollow: Boolean,
        followerCount: Int,
        isUnFollow: Boolean,
    ) {
        if (isFollow) {
            if (isUnFollow) {
                _followState.postValue(
                    Resource.success(FollowStatus(false, followerCount - 1))
                )
            } else {
                _followState.postValue(
                    Resource.success(
                        FollowStatus(
                            true,
                            followerCount
                        )
                    )
                )
            }
        } else {
            if (isUnFollow) {
                _followState.postValue(
                    Resource.success(FollowStatus(false, followerCount))
                )
            } else {
                _followState.postValue(
                    Resource.success(FollowStatus(true, followerCount + 1))
                )
            }
        }
        // The analytics label follows the action taken, and tracking is skipped when no user id is
        // stored.
        val arg = if (isUnFollow) "unfollow" else "follow"
        userPref.userId?.let { userId ->
            analytics.trackFollowingClicked(userId, arg)
        }
    }

    /**
     * Uses the value setter, so callers must be on the main thread; the event wrapper lets the
     * dialog be consumed once.
     */
    private fun showDialog(metadata: DialogMetadata) {
        _dataMetaData.value = ConsumableEvent(metadata)
    }

    fun showUserProfileDialog() {
        showDialog(userProfileDialogMetadataFactory.confirmLogoutDialog())
    }

    fun showProfilePicDialog() {
        showDialog(userProfileDialogMetadataFactory.photoRejectedDialog())
    }

    /**
     * Replaces the profile on the cached model in place without notifying observers; this has no
     * effect before the first load emits.
     */
    fun updateProfile(profile: Profile) {
        loggedInUserProfileUiModel.value?.let {
            it.profile = profile
        }
    }

    /**
     * A null isFollowing counts as not following, and a null followersCount as 0.
     */
    fun setFollowState(profile: Profile) {
        _followState.value = Resource.success(
            FollowStatus(profile.isFollowing == true, profile.followersCount ?: 0)
        )
    }

    /**
     * Suspends until the flag value is available, then publishes it on the main thread.
     */
    fun checkFlagStateNewMyProfile() {
        viewModelScope.launch {
            val state = flags.awaitProfileRevamp()
            _checkFlagNewMyProfileState.value = state
        }
    }

    fun triggerLoggedInUserLoad() {
        _triggerLoggedInUserLoad.value = Unit
    }

    /**
     * setPublicUserId must be called first, because the trigger is set to the current
     * publicUserId.
     */
    fun triggerPublicProfileLoad() {
        _triggerPublicUserLoad.value = publicUserId
    }

    fun onFollowClicked(
        isFollow: Boolean,
        followerCount: Int,
        isUnFollow: Boolean,
    ) {
        // Following needs a first name; without one, only a name-input navigation event is sent.
        if (firstName.isNullOrEmpty()) {
            mutableNameInputEvents.value = ConsumableEvent(ProfileNavigationTarget.NavigateToNameInput)
        } else {
            followOrUnFollowPublicUser(isFollow, followerCount, isUnFollow)
        }
    }

    fun onListOfEntityClicked() {
        _mutableNavigateTo.value = ConsumableEvent(ProfileNavigationTarget.NavigateToListOfEntity)
        userPref.userId?.let { userId ->
            analytics.trackFollowingListClicked(userId)
        }
    }

    fun onFollowersClicked() {
        _mutableNavigateTo.value = ConsumableEvent(ProfileNavigationTarget.NavigateToFollowersList)
        userPref.userId?.let { userId ->
            analytics.trackFollowersClicked(userId)
        }
    }

    /**
     * Drops the follower count and keeps only isFollowing; ERROR keeps no data at all.
     */
    fun mapFollowStatus(followStatus: Resource<FollowStatus>): Resource<Boolean> =
        when (followStatus.status) {
            Status.LOADING -> Resource.loading(followStatus.data?.isFollowing)
            Status.SUCCESS -> Resource.success(followStatus.data?.isFollowing)
            Status.ERROR -> Resource.error()
        }

    fun getDeletePictureState(): LiveData<ConsumableEvent<ProfileUIModel>> = deletePicState
    fun getDeletedPictureUiModel(): LiveData<ConsumableEvent<ProfileUIModel>> = deletePicState

    fun getLoggedInUserUiModel(): LiveData<ProfileUIModel?> = loggedInUserProfileUiModel
    fun getProfileUiModel(): LiveData<ProfileUIModel?> = loggedInUserProfileUiModel
    fun getPublicUserProfileUiModel(): LiveData<ProfileUIModel?> = publicProfileUiModel

    fun getPublicUserId(): String? = publicUserId

    val userId: String? get() = userPref.userId

    /**
     * Here "logged in" means the stored session has a verified email.
     */
    fun isUserLoggedIn() = userPref.isEmailVerified

    /**
     * Anonymous means neither verified nor in preview mode.
     */
    fun isAnonymousUser() = !isUserLoggedIn() && !isPreviewMode()

    fun isPreviewMode() = previewMode.isPreviewActive()

    fun hasPublicUserId(): Boolean = !publicUserId.isNullOrEmpty()

    /**
     * Unregisters even when init skipped registration because the revamp flag was on.
     */
    override fun onCleared() {
        userPrefsChangeListener.unregister()
    }

    fun onConfirmActionResponseReceived(dialogButton: DialogButton, responseKey: String) {
        Timber.d("onConfirmActionResponseReceived: %s", responseKey)
        dialogButton.isPositive
    }

    /**
     * Re-emits the pending picture with updateApi true, which makes the init collector upload it.
     * Does nothing when no picture is pending.
     */
    fun markPictureUpdateDone() {
        _savedProfilePic.value?.let { picture ->
            _savedProfilePic.value = ProfilePicture(
                base64 = picture.base64,
                filePath = picture.filePath,
                source = picture.source,
                updateApi = true
            )
        }
    }

    /**
     * Removes every occurrence of the event and keeps the rest of the cropper state.
     */
    fun removeCropperEvent(event: CropperEvent) {
        val events = _profileCropperUIModel.value.events.filter { it != event }
        _profileCropperUIModel.value = _profileCropperUIModel.value.copy(events = events)
    }

    /**
     * Removal is tracked when the delete is requested, before any result arrives.
     */
    fun onDeletePicture() {
        analytics.trackRemovePicture()
        _triggerDeletePicture.value = Unit
    }

    fun trackProfileTypeClick(profileType: ProfileType, clickedItem: Int, entryPoint: Int) {
        analytics.trackProfileViewed(profileType, clickedItem, entryPoint)
        if (hasPublicUserId()) {
            analytics.trackPublicProfileOpened()
        }
    }

    fun trackProfileTap(clickedItem: Int, entryPoint: Int, profileId: String) {
        analytics.trackPublicProfilePressed(clickedItem, entryPoint, profileId)
    }

    /**
     * Base64 encoding and the temp file write run on the IO dispatcher. Under the revamp flag,
     * updateApi false holds back the upload until markPictureUpdateDone is called.
     */
    fun setProfilePic(bitmap: Bitmap, source: PermissionType) {
        viewModelScope.launch {
            _savedProfilePic.value = withContext(ioDispatcher) {
                ProfilePicture(
                    base64 = bitmapUtils.encodeToBase64(bitmap),
                    filePath = bitmapUtils.saveToTempFile(
                        bitmap = bitmap,
                        userId = userAccountInfo.sessionKey.orEmpty()
                    ),
                    source = source,
                    updateApi = !flags.isProfileRevamp()
                )
            }
        }
    }

    fun isNewProfileFlagEnabled(): Boolean = flags.isFollowersProfile()

    fun isProfileRedesignEnabled(): Boolean = flags.isPublicUserProfileFollow()

    fun setPublicUserId(value: String?) {
        publicUserId = value
    }
}
