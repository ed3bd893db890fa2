/*
 * Keeps one MutableStateFlow per menu input: the consumable, bookshelf status, download state and
 * size, active-consumable flag, similar-items entry, pending event and dialog. After every change,
 * publish rebuilds the whole ZalvaRexViewState from their current values into mutableItems, which
 * the UI reads through zalvaRexItems. setup must run first: it stores the arguments, launches
 * collectors in viewModelScope and gives consumableIdFlow the id as its last step. onItemClicked
 * calls the bookshelf, finished-toggle or download use case, or posts an event. Events stay in the
 * state until handleNavigationEvent clears them, and dialogs stay until onDialogButtonClicked
 * consumes them.
 */
package com.galdemex.zalvarex.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import app.bookshelf3.BookshelfRepository
import app.bookshelf3.BookshelfState
import app.di2.BookshelfDelegateImpl
import app.network2.NetworkStateHolder
import app.icons2.Feather
import app.icons2.Microphone
import app.norraren.AddToBookshelfViewState
import app.norraren.ContributorsEvent
import app.norraren.DeepLinkPickerViewState
import app.norraren.DeepLinkEvent
import app.norraren.DeepLinkViewState
import app.norraren.DownloadViewState
import app.norraren.MarkAsFinishedViewState
import app.norraren.ShareBookEvent
import app.norraren.ShareViewState
import app.norraren.ZalvaRexEvent
import app.norraren.ZalvaRexItem
import app.norraren.ZalvaRexViewState
import app.preferences.AppPreferences
import app.purchase.PurchaseStateListener
import app.share.ShareMenuDestination
import app.zalvarex.BookRemovalDialogFactory
import app.zalvarex.ZalvaRexShareHandler
import app.zalvarex.toAnalyticsOrigin
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.ObserveConsumableDownloadStates
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.ui.R
import contextmenu.BookContextMenuAction
import icons.AllIcons
import icons2.Regular
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import diskspace.ConsumableFormatSizeCheck
import diskspace.DownloadSizeResult
import featureflags.Flags
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Backs the book context menu: builds its items from the consumable in the arguments and from the
 * observed bookshelf and download states, runs the tapped action and hands navigation events to
 * the fragment.
 */
class ZalvaRexMenuViewModel @Inject constructor(
    val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    val bookshelfDelegate: BookshelfRepository,
    val observeConsumableDownloadStates: ObserveConsumableDownloadStates,
    val removeBookshelfUseCase: DownloadActionUseCase,
    val flagsOf: ConsumableFormatSizeCheck,
    private val finishedToggle: BookshelfDelegateImpl,
    private val bookRemovalDialogFactory: BookRemovalDialogFactory,
    private val shareHandler: ZalvaRexShareHandler,
    private val networkStateHolder: NetworkStateHolder,
    private val previewModePrefs: PreviewModePrefs,
    private val appPreferences: AppPreferences,
    private val flags: Flags,
) : ViewModel() {

    /**
     * Set only by the first setup call; reading it earlier throws, and publish, onItemClicked and
     * bookshelfAnalytics all read it, so updateConsumable must not come before setup.
     */
    lateinit var zalvaRexArguments: ZalvaRexNavArgs
        private set

    /** Empty until setup; the flows below skip the empty id. */
    var consumableId: String = ""
        private set

    /**
     * Holds -1 until setup stores the caller's depth; it is passed unchanged into the bookshelf
     * analytics.
     */
    private var stackDepth: Int = -1
    /**
     * Read once from AppPreferences in setup; until that read finishes, the share item is built
     * with false.
     */
    private var isValraNixOn = false

    /**
     * Holds the empty string until the last step of setup gives it the consumable id.
     */
    private val consumableIdFlow = MutableStateFlow("")

    /** The bookshelf item, kept apart so the active-consumable check can update it in place. */
    val markAsFinishedState = MutableStateFlow<AddToBookshelfViewState?>(null)

    /**
     * While this is null, publish builds nothing, so updateConsumable is what first makes the menu
     * appear.
     */
    private val consumable = MutableStateFlow<Consumable?>(null)
    /**
     * Starts as a default BookshelfState, so a menu built before any status arrives uses those
     * defaults.
     */
    private val bookshelfState = MutableStateFlow(BookshelfState())
    private val downloadState = MutableStateFlow<ConsumableFormatDownloadState?>(null)
    /**
     * Null until a size is stored. updateDownloadSize and updateDownloadState store only positive
     * sizes, while updateTotalDownloadSize stores any value.
     */
    private val downloadSize = MutableStateFlow<Long?>(null)
    /**
     * Chooses between the player-book dialog and the plain removal dialog, and is copied into the
     * bookshelf item.
     */
    private val isActiveConsumable = MutableStateFlow(false)
    private val similarItems = MutableStateFlow<DeepLinkViewState?>(null)
    /**
     * At most one pending event: postEvent overwrites it, and handleNavigationEvent clears it only
     * when it still equals the event just handled.
     */
    private val currentEvent = MutableStateFlow<ZalvaRexEvent?>(null)
    /**
     * Wrapped in ConsumableEvent so a shown dialog can be marked consumed; onDialogButtonClicked
     * consumes it and clears it.
     */
    private val dialogMetadata = MutableStateFlow<ConsumableEvent<DialogMetadata>?>(null)

    /**
     * Null until the first publish that gets past the consumable check; zalvaRexItems filters that
     * null out, so collectors only receive built states.
     */
    private val mutableItems = MutableStateFlow<ZalvaRexViewState?>(null)
    val zalvaRexItems: Flow<ZalvaRexViewState> = mutableItems.filterNotNull()

    /**
     * Runs once per view model; later calls, as after a configuration change, keep the first
     * arguments.
     */
    fun setup(args: ZalvaRexNavArgs, stackDepth: Int) {
        // The id is non-empty after a first setup, which makes it the run-once guard; arguments
        // whose consumable id is empty would let a later call run setup again.
        if (consumableId.isNotEmpty()) return
        zalvaRexArguments = args
        consumableId = args.consumable.ids.id
        this.stackDepth = stackDepth

        // flatMapLatest cancels the inner flow of the previous id, so only bookshelf states for
        // the latest id reach onEach.
        SpecialFlow(consumableIdFlow)
            .flatMapLatest { id -> flow<BookshelfState> { specialFlatMapLatest(this, id) } }
            // The observed status is the delta-sync library's; the legacy bookshelf is read through the delegate.
            .onEach { if (flags.isBookshelfDeltaSync()) setupBookshelfState(it) else refreshBookshelfState() }
            .launchIn(viewModelScope)
        observeConsumableDownloadStates.states
            .onEach { ConsumableDownloadCollector(this).invoke(it) }
            .launchIn(viewModelScope)
        viewModelScope.launch { LoadConsumablesAction(this@ZalvaRexMenuViewModel).invoke(consumableId) }
        NonEmptySelectionFlow(consumableIdFlow)
            .onEach { SelectionUpdateAction(this).invoke(it) }
            .launchIn(viewModelScope)
        // The similar-items entry comes from a one-value flow that is true only when the arguments
        // carry a similar-to deep link; each result replaces similarItems and republishes.
        SimilarItemsFlow(MutableStateFlow(args.similarToXPageDeepLink != null), this)
            .onEach {
                similarItems.value = it
                publish()
            }
            .launchIn(viewModelScope)
        // The download use case exposes its dialog events as LiveData; asFlow turns them into
        // flows collected in viewModelScope, and each resulting event is posted as the current
        // one.
        MappedDownloadFlow(removeBookshelfUseCase.consumableDialogs.asFlow())
            .onEach { postEvent(it) }
            .launchIn(viewModelScope)
        removeBookshelfUseCase.dialogDeepLinkActions.asFlow()
            .onEach { event -> SpecialMapCollector { postEvent(it) }.emit(event) }
            .launchIn(viewModelScope)
        // A dialog from the download use case replaces any dialog this view model set, such as the
        // removal confirmation.
        removeBookshelfUseCase.dialogMetadata.asFlow()
            .onEach {
                dialogMetadata.value = it
                publish()
            }
            .launchIn(viewModelScope)
        // Publishes again once the preference is read, because the share item may already have
        // been built with the default false.
        viewModelScope.launch {
            isValraNixOn = appPreferences.isValraNixOn()
            publish()
        }
        consumableIdFlow.value = consumableId
    }

    fun updateConsumable(consumable: Consumable) {
        this.consumable.value = consumable
        publish()
    }

    fun updateDownloadSize(result: DownloadSizeResult) {
        // A failed check or a size of zero leaves the last known size; for example, success with 0
        // bytes changes nothing.
        if (result.success && result.sizeInBytes > 0) {
            updateTotalDownloadSize(result.sizeInBytes)
        }
    }

    fun updateTotalDownloadSize(total: Long) {
        downloadSize.value = total
        publish()
    }

    fun updateDownloadState(state: ConsumableFormatDownloadState?, totalDownloadSize: Long) {
        downloadState.value = state
        // A total of zero or less keeps the stored size, while the state is still replaced.
        if (totalDownloadSize > 0) downloadSize.value = totalDownloadSize
        publish()
    }

    fun setActiveConsumableFlag(isActive: Boolean) {
        isActiveConsumable.value = isActive
        publish()
    }

    internal fun updateBookshelfState(state: BookshelfState) {
        bookshelfState.value = state
        publish()
    }

    internal fun updateMarkAsFinished(state: BookshelfState) {
        Timber.d("finished: %s", state.isBookFinished)
        publish()
    }

    fun onItemClicked(item: ZalvaRexItem) {
        // Taps are ignored until updateConsumable has supplied a consumable.
        val consumable = consumable.value ?: return
        viewModelScope.launch {
            when (item) {
                is AddToBookshelfViewState -> {
                    // A book that is already on the shelf goes through the dialog path instead of
                    // being removed at once.
                    if (item.isBookInBookshelf) {
                        removeFromBookshelf(isLongClick = false)
                    } else {
                        bookshelfDelegate.addToBookshelf(
                            consumable.ids.legacyId,
                            consumable.ids.id,
                            bookshelfAnalytics(),
                        )
                        // Re-reading the status after the write lets publish show the new
                        // bookshelf state; the finished toggle below does the same.
                        refreshBookshelfState()
                    }
                }
                is MarkAsFinishedViewState -> {
                    finishedToggle.toggleFinished(consumable.ids.legacyId, consumable.ids.id, bookshelfAnalytics())
                    refreshBookshelfState()
                }
                is DownloadViewState -> removeBookshelfUseCase.checkDownloadState(
                    consumable,
                    zalvaRexArguments.origin.toAnalyticsOrigin(),
                )
                is ShareViewState -> consumable.shareUrl?.let { shareUrl ->
                    postEvent(
                        ShareBookEvent(
                            shareUrl = shareUrl,
                            bookTitle = consumable.title,
                            consumableId = consumable.ids.id,
                            origin = zalvaRexArguments.origin.name,
                            navigationOptions = ShareMenuDestination.NavToGaldemexShareMenu,
                        )
                    )
                }
                is DeepLinkViewState -> item.deepLink?.let {
                    postEvent(DeepLinkEvent(it, zalvaRexArguments.navigationPageId))
                }
                is DeepLinkPickerViewState -> {
                    // One contributor opens its list at once; several open the contributors sheet.
                    val type = if (item.analyticsAction == BookContextMenuAction.GO_TO_NARRATOR) {
                        ContributorType.NARRATOR
                    } else {
                        ContributorType.AUTHOR
                    }
                    // Any picker whose action is not GO_TO_NARRATOR reads the authors; when there
                    // are no contributors of that type, no event is posted.
                    val contributors = consumable.getContributors(type)
                    if (contributors.size == 1) {
                        postEvent(DeepLinkEvent(contributors.first().deepLink, zalvaRexArguments.navigationPageId))
                    } else if (contributors.isNotEmpty()) {
                        postEvent(
                            ContributorsEvent(
                                contributors.toImmutableList(),
                                consumable.ids.legacyId,
                                zalvaRexArguments.origin,
                                zalvaRexArguments.navigationPageId,
                            )
                        )
                    }
                }
                else -> Timber.d("no action for %s", item)
            }
        }
    }

    /**
     * With isLongClick false, a book that may not be removed (the one playing) gets an
     * informational dialog, and a removable one a confirmation first.
     */
    internal suspend fun removeFromBookshelf(isLongClick: Boolean) {
        // Does nothing before a consumable is known.
        val consumable = consumable.value ?: return
        if (!isLongClick) {
            dialogMetadata.value = ConsumableEvent(
                if (isActiveConsumable.value) {
                    bookRemovalDialogFactory.removePlayerBookDialog(consumable.title)
                } else {
                    bookRemovalDialogFactory.removeFromBookshelfDialog(consumable.title)
                }
            )
            publish()
            return
        }
        // Only the long-click path removes at once, then re-reads the status so the menu updates.
        bookshelfDelegate.removeFromBookshelf(consumable.ids.id)
        refreshBookshelfState()
    }

    /** A dialog without a response key, as the informational one, only closes. */
    fun onDialogButtonClicked(dialogButton: DialogButton, responseKey: String) {
        // The dialog is consumed and cleared before the response runs, so the rebuilt state no
        // longer carries it; an empty key reaches the response as null.
        dialogMetadata.value?.consume()
        dialogMetadata.value = null
        publish()
        viewModelScope.launch { confirmActionResponseCoroutine(responseKey.ifEmpty { null }, dialogButton) }
    }

    /**
     * Runs the navigation for one event, then clears it so a new collection does not repeat it.
     */
    fun handleNavigationEvent(event: ZalvaRexEvent, fragment: Fragment, subscriptionUi: PurchaseStateListener) {
        shareHandler.handleEvent(event, fragment, subscriptionUi)
        // If a newer event was posted while this one was handled, the newer one is kept for the
        // next handling.
        if (currentEvent.value == event) {
            currentEvent.value = null
            publish()
        }
    }

    /**
     * Events reach the UI only inside the next ZalvaRexViewState, which is why each post
     * republishes.
     */
    private fun postEvent(event: ZalvaRexEvent) {
        currentEvent.value = event
        publish()
    }

    /**
     * Reads the status from the delegate by legacy id and id, then stores and publishes it; it is
     * skipped while no consumable is known.
     */
    private suspend fun refreshBookshelfState() {
        val consumable = consumable.value ?: return
        updateBookshelfState(bookshelfDelegate.getBookshelfState(consumable.ids.legacyId, consumable.ids.id))
    }

    /**
     * Built fresh on each call from the navigation arguments, so it needs setup to have run.
     */
    private fun bookshelfAnalytics() = BookshelfAnalytics(
        BookshelfOrigin.TOOL_BUBBLE,
        zalvaRexArguments.exploreAnalytics,
        stackDepth,
        zalvaRexArguments.sourceProfileId,
    )

    /** Rebuilds the menu from the latest states; nothing is shown before the consumable is known. */
    private fun publish() {
        val consumable = consumable.value ?: return
        val state = bookshelfState.value
        // Network, preview mode and flags are read when the menu is built, not observed, so a
        // change in them shows only at the next publish.
        val isOnline = networkStateHolder.isOnline()
        val isPreview = previewModePrefs.isPreviewActive()
        val isDeltaSync = flags.isBookshelfDeltaSync()
        val isLocked = consumable.isLocked()
        // Only the TOOL_BUBBLE_FROM_PLAYER origin marks the bookshelf and download items as opened
        // from the player.
        val isFromPlayer = zalvaRexArguments.origin == ZalvaRexOrigin.TOOL_BUBBLE_FROM_PLAYER
        val bookshelfItem = AddToBookshelfViewState(
            isBookInBookshelf = state.isBookInBookshelf,
            isLocked = isLocked,
            isPreviewModeOn = isPreview,
            isInternetAvailable = isOnline,
            isMyLibraryBookshelf = flags.isOhbBookshelfView(),
            isDeltaSyncEnabled = isDeltaSync,
            isActiveConsumable = isActiveConsumable.value,
            isFromPlayer = isFromPlayer,
        )
        // On every rebuild, the same bookshelf item instance is also put into markAsFinishedState.
        markAsFinishedState.value = bookshelfItem
        // The item order is fixed: bookshelf, mark as finished, download, author picker, narrator
        // picker, share, and similar items when present.
        val items = mutableListOf<ZalvaRexItem>(
            bookshelfItem,
            MarkAsFinishedViewState(
                isBookInBookshelf = state.isBookInBookshelf,
                isMarkedAsFinished = state.isBookFinished,
                isBookReleased = consumable.isReleased(),
                isLocked = isLocked,
                isPreviewModeOn = isPreview,
                isInternetAvailable = isOnline,
                isMyLibraryBookshelf = flags.isOhbBookshelfView(),
                isDeltaSyncEnabled = isDeltaSync,
            ),
        )
        // A book with no download-state row has never been downloaded.
        (downloadState.value ?: ConsumableFormatDownloadState(DraroZo.AUDIO_BOOK, consumableId, 0, 0L, DownloadState.NOT_DOWNLOADED)).let {
            // The book is downloadable only if both the arguments and the consumable allow it;
            // isGeoRestricted is always false here.
            items += DownloadViewState(
                consumableFormatDownloadState = it,
                isPreviewModeOn = isPreview,
                isGeoRestricted = false,
                isReleased = consumable.isReleased(),
                isDownloadable = zalvaRexArguments.isDownloadable && consumable.isDownloadable(),
                isInternetAvailable = isOnline,
                isLocked = isLocked,
                downloadSizeInBytes = downloadSize.value,
                isFromPlayer = isFromPlayer,
            )
        }
        // Both pickers are added even when the consumable has no contributors of that type, in
        // which case their deep-link list is empty.
        items += DeepLinkPickerViewState(
            consumable.getContributors(ContributorType.AUTHOR).map { it.deepLink }.toImmutableList(),
            R.string.view_author,
            R.string.view_authors,
            BookContextMenuAction.GO_TO_AUTHOR,
            StaticIconHolder(imageVector = AllIcons.Regular.Feather),
        )
        items += DeepLinkPickerViewState(
            consumable.getContributors(ContributorType.NARRATOR).map { it.deepLink }.toImmutableList(),
            R.string.view_narrator,
            R.string.view_narrators,
            BookContextMenuAction.GO_TO_NARRATOR,
            StaticIconHolder(imageVector = AllIcons.Regular.Microphone),
        )
        // Added even when shareUrl is null; a tap then posts nothing, because onItemClicked needs
        // a URL.
        items += ShareViewState(consumable.shareUrl, isValraNixOn)
        similarItems.value?.let { items += it }
        // The state carries the pending event and dialog, so every rebuild delivers them again
        // until they are cleared.
        mutableItems.value = ZalvaRexViewState(
            title = consumable.title,
            items = items.toImmutableList(),
            currentEvent = currentEvent.value,
            dialogMetadata = dialogMetadata.value,
        )
    }
}
