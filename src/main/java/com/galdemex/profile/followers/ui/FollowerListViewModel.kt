/*
 * Drives a followers screen: it exposes a paged follower list keyed on a search string and turns
 * follow, unfollow and remove taps into repository calls, local database writes, and snackbar,
 * dialog and navigation events. A follow tap sets followerEntityLiveData, and networkState's
 * switchMap writes the new follow state to the database before mapping the API's Resource stream
 * through toNetworkStateUIModel, which reverts that write on ERROR. Removing takes two steps:
 * onRemoveFollowerClicked stores selectedEntity and shows a confirm dialog, and only a positive
 * answer in onDialogButtonClicked runs removeFollower. One-shot UI events are wrapped in
 * ConsumableEvent. The follower table is cleared when a profile is opened and when the ViewModel
 * is cleared.
 */
package com.galdemex.profile.followers.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.base.util.user.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import app.follower.FollowerEntity
import featureflags.Flags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import profile.ConfirmDialogType
import profile.DialogMetadataFactory
import profile3.ProfileAnalytics
import userfollowing.FollowSnackBarMessage

@HiltViewModel
class FollowerListViewModel @Inject constructor(
    private val followerListRepository: FollowerListRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val userPref: UserSession,
    private val applicationCoroutineScope: CoroutineScope,
    private val userProfileDialogMetadataFactory: DialogMetadataFactory,
    private val analytics: ProfileAnalytics,
    private val flags: Flags
) : ViewModel() {

    private val _dialogEvents = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogEvents: LiveData<ConsumableEvent<DialogMetadata>> = _dialogEvents

    /**
     * Current paging key; every new value restarts the follower paging in fetchFollowerList.
     */
    private val editing: MutableStateFlow<String> = MutableStateFlow("")

    private val followerEntityLiveData: MutableLiveData<FollowerEntity> = MutableLiveData()
    private var _selectedFollowerId: String = ""
    private var selectedEntity: FollowerEntity? = null

    /**
     * Emits only while observed, and switchMap drops the previous tap's source, so only the latest
     * tap's status reaches the UI. The database write is launched first, so the row flips before
     * the server answers. Example: isFollowing true leads to the database being set to false and
     * an unfollow request being sent.
     */
    val networkState: LiveData<NetworkStateUIModel> =
        followerEntityLiveData.switchMap { entity ->
            if (entity.isFollowing) {
                updateIsFollowBackStateInDB(entity, false)
                sendUnfollowBackFollowerToApi(entity)
            } else {
                updateIsFollowBackStateInDB(entity, true)
                sendFollowBackFollowerToApi(entity)
            }
        }

    private val _snackBarMessage =
        MutableLiveData<ConsumableEvent<FollowSnackBarMessage>>()
    val snackBarMessages: LiveData<ConsumableEvent<FollowSnackBarMessage>> =
        _snackBarMessage

    private val _navEvents = MutableLiveData<ConsumableEvent<FollowerNavEvent>>()
    val navEvents: LiveData<ConsumableEvent<FollowerNavEvent>> = _navEvents

    @OptIn(ExperimentalPagingApi::class)
    fun fetchFollowerList(): Flow<PagingData<FollowerEntity>> = editing.flatMapLatest {
        followerListRepository.followersPagingFlow(it).cachedIn(viewModelScope)
    }

    fun onFollowButtonClicked(entity: FollowerEntity) {
        // setValue, so this must be called on the main thread.
        followerEntityLiveData.value = entity
        trackFollowClick(entity)
    }

    fun search(query: String?) {
        // A null or empty query falls back to the session key, so search("") and search(null) both
        // page with userPref.sessionKey.
        editing.value = if (!query.isNullOrEmpty()) {
            query
        } else {
            userPref.sessionKey
        }
    }

    fun onDialogButtonClicked(dialogButton: DialogButton, responseKey: String) {
        // Logged before the positive check, so cancels are recorded too; the id comes from
        // selectedEntity.
        trackFollowRemoveResult(dialogButton.isPositive)
        if (dialogButton.isPositive.not()) {
            return
        }
        // valueOf throws IllegalArgumentException when responseKey is not a ConfirmDialogType
        // name.
        if (ConfirmDialogType.valueOf(responseKey) == ConfirmDialogType.CONFIRM_REMOVE_FOLLOWER) {
            removeFollower()
        }
    }

    fun onFollowerSelected(entity: FollowerEntity) {
        // Stored before the navigation event so that getCurrentUserId already returns this id when
        // the nav observer runs.
        _selectedFollowerId = entity.id
        trackDeeplink(entity)
        navigateToPublicProfile()
        clearFollowerListFromDB()
    }

    fun onRemoveFollowerClicked(entity: FollowerEntity) {
        // Kept until the dialog answer arrives. removeFollower reads it later, and does nothing
        // while it is null.
        selectedEntity = entity
        showConfirmDialog(ConfirmDialogType.CONFIRM_REMOVE_FOLLOWER)
    }

    fun getCurrentUserId() = _selectedFollowerId

    private fun clearFollowerListFromDB() {
        // Runs outside viewModelScope, so the clear still finishes after the ViewModel is cleared,
        // including the call from onCleared.
        applicationCoroutineScope.launch {
            followerListRepository.clearFollowersTableInDB()
        }
    }

    /**
     * Maps a Resource status to the UI model, posting snackbars and database writes as side
     * effects. Example: a follow call (newStateIsFollowing true, isRemoveFollower false) that ends
     * in ERROR resets the row to false, posts FAILED_FOLLOW_SNACK_BAR and returns isError true.
     */
    private fun toNetworkStateUIModel(
        resource: Resource<*>,
        entity: FollowerEntity,
        newStateIsFollowing: Boolean,
        isRemoveFollower: Boolean
    ): NetworkStateUIModel =
        when (resource.status) {
            Status.LOADING -> NetworkStateUIModel(
                isLoading = true,
                isSuccess = false,
                isError = false
            )
            Status.ERROR -> {
                // Writes the opposite of the attempted state, undoing the write made when the tap
                // arrived.
                if (!isRemoveFollower) updateIsFollowBackStateInDB(entity, !newStateIsFollowing) // Rollback the state change (update)
                if (!isRemoveFollower) when (newStateIsFollowing) {
                    true -> {
                        postSnackBar(FollowSnackBarMessage.FAILED_FOLLOW_SNACK_BAR)
                    }
                    false -> {
                        postSnackBar(FollowSnackBarMessage.FAILED_UNFOLLOW_SNACK_BAR)
                    }
                }
                // A failed removal posts only the remove-failure message, because the two checks
                // above are skipped.
                when(isRemoveFollower){
                    true -> {
                        postSnackBar(FollowSnackBarMessage.FAILED_REMOVE_FOLLOWER_SNACK_BAR)
                    }
                    false -> {}
                }
                NetworkStateUIModel(
                    isLoading = false,
                    isSuccess = false,
                    isError = true
                )
            }
            Status.SUCCESS -> {
                when (newStateIsFollowing) {
                    true -> {
                        postSnackBar(FollowSnackBarMessage.SUCCESS_FOLLOW_SNACK_BAR)
                    }
                    false -> {
                        postSnackBar(FollowSnackBarMessage.SUCCESS_UNFOLLOW_SNACK_BAR)
                    }
                }
                when(isRemoveFollower){
                    true -> {
                        postSnackBar(FollowSnackBarMessage.SUCCESS_REMOVE_FOLLOWER_SNACK_BAR)
                        // The local row is deleted only after the server confirms the removal.
                        viewModelScope.launch(ioDispatcher) {
                            followerListRepository.deleteFollower(entity)
                        }
                    }
                    false -> {}
                }
                NetworkStateUIModel(
                    isLoading = false,
                    isSuccess = true,
                    isError = false
                )
            }
        }


    private fun navigateToPublicProfile() {
        _navEvents.value = ConsumableEvent(FollowerNavEvent.NavToPublicProfile)
    }


    private fun removeFollower() {
        // The entity is read when the coroutine starts; collectLatest cancels handling of an older
        // Resource once a newer one arrives.
        viewModelScope.launch(ioDispatcher) {
            selectedEntity?.let { entity ->
                followerListRepository.removeFollower(
                    userPref.sessionKey,
                    "https://api.streamreader.example/profile-service/profile/detail",
                    entity.id
                )
                    .collectLatest {
                        toNetworkStateUIModel(it, entity, false, true)
                    }
            }
        }
    }

    //Analytics
    private fun trackFollowRemoveResult(isPositive: Boolean) {
        // Nothing is logged while no follower has been chosen for removal.
        selectedEntity?.id?.let {
            analytics.trackFollowerRemoved(
                it,
                action = if (isPositive) "removed" else "cancelled"
            )
        }
    }

    private fun trackFollowClick(entity: FollowerEntity) {
        // The action name comes from the state before the tap, matching the request that
        // networkState sends.
        val action = if (entity.isFollowing) "unfollow" else "follow"
        analytics.trackUnfollowClicked(
            action,
            entity.id,
            "User",
            "followers_list",
        )
    }
    private fun trackDeeplink(entity: FollowerEntity) {
        analytics.trackDeeplinkClicked(
            entity.id,
            "followers_list",
            "User"
        )
    }

    private fun sendFollowBackFollowerToApi(entity: FollowerEntity): LiveData<NetworkStateUIModel> =
        liveData(ioDispatcher) {
            emitSource(
                followerListRepository.followBackFollower(
                    "https://api.streamreader.example/profile-service/profile/detail",
                    entity.id
                ).asLiveData().switchMap {
                    convertResponseStatusToUIModel(it, entity, true, false)
                }
            )
        }

    private fun sendUnfollowBackFollowerToApi(entity: FollowerEntity): LiveData<NetworkStateUIModel> =
        liveData(ioDispatcher) {
            emitSource(
                followerListRepository.unfollowBackFollower(
                    "https://api.streamreader.example/profile-service/profile/detail",
                    entity.id
                ).asLiveData().switchMap {
                    convertResponseStatusToUIModel(it, entity, false, false)
                }
            )
        }

    private fun showConfirmDialog(type: ConfirmDialogType) {
        if (type == ConfirmDialogType.CONFIRM_REMOVE_FOLLOWER) {
            showDialog(userProfileDialogMetadataFactory.confirmRemoveFollowerDialog())
        }
    }

    private fun showDialog(metadata: DialogMetadata) {
        _dialogEvents.value = ConsumableEvent(metadata)
    }

    private fun postSnackBar(message: FollowSnackBarMessage) {
        // postValue, because this can run off the main thread; several posts made before the main
        // thread runs leave only the last one.
        _snackBarMessage.postValue(ConsumableEvent(message))
    }

    /**
     * Returns the launched Job, which the callers ignore, so the write is not awaited.
     */
    private fun updateIsFollowBackStateInDB(entity: FollowerEntity, isFollowing:Boolean) = viewModelScope.launch(ioDispatcher) {
        followerListRepository.updateFollowingBack(entity,isFollowing)
    }

    private fun convertResponseStatusToUIModel(
        it: Resource<*>,
        entity: FollowerEntity,
        newStateIsFollowing: Boolean,
        isRemoveFollower: Boolean
    ): LiveData<NetworkStateUIModel> =
        liveData {
            emit(toNetworkStateUIModel(it, entity, newStateIsFollowing,isRemoveFollower))
        }

    override fun onCleared() {
        super.onCleared()
        // Clears the table after the superclass cleanup, using the application scope.
        clearFollowerListFromDB()
    }
}
