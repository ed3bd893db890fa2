/*
 * Backs a share menu. setup stores the dialog args once and tracks invite analytics. The Facebook
 * and Instagram calls fetch the consumable, write its share and cover urls into shareData, then
 * post the story type to shareTypeTrigger. The switchMap on that trigger asks ShareRepository for
 * the story, and the result is exposed through getShareStoryLiveData. shareData must be written
 * before the trigger fires, since the switchMap block reads it at that moment. The chosen target
 * name lives in its own LiveData, and app-click analytics are tracked per consumable and per book
 * list.
 */
package grit.storytel.mod.zalvarex

import app.analytics2.toBookListTitleMap
import app.analytics2.toConsumableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.BookListTitles
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.ConsumableEvent
import app.consumable4.ConsumableDownloadManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import share.ShareBookMetadata
import share.ShareParams
import share.ShareStoryData
import share.ShareStoryType
import app.share2.ShareDialogArgs
import app.share.repository.ShareRepository

class ShareMenuViewModel
@Inject
constructor(
    private val consumableRepository: ConsumableDownloadManager,
    private val shareRepository: ShareRepository,
    private val analyticsService: AnalyticsService,
) : ViewModel() {
    // Only setup assigns this, so reading it before setup throws
    // UninitializedPropertyAccessException.
    lateinit var shareDialogArgs: ShareDialogArgs
        private set

    private val shareTypeTrigger: MutableLiveData<ShareStoryType> = MutableLiveData()
    private var shareData: ShareBookMetadata = ShareBookMetadata()
    // switchMap drops the previous repository source each time a new type arrives, so observers
    // only see the latest share request. emitSource forwards every value the repository's LiveData
    // emits.
    private val shareStoryLiveData: LiveData<ConsumableEvent<Resource<ShareStoryData>>> =
        shareTypeTrigger.switchMap { shareType ->
            liveData {
                val result = shareRepository.shareStory(ShareParams(shareData, shareType))
                emitSource(result)
            }
        }

    // Starts as an empty string, so observers receive "" until setTargetName is called.
    private val targetNameTrigger = MutableLiveData("")
    private val targetNameLiveData: LiveData<String> = targetNameTrigger

    private suspend fun fetchConsumable(consumableId: String): Consumable? =
        consumableRepository.fetchConsumable(
            ConsumableIds(consumableId = consumableId),
        )

    private fun shareSocialStory(
        consumableId: String,
        shareStoryType: ShareStoryType,
    ) {
        viewModelScope.launch {
            val consumable =
                fetchConsumable(consumableId)
            // A null consumable ends the call without emitting anything.
            consumable?.let {
                val cover = it.coverUrl
                val shareUrl = it.shareUrl
                // The switchMap result is a MediatorLiveData, so the cast succeeds. The error goes
                // straight to the observed value without calling the repository.
                if (shareUrl == null) {
                    (getShareStoryLiveData() as MutableLiveData<ConsumableEvent<Resource<ShareStoryData>>>).value =
                        ConsumableEvent(Resource.error("cover or share url is null"))
                } else {
                    updateShareData(shareStoryType, cover, shareUrl)
                }
            }
        }
    }

    private fun updateShareData(
        shareStoryType: ShareStoryType,
        cover: String,
        shareUrl: String,
    ) {
        // shareData is replaced before the type is posted. postValue delivers on the main thread
        // later, and by then the switchMap block reads these urls.
        shareData = ShareBookMetadata(shareUrl = shareUrl, imageUrl = cover)
        shareTypeTrigger.postValue(shareStoryType)
    }

    fun getTargetName(): LiveData<String> = targetNameLiveData

    fun getShareStoryLiveData(): LiveData<ConsumableEvent<Resource<ShareStoryData>>> = shareStoryLiveData

    fun setTargetName(targetName: String) {
        targetNameTrigger.value = targetName
    }

    // Up to two events are tracked. The book-list event is sent synchronously, while the
    // consumable event is sent only after the fetch returns a consumable. itemPosition is reported
    // as numberOfAppsInList.
    fun sendAppClickedEvent(
        itemPosition: Int,
        clickedFrom: String,
        consumableId: String,
        targetName: String,
        bookListTitles: BookListTitles?,
    ) {
        viewModelScope.launch {
            val consumable = fetchConsumable(consumableId)

            if (consumable != null) {
                val consumableMap =
                    toConsumableMap(consumable)
                analyticsService.trackShareTargetSelected(
                    screen = clickedFrom,
                    shareTargetName = targetName,
                    commonBookProperties = consumableMap.toMutableMap(),
                    targetSelectionMenuShown = true,
                    numberOfAppsInList = itemPosition,
                )
            }
        }
        if (bookListTitles != null) {
            analyticsService.trackShareTargetSelected(
                screen = clickedFrom,
                shareTargetName = targetName,
                bookListProperties = toBookListTitleMap(bookListTitles).toMutableMap(),
                targetSelectionMenuShown = true,
                numberOfAppsInList = itemPosition,
            )
        }
    }

    fun setup(shareDialogArgs: ShareDialogArgs) {
        // The guard makes setup run once. Later calls keep the first args and send no analytics
        // again.
        if (this::shareDialogArgs.isInitialized) return
        this.shareDialogArgs = shareDialogArgs

        viewModelScope.launch {
            // The two flags are checked independently, so when both are true both events are
            // tracked.
            if (shareDialogArgs.isFreeTrialInvite) {
                analyticsService.trackInviteFriendClicked(shareDialogArgs.consumableId)
            }

            if (shareDialogArgs.isFreeSubscriptionInvite) {
                analyticsService.trackRafFeatureClicked(
                    shareDialogArgs.consumableId,
                    shareDialogArgs.referralCode,
                )
            }
        }
    }

    fun shareToFacebook(consumableId: String) {
        shareSocialStory(consumableId, ShareStoryType.FACEBOOK)
    }

    fun shareToInstagram(consumableId: String) {
        shareSocialStory(consumableId, ShareStoryType.INSTAGRAM)
    }
}
