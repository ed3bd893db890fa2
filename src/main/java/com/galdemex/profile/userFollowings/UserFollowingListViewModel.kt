/*
 * Backs a paged list of the profiles a user follows and lets the user flip the follow state of
 * each row. A toggle posts the row into editing, and networkState reacts by first writing the new
 * flag to the database, then calling the repository's follow or unfollow flow. Each status from
 * that flow becomes a UI state and a snackbar event, and an error rolls the database flag back.
 * Rows unfollowed successfully are kept in memory and deleted from the database only when
 * removedUnfollowedItemsInDB runs. The list is paged per user id and is queried again whenever
 * setUserId changes that id.
 */
package com.galdemex.profile.userFollowings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import user.following.UserFollowingDao
import user.following.UserFollowingEntity
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import profile3.ProfileAnalytics
import userfollowing.FollowSnackBarMessage
import userfollowing.ProfileNavigation
import userfollowing.UserFollowingListRepository

class UserFollowingListViewModel @Inject constructor(
    private val userFollowingListRepository: UserFollowingListRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: ProfileAnalytics,
    private val userFollowingDao: UserFollowingDao,
    private val flags: Flags,
    private val userPref: UserSession,
    private val applicationCoroutineScope: CoroutineScope
) : ViewModel() {

    /**
     * Holds the consumableId of the last row opened through onItemSelected. It is empty until
     * then, and other code can read it but not set it.
     */
    var selectedConsumableId: String = ""
        private set

    // use these two mutable lists to temp store the latest changes in following status of each entity
    // followingEntities saves entities that were unfollowed and need to be removed from the DB
    // entitiesToRemove saves entities that need to be removed from followingEntities
    private val followingEntities = mutableListOf<BookRowEntity>()
    private val entitiesToRemove = mutableListOf<BookRowEntity>()

    /**
     * Starts empty, so paging keys on an empty id until setUserId runs. Because a StateFlow
     * ignores an equal value, setting the same id again does not reload the list.
     */
    private val userIdState: MutableStateFlow<String> = MutableStateFlow("")

    private val editing = MutableLiveData<BookRowEntity>()
    /**
     * Branches on the flag carried by the posted row, which is the state before the toggle. A row
     * with isFollowing true is written as false and sent as an unfollow, and a null flag counts as
     * not following. switchMap stops observing the previous request's LiveData when a new row
     * arrives, but the database write for that earlier row has already been launched.
     */
    val networkState: LiveData<NetworkStateUIModel> = editing.switchMap {
        if (it.isFollowing?.data == true) {
            updateIsFollowingInDB(it, false)
            sendUnfollowToApi(it)
        } else {
            updateIsFollowingInDB(it, true)
            sendFollowBackToApi(it)
        }
    }

    private val mutableSnackBarMessage = MutableLiveData<ConsumableEvent<FollowSnackBarMessage>>()
    val snackBarMessage: LiveData<ConsumableEvent<FollowSnackBarMessage>> = mutableSnackBarMessage

    private val mutableNavigation = MutableLiveData<ConsumableEvent<ProfileNavigation>>()
    val navigation: LiveData<ConsumableEvent<ProfileNavigation>> = mutableNavigation

    /**
     * Wraps one Resource emission in a LiveData. A status other than LOADING, SUCCESS or ERROR
     * emits nothing.
     */
    private fun convertResponseStatusToUIModel(
        followResource: Resource<*>,
        editingEntity: BookRowEntity,
        newStateIsFollowing: Boolean
    ): LiveData<NetworkStateUIModel> {
        return liveData {
            when (followResource.status) {
                Status.LOADING -> {
                    emit(NetworkStateUIModel(isLoading = true))
                }
                Status.SUCCESS -> {
                    emit(NetworkStateUIModel(isSuccess = true))
                    // Records the change in followingEntities before the snackbar is posted, so a
                    // later removedUnfollowedItemsInDB sees it.
                    updateFollowingsList(newStateIsFollowing, editingEntity)
                    if (newStateIsFollowing) {
                        postSnackBar(FollowSnackBarMessage.SUCCESS_FOLLOW_SNACK_BAR)
                    } else {
                        postSnackBar(FollowSnackBarMessage.SUCCESS_UNFOLLOW_SNACK_BAR)
                    }
                }
                Status.ERROR -> {
                    // update the persisted follow status in DB if it fails to make the update in the API
                    updateIsFollowingInDB(editingEntity, !newStateIsFollowing)
                    emit(NetworkStateUIModel(isError = true))

                    // if user is trying to follow someone
                    if (newStateIsFollowing) {
                        postSnackBar(FollowSnackBarMessage.FAILED_FOLLOW_SNACK_BAR)
                        // if user is trying to unfollow someone
                    } else {
                        postSnackBar(FollowSnackBarMessage.FAILED_UNFOLLOW_SNACK_BAR)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun trackFollowToggle(entity: BookRowEntity) {
        // Reads the pre-toggle flag, so tapping a followed row reports "unfollow".
        val followStatus = if (entity.isFollowing?.data == true) "unfollow" else "follow"
        val entityId = entity.consumableId
        // Lowercases the enum name and then capitalises its first letter, for example ABC becomes
        // Abc.
        val entityType = entity.entityType.name.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                )
            else it.toString()
        }
        // Both follow and unfollow taps go through this one call, and only followStatus tells them
        // apart.
        analytics.trackUnfollowClicked(
            followStatus, entityId, entityType, "following_list"
        )
    }

    private fun trackDeeplink(entity: BookRowEntity) {
        val entityId = entity.consumableId
        val entityType = entity.entityType.name.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                )
            else it.toString()
        }
        analytics.trackDeeplinkClicked(entityId, "following_list", entityType)
    }

    /**
     * Runs on ioDispatcher. emitSource forwards every status the repository flow emits, each one
     * mapped with newStateIsFollowing set to true.
     */
    private fun sendFollowBackToApi(entity: BookRowEntity): LiveData<NetworkStateUIModel> =
        liveData(ioDispatcher) {
            emitSource(
                userFollowingListRepository.followEntity("https://api.example/profile-service/profile/detail", entity).asLiveData()
                    .switchMap {
                        convertResponseStatusToUIModel(it, entity, true)
                    }
            )
        }

    /**
     * Mirrors sendFollowBackToApi but uses the unfollow flow and maps each status with
     * newStateIsFollowing set to false.
     */
    private fun sendUnfollowToApi(entity: BookRowEntity): LiveData<NetworkStateUIModel> =
        liveData(ioDispatcher) {
            emitSource(
                userFollowingListRepository.unfollowEntity("https://api.example/profile-service/profile/detail", entity).asLiveData()
                    .switchMap {
                        convertResponseStatusToUIModel(it, entity, false)
                    }
            )
        }

    private fun postSnackBar(message: FollowSnackBarMessage) {
        // postValue allows calls from background coroutines. If several messages are posted before
        // the main thread runs, only the last one is delivered.
        mutableSnackBarMessage.postValue(ConsumableEvent(message))
    }

    private fun postEditing(entity: BookRowEntity) {
        // Because this uses postValue, rapid toggles made before the main thread runs can merge
        // into one, and only the last row posted reaches networkState.
        editing.postValue(entity)
    }

    /**
     * The Job is not awaited, so the API request starts without waiting for this database write to
     * finish.
     */
    private fun updateIsFollowingInDB(entity: BookRowEntity, isFollowing: Boolean) =
        viewModelScope.launch(context = ioDispatcher) {
            userFollowingListRepository.updateFollowStatus(entity, isFollowing)
        }

    // keep followingEntities in sync with the latest changes: if an unfollowed entity is followed again,
    // it is taken out of followingEntities so that it is not removed from the DB later
    private fun updateFollowingsList(isFollowing: Boolean, entity: BookRowEntity) {
        if (isFollowing) {
            val entityToFilter =
                followingEntities.find {
                    // Matches on both consumableId and entityType, since an id alone may repeat
                    // across entity types.
                    it.consumableId == entity.consumableId && it.entityType == entity.entityType
                }
            // entitiesToRemove is cleared after each removeAll, so only the entity just followed
            // again is dropped.
            entityToFilter?.let { entitiesToRemove.add(it) }
            followingEntities.removeAll(entitiesToRemove)
            entitiesToRemove.clear()
        } else {
            // Appends on every successful unfollow, without checking whether the row is already in
            // the list.
            followingEntities.add(entity)
        }
    }

    fun clearFollowingsFromDB() {
        // Uses the application scope rather than viewModelScope, so the clear still runs when it
        // is called from onCleared, after viewModelScope has been cancelled.
        applicationCoroutineScope.launch {
            userFollowingListRepository.clearFollowingsFromDB()
        }
    }

    fun fetchFollowingList(): Flow<PagingData<UserFollowingEntity>> {
        // cachedIn keeps pages already loaded in viewModelScope, so a collector that subscribes
        // again reuses them. Each call to this method builds a new chain.
        return userIdState.flatMapLatest { userId ->
            return@flatMapLatest userFollowingListRepository.pagedFollowings(userId)
                .cachedIn(viewModelScope)
        }
    }

    fun onFollowToggled(entity: BookRowEntity) {
        postEditing(entity)
        trackFollowToggle(entity)
    }

    fun onPublicProfileClicked() {
        mutableNavigation.postValue(ConsumableEvent(ProfileNavigation.NavToPublicProfile))
        // The navigation event is posted before the stored followings are cleared.
        clearFollowingsFromDB()
    }

    fun setUserId(userId: String?) {
        // A null or empty id falls back to the signed-in session key.
        if (userId.isNullOrEmpty()) {
            userIdState.value = userPref.sessionKey
        } else {
            userIdState.value = userId
        }
    }

    fun onItemSelected(entity: BookRowEntity) {
        selectedConsumableId = entity.consumableId
        trackDeeplink(entity)
    }

    // remove the entities that were unfollowed here from the DB
    fun removedUnfollowedItemsInDB() {
        // Takes a copy before switching to the IO dispatcher, so changes to followingEntities on
        // the main thread do not touch the list being iterated. The list itself is not cleared, so
        // a second call deletes the same rows again.
        val entities = followingEntities.toList()
        viewModelScope.launch(ioDispatcher) {
            entities.forEach {
                userFollowingDao.removeFollowing(
                    it.consumableId,
                    it.entityType.name.lowercase(Locale.getDefault())
                )
            }
        }
    }

    /**
     * Passes the feature-flag value straight through.
     */
    fun isFollowEnabled() = flags.isPublicUserProfileFollow()

    override fun onCleared() {
        super.onCleared()
        // Clears the stored followings when this view model is destroyed, through the application
        // scope described in clearFollowingsFromDB.
        clearFollowingsFromDB()
    }
}
