/*
 * Backs a paged vertical list screen. The init block builds a pager from the navigation arguments
 * and hands it three LiveData holders, which the repository fills with the list header, the
 * filter/sort options and the share data. The loaded pages are combined with download states.
 * Depending on the delta-sync flag, they are also combined either with a library-status stream or
 * with two id lists that this class refreshes itself, so each new value from any source
 * re-decorates the pages. Mapping the header both tracks a one-time analytics view and, until the
 * first follow-status fetch completes, starts that fetch; the fetch posts the enriched header back
 * through the same holder. Follow, bookshelf, share and filter actions update these holders or id
 * lists, mostly from coroutines in viewModelScope.
 */
package com.galdemex.vertical_lists.viewmodels

import app.analytics2.toBookListTitleMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.bookshelf3.BookshelfRepository
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import mylibrary.status.ObserveBookshelfStatusForUserUseCase
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.explore.adapters.BookshelfActionWithPosition
import com.galdemex.base.models.BookListTitles
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.syrafen.Filter
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.models.syrafen.ShareList
import com.galdemex.base.models.syrafen.Sort
import com.galdemex.base.uicomponents.lists.BookshelfActionType
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.navigation.syrafen.SyraFenNavArgs
import consumable2.ConsumableService
import download.DownloadStates
import featureflags.Flags
import syrafen.follow.FollowableListItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import listanalytics.VerticalListAnalyticsService
import listitems.consumables.applyBookshelf
import listitems.consumables.applyDownloadStates
import listitems.consumables.applyFinished
import listitems.consumables.applyLibraryStatuses
import app.share.ShareMenuDestination as ShareMenuNavigation
import app.share.ShareTarget
import app.share.SocialShareHelper
import normelia.VerticalListRepository

/**
 * The downloadStates, savedStateHandle and status use case parameters are not stored as properties
 * because they are only read inside init.
 */
class VerticalListViewModel
@Inject
constructor(
    private val verticalListRepository: VerticalListRepository,
    private val bookshelfDelegate: BookshelfRepository,
    private val flags: Flags,
    private val verticalListAnalyticsService: VerticalListAnalyticsService,
    downloadStates: DownloadStates,
    private val analyticsService: AnalyticsService,
    savedStateHandle: SavedStateHandle,
    private val availableTargetApps: SocialShareHelper,
    private val bookDetailsRepository: ConsumableService,
    observeBookshelfStatusForUserUseCase: ObserveBookshelfStatusForUserUseCase,
) : ViewModel() {

    // Limits trackHeaderView to one analytics event per view model instance, although the header
    // mapping runs again on every header post.
    private var headerViewTracked = false
    var scrollPosition: Float = 0f

    // Whether the filter bar is collapsed, kept across view re-creation.
    var filterBarCollapsed = false
        private set

    // Set once the follow status of the header has been fetched.
    private var loadingHeader = false

    private val headerMutable = MutableLiveData<FollowableListItem>()
    // The mapping runs whenever headerMutable gets a value while header is observed. The first
    // value starts setHeader, whose post runs this mapping again; by then loadingHeader is true,
    // so no second fetch begins.
    val header =
        headerMutable.map {
            trackHeaderView(it)
            if (!loadingHeader) {
                setHeader(it)
            }
            return@map it
        }

    // Written by the pager, by setFilterSort and by clearFilterSort, which sets it to null.
    private val filterSortMutable = MutableLiveData<FilterSortData?>()
    val filterSort: LiveData<FilterSortData?> = filterSortMutable

    // Public and mutable because the pager writes into it; onShareClicked does nothing while it
    // holds null.
    val shareListMutable = MutableLiveData<ShareList?>()
    val shareList: LiveData<ShareList?> = shareListMutable

    // Starts as true; setSortEnabled only writes it when the value changes.
    val sortEnabled = MutableLiveData(true)

    // This list and finishedBookIds are only combined into pagingData when delta sync is off. Both
    // start empty, so until the update methods run, items get no bookshelf or finished decoration.
    private val bookshelfBookIds = MutableStateFlow<List<Int>>(emptyList())

    private val finishedBookIds = MutableStateFlow<List<Int>>(emptyList())

    // Assigned once in init; the flag is read at construction, so changing it later does not
    // switch the chain.
    val pagingData: Flow<PagingData<BaseListItemProperties>>

    init {
        val args = SyraFenNavArgs.createFromSavedStateHandle(savedStateHandle)
        // cachedIn keeps loaded pages in viewModelScope, so a new collector after view re-creation
        // reuses them. Because the combines come after caching, the decorations are reapplied to
        // the cached pages on each new value.
        val pagingFlow =
            verticalListRepository
                .createPager(
                    listUrl = args.relativePath,
                    exploreAnalytics = args.exploreAnalytics,
                    headerMutableData = headerMutable,
                    filterSortDataMutableLiveData = filterSortMutable,
                    shareListMutableLiveData = shareListMutable,
                )
                .flow
                .cachedIn(viewModelScope)

        pagingData =
            if (flags.isBookshelfDeltaSync()) {
                pagingFlow
                    .combine(downloadStates.userDownloadStates) { pagingData, downloadStates ->
                        updatePagingDataDownloadInfo(
                            pagingData = pagingData,
                            downloadStates = downloadStates,
                        )
                    }
                    .combine(observeBookshelfStatusForUserUseCase.bookshelfStatuses) {
                        pagingData,
                        statuses ->
                        updatePagingDataWithConsumableBookshelfStatus(pagingData, statuses)
                    }
            } else {
                // In this branch the finished and bookshelf state come from two StateFlows. Those
                // emit their current value at once, so the combine never waits for an update call
                // before emitting pages.
                pagingFlow
                    .combine(downloadStates.userDownloadStates) { pagingData, downloadStates ->
                        updatePagingDataDownloadInfo(
                            pagingData = pagingData,
                            downloadStates = downloadStates,
                        )
                    }
                    .combine(finishedBookIds) { pagingData, finishedBookIds ->
                        updatePagingDataFinishedInfo(
                            pagingData = pagingData,
                            finishedBooks = finishedBookIds,
                        )
                    }
                    .combine(bookshelfBookIds) { pagingData, bookshelfBookIds ->
                        updatePagingDataBookshelfStatus(
                            pagingData = pagingData,
                            bookshelfBooks = bookshelfBookIds,
                        )
                    }
            }
    }

    // Set only by showShareMenu, each time with a new ConsumableEvent wrapping the chosen
    // share-menu destination.
    private val eventsMutable = MutableLiveData<ConsumableEvent<ShareMenuNavigation>>()
    val events: LiveData<ConsumableEvent<ShareMenuNavigation>> = eventsMutable

    // Fetches the follow status in viewModelScope and maps a null result to an error Resource and
    // anything else to success. It then mutates the given item in place and posts that same
    // instance, so observers receive the existing object with followStatus filled in.
    private fun setHeader(followableListItem: FollowableListItem) {
        viewModelScope.launch {
            val status = verticalListRepository.getFollowStatus(followableListItem.followStatusUrl)
            // Set after the suspending fetch returns and before the post, so the header mapping
            // triggered by the post skips setHeader.
            loadingHeader = true
            followableListItem.followStatus =
                when (status) {
                    null -> Resource.error()
                    else -> Resource.success(status)
                }
            headerMutable.postValue(followableListItem)
        }
    }

    // This helper and the three below each return a new PagingData in which every item passes
    // through one apply function against the latest list; PagingData.map applies the function as
    // pages are delivered, not eagerly.
    private fun updatePagingDataDownloadInfo(
        pagingData: PagingData<BaseListItemProperties>,
        downloadStates: List<ConsumableFormatDownloadState>,
    ): PagingData<BaseListItemProperties> {
        return pagingData.map { item -> item.applyDownloadStates(downloadStates) }
    }

    private fun updatePagingDataFinishedInfo(
        pagingData: PagingData<BaseListItemProperties>,
        finishedBooks: List<Int>,
    ): PagingData<BaseListItemProperties> {
        return pagingData.map { item -> item.applyFinished(finishedBooks) }
    }

    private fun updatePagingDataBookshelfStatus(
        pagingData: PagingData<BaseListItemProperties>,
        bookshelfBooks: List<Int>,
    ): PagingData<BaseListItemProperties> {
        return pagingData.map { item -> item.applyBookshelf(bookshelfBooks) }
    }

    private fun updatePagingDataWithConsumableBookshelfStatus(
        pagingData: PagingData<BaseListItemProperties>,
        consumableStatusList: List<LibraryConsumableStatus>,
    ): PagingData<BaseListItemProperties> {
        return pagingData.map { item ->
            item.applyLibraryStatuses(consumableStatusList)
        }
    }

    // Fires only when the author-profile flag is on and the header is an author or narrator with a
    // non-null personProfile, and only once per instance.
    private fun trackHeaderView(followableListItem: FollowableListItem) {
        if (
            flags.isAuthorProfile() &&
                followableListItem.isAuthorOrNarrator &&
                followableListItem.personProfile != null &&
                !headerViewTracked
        ) {
            verticalListAnalyticsService.trackHeaderViewed()
            headerViewTracked = true
        }
    }

    // When awaitBookshelfDeltaSync returns false, this waits one second and then refreshes the
    // bookshelf ids; otherwise it does nothing.
    fun onDownloadClicked() {
        viewModelScope.launch {
            if (!flags.awaitBookshelfDeltaSync()) {
                delay(1000)
                updateBookshelfBookIds()
            }
        }
    }

    fun setFilterSort(filterSortData: FilterSortData) {
        filterSortMutable.value = filterSortData
    }

    fun setSortEnabled(enabled: Boolean) {
        // Skipping an unchanged value avoids an extra emission, since assigning a LiveData value
        // notifies observers even when the value is equal.
        if (sortEnabled.value == enabled) return
        sortEnabled.value = enabled
    }

    fun clearFilterSort() {
        filterSortMutable.value = null
    }

    // Logs that the menu opened, then lets showShareMenu pick a destination; both use the titles
    // from the current share list.
    fun onShareClicked() {
        shareListMutable.value?.let { shareList ->
            logShareEvent(shareList.bookListTitles)
            showShareMenu(shareList.bookListTitles)
        }
    }

    private fun logShareEvent(titles: BookListTitles) {
        // The map is copied into a mutable map before it is passed to the analytics call.
        val bookListTitles = toBookListTitleMap(titles).toMutableMap()
        analyticsService.trackShareMenuOpenedForScreen(
            screen = "vertical_share_list",
            bookListProperties = bookListTitles,
        )
    }

    private fun logShareAnalytics(installedApps: Int, titles: BookListTitles) {
        val bookListTitles = toBookListTitleMap(titles).toMutableMap()
        analyticsService.trackShareTargetSelected(
            screen = "vertical_share_list",
            shareTargetName = ShareTarget.MORE_OPTIONS.eventName,
            bookListProperties = bookListTitles,
            targetSelectionMenuShown = true,
            numberOfAppsInList = installedApps,
        )
    }

    // Asks the helper, given the number of installed social apps, whether to show the in-app
    // sheet. Only the native-menu branch logs a target selection, recorded as MORE_OPTIONS with
    // that app count.
    private fun showShareMenu(titles: BookListTitles) {
        val installedApps = availableTargetApps.countInstalledSocialApps()
        val shouldShowSheet = availableTargetApps.shouldShowNativeMenu(installedApps)

        if (shouldShowSheet) {
            eventsMutable.value = ConsumableEvent(ShareMenuNavigation.NavToGaldemexShareMenu)
        } else {
            eventsMutable.value = ConsumableEvent(ShareMenuNavigation.NavToNativeShareMenu)
            logShareAnalytics(installedApps, titles)
        }
    }

    // A DOWNLOAD action for a consumable that isWantToRead reports false for is handled as an add,
    // like an explicit isAdd. If the action is neither an add nor a remove, no callback runs. The
    // callbacks receive true on the add path and false on the remove path.
    fun updateBookshelfStatus(
        action: BookshelfActionWithPosition,
        stackDepth: Int,
        exploreAnalytics: ExploreAnalytics,
        onSuccess: (adding: Boolean) -> Unit,
        onFailure: (adding: Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            val isWantToRead =
                action.bookshelfAction.let { state ->
                    state.type == BookshelfActionType.DOWNLOAD &&
                        !bookshelfDelegate.isWantToRead(state.consumableListItemEntity.consumableMetadata.consumable.ids.id)
                }
            val consumable = action.bookshelfAction.consumableListItemEntity.consumableMetadata.consumable
            when {
                action.bookshelfAction.isAdd || isWantToRead -> {
                    addToBookshelf(
                        consumable = consumable,
                        bookPosition = action.position,
                        stackDepth = stackDepth,
                        exploreAnalytics = exploreAnalytics,
                        onSuccess = { onSuccess(true) },
                        onFailure = { onFailure(true) },
                    )
                }
                action.bookshelfAction.isRemove -> {
                    removeFromBookshelf(
                        consumable = consumable,
                        onSuccess = { onSuccess(false) },
                        onFailure = { onFailure(false) },
                    )
                }
            }
        }
    }

    // Copies exploreAnalytics with the book's position before passing it on. On success the ids
    // are refreshed before onSuccess; on failure onFailure runs first. In both cases the refresh
    // only acts when delta sync is off.
    private suspend fun addToBookshelf(
        consumable: Consumable,
        bookPosition: Int,
        stackDepth: Int,
        exploreAnalytics: ExploreAnalytics,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val bookshelfAnalytics =
            BookshelfAnalytics(
                bookshelfOrigin = BookshelfOrigin.VERTICAL_LIST,
                exploreAnalytics = exploreAnalytics.copy(bookPosition = bookPosition),
                stackDepth = stackDepth,
            )

        if (bookshelfDelegate.addConsumableToBookshelf(consumable, bookshelfAnalytics)) {
            updateBookshelfBookIds()
            onSuccess()
        } else {
            onFailure()
            updateBookshelfBookIds()
        }
    }

    // The remove call is only made when isBookFinished returns true for the consumable id;
    // otherwise onFailure runs and the ids are refreshed.
    private suspend fun removeFromBookshelf(
        consumable: Consumable,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val bookId = consumable.ids.id
        val isBookFinished = bookshelfDelegate.isBookFinished(bookId)
        if (!isBookFinished) {
            onFailure()
            updateBookshelfBookIds()
            return
        }

        bookshelfDelegate.removeFromBookshelf(bookId)
        // Success is judged by querying membership again with both the legacy id and the
        // consumable id; nothing is read from removeFromBookshelf itself.
        val bookshelfBookDeleted =
            !bookshelfDelegate.isBookInBookshelf(
                bookId = consumable.ids.legacyId,
                consumableId = bookId,
            )

        if (bookshelfBookDeleted) {
            updateBookshelfBookIds()
            onSuccess()
        } else {
            onFailure()
            updateBookshelfBookIds()
        }
    }

    // Puts checked filters first.
    private class FilterComparator : Comparator<Filter> {
        /**
         * Compares the negated flags, and false orders before true, so checked filters come first.
         * For example, with filters [A unchecked, B checked, C checked], the stable sort gives [B,
         * C, A].
         */
        override fun compare(p0: Filter, p1: Filter): Int {
            return (!p0.checked).compareTo(!p1.checked)
        }
    }

    // Copies each option into new lists, so the returned data does not share its lists with
    // filterSort. Both lists are empty when filterSort holds null or lacks options.
    fun buildFilterSortData(): FilterSortData {
        val filterOptions = ArrayList<Filter>()
        filterSort.value?.filterOptions?.forEach { filterOptions.add(it.copy()) }
        val sortOptions = ArrayList<Sort>()
        filterSort.value?.sortOptions?.forEach { sortOptions.add(it.copy()) }
        return FilterSortData(filterOptions.sortedWith(FilterComparator()).toMutableList(), sortOptions)
    }

    // Logs the stored filterSort, or an empty FilterSortData when none is stored, as the old state
    // and the argument as the new one. It must therefore run before setFilterSort, or both sides
    // would match. Null list ids and format and language queries are sent as empty strings.
    fun logFilterSortAnalytics(
        analyticsService: VerticalListAnalyticsService,
        filterSortData: FilterSortData,
    ) {
        val listId = header.value?.listId
        val currentFilterSort = filterSort.value ?: FilterSortData()
        analyticsService.trackFilterSort(
            listId ?: "",
            currentFilterSort.formatsQuery() ?: "",
            filterSortData.formatsQuery() ?: "",
            currentFilterSort.languagesQuery() ?: "",
            filterSortData.languagesQuery() ?: "",
            currentFilterSort.sortQuery(),
            filterSortData.sortQuery(),
        )
    }

    /**
     * Only a change the user made is tracked; collapses caused by scrolling are not.
     */
    fun trackFilterVisibility(
        analyticsService: VerticalListAnalyticsService,
        isVisible: Boolean,
        isUserAction: Boolean,
    ) {
        if (isUserAction) {
            analyticsService.trackFilterVisibility(header.value?.listId ?: "", isVisible)
        }
    }

    // The only way to change filterBarCollapsed, since its setter is private.
    fun setFilterCollapsed(collapsed: Boolean) {
        filterBarCollapsed = collapsed
    }

    fun logFollowAnalytics(
        analyticsService: VerticalListAnalyticsService,
        isFollowing: Boolean,
        isFilledProfile: Boolean,
    ) {
        // The tracked follow value is the negation of isFollowing, and a missing header sends an
        // empty list id.
        analyticsService.trackFollow(header.value?.listId ?: "", !isFollowing, isFilledProfile)
    }

    // Returns silently unless the header, its followInfo, followStatus and the url, type and id
    // are all present. It first posts a loading state that keeps the previous data, then posts a
    // success state once the repository answers. For example, with 10 followers, a successful
    // follow gives 11 and a successful unfollow gives 9. A failed call keeps the earlier following
    // flag and 10.
    fun followSeries(follow: Boolean) {
        val followableListItem = header.value ?: return
        val info = followableListItem.followInfo ?: return
        val status = followableListItem.followStatus ?: return
        val url = info.url ?: return
        val type = info.type ?: return
        val id = info.id ?: return
        val params = mapOf(type to id)
        val following = followableListItem.followStatus?.data?.isFollowing ?: false
        followableListItem.followStatus = Resource.loading(followableListItem.followStatus?.data)
        headerMutable.postValue(followableListItem)
        viewModelScope.launch {
            // The count comes from the status captured before the loading state replaced it.
            val count = status.data?.followers ?: 0
            if (follow) {
                if (
                    verticalListRepository.subscribeToSeries(url = url, body = params)
                ) {
                    followableListItem.followStatus =
                        Resource.success(FollowStatus(isFollowing = true, followers = count + 1))
                } else {
                    followableListItem.followStatus =
                        Resource.success(FollowStatus(following, count))
                }
            } else {
                if (
                    verticalListRepository.unsubscribeToSeries(url = url, body = params)
                ) {
                    followableListItem.followStatus =
                        Resource.success(FollowStatus(isFollowing = false, followers = count - 1))
                } else {
                    followableListItem.followStatus =
                        Resource.success(FollowStatus(following, count))
                }
            }
            headerMutable.postValue(followableListItem)
        }
    }

    // Fills finishedBookIds from getBookshelfBookIds; it does nothing when delta sync is on,
    // because that path does not read the list.
    fun updateFinishedBookIds() {
        if (!flags.isBookshelfDeltaSync()) {
            viewModelScope.launch {
                finishedBookIds.value = bookshelfDelegate.getBookshelfBookIds()
            }
        }
    }

    fun updateBookshelfBookIds() {
        if (!flags.isBookshelfDeltaSync()) {
            viewModelScope.launch {
                val booksInBookshelf = bookshelfDelegate.getBooksInBookshelf()
                // mapNotNull drops both null entries and entries whose book or id is null.
                bookshelfBookIds.value = booksInBookshelf.mapNotNull { it?.book?.id }
            }
        }
    }

    fun convertToVelleNex(consumable: Consumable) {
        // Launched without waiting for a result, and the outcome is not reported back to the
        // caller.
        viewModelScope.launch { bookDetailsRepository.convertToVelleNex(consumable, true) }
    }

    // Does nothing before the first header arrives. It does not reset loadingHeader, so the
    // resulting post does not start yet another fetch through the mapping.
    fun reloadHeader() {
        val followableListItem = header.value ?: return
        setHeader(followableListItem)
    }
}
