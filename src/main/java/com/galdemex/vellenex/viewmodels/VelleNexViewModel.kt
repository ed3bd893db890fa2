/*
 * Backs a book details screen: it keeps one BookDetailsState flow that the screen observes and a
 * buffered channel of one-shot ScreenEvents, both fed from repository calls. The consumable id
 * from the navigation args goes into consumableIdState, and the details, bookshelf and
 * download-state flows switch to that id through flatMapLatest. With isOhbBookshelfView on,
 * details arrive by collecting the mapped repository flow and getBookDetails only refreshes them;
 * otherwise getBookDetails fetches, joins the bookshelf, download and connectivity data, and
 * publishes the result itself. Many tasks first wait for a BookDetails state, because
 * updateDetails drops any edit made before details exist.
 */
package com.galdemex.vellenex.viewmodels

import download.DownloadStates
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galdemex.audioplayer.preview.PreviewAudioBook
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.analytics.analyticsName
import com.galdemex.base.analytics.contentTypeOf
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.toAnalytics
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.network.InspirationalPageRepository
import com.galdemex.navigation.vellenex.VelleNexNavArgs
import dialog.DialogButtonFactory
import app.prefs.observer.SharedPrefsKeyObserver
import app.bookdetails.VelleNexViewState
import app.bookdetails.TrailerData
import app.bookdetails.LoadState2 as LoadState
import app.bookdetails.ReviewResult
import app.bookdetails.TagEntity
import app.preferences.AppPreferences
import app.bookdetails3.VelleNexRepository
import javax.inject.Inject
import ui.state.BookDetailsState
import ui.state.ScreenEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import app.consumable.details.buildRemoveFromBookshelfDialog
import featureflags.Flags
import timber.log.Timber
import app.bookshelf3.BookshelfRepository
import app.bookshelf3.BookshelfState
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableLoader
import app.consumable4.DownloadedFormat
import app.network2.NetworkStateHolder
import network.connectivity.NetworkStateChange

/**
 * Property initializers and init blocks below run in declaration order, so consumableIdState is
 * set only after navArgs exists, and the collectors started in the last init block see that id
 * rather than the empty starting one.
 */
class VelleNexViewModel @Inject constructor(
    private val velleNexRepository: VelleNexRepository,
    private val inspirationalPageRepository: InspirationalPageRepository,
    private val bookshelfDelegate: BookshelfRepository,
    val analyticsService: AnalyticsService,
    private val dialogFactory: DialogButtonFactory,
    internal val downloadStates: DownloadStates,
    savedStateHandle: SavedStateHandle,
    sharedPreferences: SharedPreferences,
    internal val flags: Flags,
    val networkStateChangeComponent: NetworkStateHolder,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val consumableRepository: ConsumableLoader,
    private val userPref: UserSession,
    internal val appPreferences: AppPreferences,
) : ViewModel() {

    /**
     * Guards observeDownloadStates so that handleSuccess, which runs on every details emission,
     * starts the download-state collector only once for the life of this ViewModel.
     */
    private var downloadStatesObserved = false
    /**
     * Holds the running toggle so a new tap cancels the previous one before it can send its result
     * or revert the local state.
     */
    private var toggleBookshelfJob: Job? = null

    /**
     * Passed into every repository getBookDetails call and exposed read-only as viewStateLiveData;
     * this class never sets a value on it itself.
     */
    private val commentPostTrigger = MutableLiveData<TrailerData>()
    val viewStateLiveData: LiveData<TrailerData> = commentPostTrigger
    /**
     * Last load state set through loadingState; handleSuccess copies it into each new BookDetails
     * so freshly emitted details keep a LOADING or FAILED status set earlier.
     */
    private var loadState = LoadState.NONE
    private val activeConsumableFlow: Flow<ActiveConsumable> = observeActiveConsumableUseCase.activeConsumableFlow
        .distinctUntilChanged { old, new -> old == new }

    /**
     * Starts with an empty id and is set from the navigation args in the second init block; each
     * flow derived from it restarts its inner repository flow whenever the id changes.
     */
    private val consumableIdState = MutableStateFlow(ConsumableIds(id = ""))
    private val bookshelfStateFlow: Flow<BookshelfState> = consumableIdState
        .map { it.id }
        .flatMapLatest { bookshelfDelegate.observeBookshelfState(it) }

    private val downloadStatesFlow: Flow<List<ConsumableFormatDownloadState>> = consumableIdState
        .map { it.id }
        .flatMapLatest { downloadStates.observeConsumableDownloadStates(it, userPref.sessionKey) }

    /**
     * filterNotNull keeps null mapped values away from handleSuccess, so only complete view states
     * are published.
     */
    private val detailsFlow: Flow<VelleNexViewState> = consumableIdState
        .map { it.id }
        .flatMapLatest { VelleNexMappedFlow(velleNexRepository.observeBookDetails(it), ConsumableIds(id = it), this) }
        .filterNotNull()

    /**
     * With a BUFFERED capacity, send suspends only when the buffer is full, and receiveAsFlow
     * hands each event to a single collector once, so events are not replayed to later collectors.
     */
    private val commentEventChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    private val _bookDetailsState = MutableStateFlow<BookDetailsState?>(null)
    val bookDetailsState: StateFlow<BookDetailsState?> = _bookDetailsState

    /**
     * The id is null while the state is not BookDetails; distinctUntilChanged restarts the
     * downloaded-formats observer only when that id changes, not on every edit to the details.
     */
    private val downloadedFormatsFlow: Flow<List<DownloadedFormat>> = bookDetailsState
        .map { (it as? BookDetailsState.BookDetails)?.data?.consumableId }
        .distinctUntilChanged { old, new -> old == new }
        .flatMapLatest { consumableRepository.observeDownloadedFormats(it) }

    val events: Flow<ScreenEvent> = commentEventChannel.receiveAsFlow()

    // Reloads the details when the login type changes
    private val sharedPrefKeyObserver = SharedPrefsKeyObserver(
        listOf("login_type"),
        sharedPreferences,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            // Runs outside any coroutine; both calls launch their own jobs, and the bookshelf
            // refresh returns early by itself under delta sync.
            override fun onKeyChanged(key: String) {
                getBookDetails()
                refreshBookshelfState()
            }
        }
    )

    /**
     * Parcelled args stored under "consumable_details" win; otherwise the args are rebuilt from
     * individual saved-state entries.
     */
    private val navArgs: VelleNexNavArgs =
        savedStateHandle.get<VelleNexNavArgs>("consumable_details")
            ?: VelleNexNavArgs.fromSavedStateHandle(savedStateHandle)
    var isTrailerMode = navArgs.isTrailer
    val sourceProfileId = navArgs.sourceProfileId

    init {
        Timber.d("bookDetailsArguments.consumableId: %s", navArgs.consumableId)
    }

    /**
     * textSource.id serves as the consumable id for the repository, bookshelf and analytics calls
     * below.
     */
    val textSource = TextSource.LiteralTextSource(navArgs.consumableId)

    init {
        consumableIdState.value = ConsumableIds(id = navArgs.consumableId)
    }

    /**
     * At construction no details are loaded yet, so getCurrentDetails() returns null here and the
     * bookId falls back to the one in ExploreAnalytics(savedStateHandle); these analytics are
     * fixed for the ViewModel's lifetime.
     */
    val exploreAnalytics: ExploreAnalytics = navArgs.exploreAnalytics
        ?: ExploreAnalytics(savedStateHandle).copy(
            consumableId = textSource.id,
            bookId = getCurrentDetails()?.bookId
                ?: ExploreAnalytics(savedStateHandle).bookId
        )

    init {
        // Balanced by unregister in onCleared; a change of "login_type" reruns the details fetch.
        sharedPrefKeyObserver.register()

        // In this mode details are streamed: detailsFlow publishes every repository emission
        // through handleSuccess, and the launches below wait for the first one.
        if (flags.isOhbBookshelfView()) {
            viewModelScope.launch {
                detailsFlow.collect { handleSuccess(it) }
            }

            if (flags.isBookshelfDeltaSync()) {
                viewModelScope.launch {
                    // wait until the details are loaded
                    _bookDetailsState.filterNotNull().filter { it is BookDetailsState.BookDetails }.first()
                    fetchBookshelfState(refreshFromApi = true)
                }
            }

            // The cover observer needs a consumableId from loaded details, so it starts only after
            // the first BookDetails.
            viewModelScope.launch {
                _bookDetailsState.filterNotNull().filter { it is BookDetailsState.BookDetails }.first()
                observeDownloadedConsumableCover()
            }

            // When cached details exist, detailsFlow delivers them first; the refresh waits for
            // them so getBookDetails finds BookDetails and marks that copy as LOADING instead of
            // blocking on its own wait.
            viewModelScope.launch {
                if (!velleNexRepository.hasCachedBookDetails(textSource.id)) {
                    getBookDetails()
                } else {
                    _bookDetailsState.filterNotNull().filter { it is BookDetailsState.BookDetails }.first()
                    getBookDetails()
                }
            }
        } else {
            // Without the flag, a single fetch both loads and publishes the details.
            getBookDetails()
        }

        // Under delta sync the bookshelf state is streamed into the details, and
        // refreshBookshelfState and toggleBookshelf skip their manual API refreshes.
        if (flags.isBookshelfDeltaSync()) {
            viewModelScope.launch {
                _bookDetailsState.filterNotNull().filter { it is BookDetailsState.BookDetails }.first()
                bookshelfStateFlow.collectLatest { state ->
                    updateDetails { it.copy(bookShelfState = state) }
                }
            }
        }

        // Runs for the ViewModel's lifetime; collectLatest drops handling of a connectivity change
        // when a newer one arrives.
        viewModelScope.launch {
            observeConnectivityChange()
        }
    }

    /**
     * Called only from handleSuccess on a first load, so a screen view is counted once, not on
     * each refresh.
     */
    private fun trackDetailsViewed(details: VelleNexViewState) {
        analyticsService.trackBookConsumable(details.bookId, details.consumableId, contentTypeOf(details.isPodcastEpisode).analyticsName())
    }

    // Flips the bookshelf state locally and returns the new state
    private fun toggleBookshelfState(): Boolean {
        // Returns false when no details are loaded; toggleBookshelf takes false as the remove
        // branch.
        val details = getCurrentDetails()
        if (details != null) {
            val newState = details.bookShelfState.copy(isBookInBookshelf = !isInBookshelf())
            Timber.d("toggle bookshelf, new state: %s", newState.isBookInBookshelf)
            updateDetails { it.copy(bookShelfState = newState) }
            return newState.isBookInBookshelf
        }
        return false
    }

    private fun trackLockedContent(details: VelleNexViewState) {
        // lockedContentType reads the first key of the map, so it is called here only with at
        // least one available format.
        if (details.getAvailableFormats().isNotEmpty()) {
            val lockedType = lockedContentType(details.getAvailableFormats())
            val deepLink = details.deepLink ?: ""
            val coverUrl = details.cover?.url ?: ""
            analyticsService.trackViewedPremiumContent(
                details.consumableId, coverUrl, deepLink, details.bookId, details.title, lockedType
            )
        }
    }

    /**
     * The dialog title is null when no details are loaded.
     */
    private suspend fun showRemoveFromBookshelfDialog() {
        val metadata = dialogFactory.buildRemoveFromBookshelfDialog(getCurrentDetails()?.title)
        commentEventChannel.send(ScreenEvent.ScreenAction.ShowDialog(metadata))
    }

    /**
     * Applies function to the current details and emits a new BookDetails; when none are loaded it
     * logs an error and drops the edit, so every caller must run after details first appear.
     */
    internal fun updateDetails(function: (VelleNexViewState) -> VelleNexViewState) {
        if (bookDetailsState.value !is BookDetailsState.BookDetails) {
            Timber.e("book details has not been loaded yet")
        }
        val updated = (bookDetailsState.value as? BookDetailsState.BookDetails)?.let { function(it.data) }
        if (updated != null) {
            _bookDetailsState.value = BookDetailsState.BookDetails(updated)
        }
    }

    internal fun updateDownloadStates(list: List<ConsumableFormatDownloadState>) {
        updateDetails { it.copy(downloadStates = list) }
    }

    /**
     * The value is stored even when no details exist, so the next handleSuccess applies it to the
     * details it publishes.
     */
    private fun loadingState(loadState: LoadState) {
        val value = bookDetailsState.value
        if (value is BookDetailsState.BookDetails) {
            _bookDetailsState.value = value.copy(data = value.data.copy(detailsLoadState = loadState))
        }
        this.loadState = loadState
    }

    /**
     * On reconnect the details fetch is retried and handleSuccess reruns to reload ratings,
     * language info, similar books and reviews on the current data.
     */
    private fun onNetworkStateChanged(networkStateChange: NetworkStateChange) {
        Timber.d("network state changed, is connected: %s", networkStateChange.isConnected)
        val value = bookDetailsState.value
        if (networkStateChange.isConnected) {
            retryBookDetails()
            if (value is BookDetailsState.BookDetails) {
                handleSuccess(value.data)
            }
        }
        // isConnectedToInternet holds the connectivity flag, which observeConnectivityChange compares against
        // so each change is handled once.
        updateDetails { it.copy(isConnectedToInternet = networkStateChange.isConnected) }
    }

    /**
     * Origin is TRAILER for trailer taps, BOOKSHELF_BTN otherwise; bookId is -1 when no details
     * are loaded. ShowLoading signals success and HideLoading failure, and toggleBookshelf reverts
     * its local flip on HideLoading.
     */
    private suspend fun addToBookshelf(
        exploreAnalytics: ExploreAnalytics,
        stackDepth: Int,
        isTrailer: Boolean,
        sourceProfileId: String?
    ): ScreenEvent.ScreenAction {
        val origin = if (isTrailer) BookshelfOrigin.TRAILER else BookshelfOrigin.BOOKSHELF_BTN
        val analytics = BookshelfAnalytics(origin, exploreAnalytics, stackDepth, sourceProfileId)
        val added = bookshelfDelegate.addToBookshelf(getCurrentDetails()?.bookId ?: -1, textSource.id, analytics)
        return if (added) ScreenEvent.ScreenAction.ShowLoading else ScreenEvent.ScreenAction.HideLoading
    }

    /**
     * Returns early while a preview is on, leaving the previewed details untouched.
     */
    private fun getBookDetails(reload: Boolean = false): Job = viewModelScope.launch {
        val currentState = _bookDetailsState.value
        if (currentState is BookDetailsState.BookDetails && currentState.data.isPreviewModeOn) {
            return@launch
        }

        if (flags.isOhbBookshelfView()) {
            Timber.d("LOADING")
            // LOADING can only be written into existing details, so when a cached copy exists but
            // is not shown yet, this waits for detailsFlow to publish it first.
            val isCached = velleNexRepository.hasCachedBookDetails(textSource.id)
            Timber.d("isCached: %s", isCached)
            if (isCached && currentState !is BookDetailsState.BookDetails) {
                Timber.d("wait for details to be loaded from cached data")
                _bookDetailsState.filter { it is BookDetailsState.BookDetails }.first()
                Timber.d("details is now loaded")
            }
            loadingState(LoadState.LOADING)

            val result = velleNexRepository.getBookDetails(textSource.id, commentPostTrigger)
            // Success resets the state to NONE; a non-error, non-success result leaves it at
            // LOADING, and fresh data comes in through detailsFlow, not through this result.
            if (!result.isError) {
                if (result.isSuccess) {
                    loadingState(LoadState.NONE)
                    Timber.d("NONE")
                }
                return@launch
            }
            // With a cached copy on screen, the error message is shown only on an explicit reload;
            // without one, a screen still on the Loading placeholder switches to Empty.
            if (isCached) {
                if (reload) {
                    commentEventChannel.send(ScreenEvent.DisplayMessage(result.errorMessage))
                }
            } else if (_bookDetailsState.value is BookDetailsState.Loading) {
                _bookDetailsState.value = BookDetailsState.Empty
            }
            loadingState(LoadState.FAILED)
            Timber.d("FAILED")
            return@launch
        }

        // The bookId comes from the fetched resource because no details may be in state yet; the
        // bookshelf state is always refreshed from the API here.
        val resource = velleNexRepository.getBookDetails(textSource.id, commentPostTrigger)
        val bookshelfState = fetchBookshelfState(resource.data?.bookId, refreshFromApi = true)
        val formatDownloadStates = downloadStates.getConsumableDownloadStates(textSource.id)
        val result = combineBookDetails(
            resource,
            bookshelfState,
            formatDownloadStates,
            networkStateChangeComponent.isOnline()
        )
        if (result.isSuccess) {
            result.data?.let { handleSuccess(it) }
            return@launch
        }
        if (!result.isError) {
            Timber.e("did not handle book details response")
            return@launch
        }
        // Sends the error event first, then shows Empty; a failed fetch therefore clears any
        // details already shown.
        result.handleError()
        _bookDetailsState.value = BookDetailsState.Empty
    }

    /**
     * bookId falls back from the argument to the loaded details to -1, and refreshFromApi is
     * passed inverted as the last argument.
     */
    internal suspend fun fetchBookshelfState(
        bookId: Int? = null,
        refreshFromApi: Boolean = false
    ): BookshelfState {
        return bookshelfDelegate.getBookshelfState(
            bookId ?: getCurrentDetails()?.bookId ?: -1,
            textSource.id,
            !refreshFromApi
        )
    }

    /**
     * A map with AUDIO_BOOK and one other key gives "both"; only AUDIO_BOOK gives "audiobook"; a
     * single other key gives its longName. An empty map makes keys.first() throw.
     */
    private fun lockedContentType(lockedContentTypes: Map<DraroZo, BookFormatEntity>): String {
        return if (lockedContentTypes.size > 1) {
            "both"
        } else if (lockedContentTypes.keys.first() == DraroZo.AUDIO_BOOK) {
            "audiobook"
        } else {
            lockedContentTypes.keys.first().longName
        }
    }

    /**
     * The book playing in the player may not be removed from the bookshelf.
     */
    private suspend fun canRemoveFromBookshelf(consumableId: String): Boolean =
        observeActiveConsumableUseCase.fetchActiveConsumable()?.consumable?.ids?.id != consumableId

    /**
     * Joins the fetched details with the bookshelf and download states and connectivity; a failed
     * fetch is passed on unchanged.
     */
    private fun combineBookDetails(
        resource: Resource<VelleNexViewState>,
        bookshelfState: BookshelfState,
        downloadStates: List<ConsumableFormatDownloadState>,
        isConnected: Boolean,
    ): Resource<VelleNexViewState> {
        // Only a success with data is joined; an error, or a success without data, goes back
        // unchanged for getBookDetails to branch on.
        val data = resource.data
        return if (resource.isSuccess && data != null) {
            Resource.success(
                data.copy(
                    bookShelfState = bookshelfState,
                    downloadStates = downloadStates,
                    isConnectedToInternet = isConnected,
                )
            )
        } else {
            resource
        }
    }

    /**
     * The resource's own message becomes the exception text sent to the screen.
     */
    private suspend fun Resource<VelleNexViewState>.handleError() {
        commentEventChannel.send(ScreenEvent.GetBookDetailsError(BookDetailsException(message)))
    }

    /**
     * Views are tracked only when the state was Loading or null, meaning the first load; later
     * emissions from detailsFlow or reconnects update the data without a new view event.
     */
    private fun handleSuccess(data: VelleNexViewState) {
        Timber.d("handleSuccess - loaded book details")
        if (_bookDetailsState.value == BookDetailsState.Loading || _bookDetailsState.value == null) {
            trackDetailsViewed(data)
        }
        _bookDetailsState.value = BookDetailsState.BookDetails(data.copy(detailsLoadState = loadState))
        Timber.d("set view state, detailsLoadState: %s", loadState)
        // Each of these reads or edits the details just published, so they must follow the
        // assignment above; most launch their own jobs and finish in any order.
        loadRatings()
        data.language?.let { loadLanguageInfo(it) }
        loadSimilarBooks(data.similarBooksContentBlock)
        loadReviews()
        trackLockedContent(data)
        observeDownloadStates()
    }

    /**
     * Only blocks the repository reports as needing more loading are fetched; the loaded block
     * replaces the partial one in the details.
     */
    private fun loadSimilarBooks(contentBlock: ContentBlock?) {
        if (contentBlock != null && inspirationalPageRepository.doesContentBlockNeedFurtherLoading(contentBlock)) {
            viewModelScope.launch {
                val loadedBlock = inspirationalPageRepository.loadContentBlock(contentBlock)
                updateDetails { it.copy(similarBooksContentBlock = loadedBlock) }
            }
        }
    }

    /**
     * Both updates go through updateDetails after suspending calls, so each one applies to
     * whatever details are current when it runs.
     */
    private fun loadLanguageInfo(bookLanguage: String): Job = viewModelScope.launch {
        val isLanguageSupported = userPref.supportsLanguage(bookLanguage)
        updateDetails { it.copy(isLanguageSupported = isLanguageSupported) }
        // The book's tags are asked for in its language; the mapped details carry none.
        updateDetails(TagsUpdate(velleNexRepository.getTags(textSource.id, bookLanguage)))
    }

    /**
     * Example: details with isConnectedToInternet true and a connected event are skipped; a
     * disconnected event is handled and sets the flag to false. Empty is handled on every
     * emission, because updateDetails cannot record the flag there.
     */
    private suspend fun observeConnectivityChange() {
        networkStateChangeComponent.connectionStates.collectLatest { networkStateChange ->
            Timber.d("networkStateChange: %s", networkStateChange)
            val viewState = _bookDetailsState.value
            if ((viewState is BookDetailsState.BookDetails &&
                    viewState.data.isConnectedToInternet != networkStateChange.isConnected) ||
                viewState == BookDetailsState.Empty
            ) {
                onNetworkStateChanged(networkStateChange)
            }
        }
    }

    /**
     * The flag is set before the launch so a second handleSuccess that runs in between cannot
     * start a second collector.
     */
    private fun observeDownloadStates() {
        if (downloadStatesObserved) return
        downloadStatesObserved = true
        viewModelScope.launch {
            downloadStatesFlow.collectLatest { updateDownloadStates(it) }
        }
    }

    /**
     * Waits 250 ms before collecting; each emitted list replaces downloadedFormats in the details.
     */
    private suspend fun observeDownloadedConsumableCover() {
        delay(250L)
        Timber.d("observeDownloadedConsumableCover")
        downloadedFormatsFlow.collectLatest { formats ->
            updateDetails { it.copy(downloadedFormats = formats) }
        }
    }

    /**
     * The result comes from re-reading membership after the removal: ShowError when the book is no
     * longer on the shelf, ShowProgress when it still is, and toggleBookshelf reverts on
     * ShowProgress.
     */
    private suspend fun removeFromBookshelf(): ScreenEvent.ScreenAction {
        bookshelfDelegate.removeFromBookshelf(textSource.id)
        val removed = !bookshelfDelegate.isBookInBookshelf(getCurrentDetails()?.bookId ?: -1, textSource.id)
        return if (removed) ScreenEvent.ScreenAction.ShowError else ScreenEvent.ScreenAction.ShowProgress
    }

    /**
     * Equal values are skipped so that collectors see no new state for a visibility that hasn't
     * changed.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        val value = _bookDetailsState.value
        if (value is BookDetailsState.BookDetails && value.data.isVisibleToUser != isVisible) {
            updateDetails { it.copy(isVisibleToUser = isVisible) }
        }
    }

    /**
     * The event carries the id from consumableIdState and the exploreAnalytics fixed at
     * construction.
     */
    fun startConsuming(format: DraroZo) {
        viewModelScope.launch {
            commentEventChannel.send(
                ScreenEvent.OpenConsumable(consumableIdState.value, format, exploreAnalytics)
            )
        }
    }

    /**
     * The current shelf state decides the direction; the local state flips before the request so
     * the button reacts at once, and the result event is sent before any revert.
     */
    fun toggleBookshelf(stackDepth: Int, isTrailer: Boolean) {
        toggleBookshelfJob?.cancel()
        toggleBookshelfJob = viewModelScope.launch {
            val detailsConsumableId = getCurrentDetails()?.consumableId ?: ""
            // The consumable active in the player can't be removed, so the dialog is shown and
            // nothing is toggled or sent.
            if (isInBookshelf()) {
                if (!canRemoveFromBookshelf(detailsConsumableId)) {
                    showRemoveFromBookshelfDialog()
                    return@launch
                }
            }
            val shouldAddToBookshelf = toggleBookshelfState()
            Timber.d("shouldAddToBookshelf: %s", shouldAddToBookshelf)
            val result = if (shouldAddToBookshelf) {
                addToBookshelf(exploreAnalytics, stackDepth, isTrailer, sourceProfileId)
            } else {
                removeFromBookshelf()
            }
            commentEventChannel.send(result)
            // revert the local state when the request failed
            if (result == ScreenEvent.ScreenAction.HideLoading || result == ScreenEvent.ScreenAction.ShowProgress) {
                toggleBookshelfState()
            }
            // Without delta sync nothing streams bookshelf changes, so the state is re-read from
            // the API after each toggle.
            if (!flags.isBookshelfDeltaSync()) {
                refreshBookshelfState()
            }
        }
    }

    /**
     * Only the first contributor is tracked; an empty list makes first() throw, so callers pass at
     * least one.
     */
    fun trackContributorClick(contributors: List<ContributorEntity>) {
        val details = getCurrentDetails() ?: return
        analyticsService.trackIdDeeplink(
            contributors.first().id,
            details.consumableId,
            contributors.first().deepLink,
            contributors.first().contributorType.toAnalytics()
        )
    }

    fun trackUnlockClick() {
        val details = getCurrentDetails() ?: return
        val lockedType = lockedContentType(details.getAvailableFormats())
        analyticsService.trackRestrictedContentLearnMore(lockedType, details.bookId, details.consumableId)
    }

    /**
     * Nothing is tracked when the loaded details have no series id; the content type is
     * "podcast_show" for podcasts and "series" otherwise.
     */
    fun trackSeriesClick(deeplink: String, isPodcast: Boolean) {
        val id = getCurrentDetails()?.seriesInfo?.id
        if (id != null) {
            analyticsService.trackSeriesDeeplink(id, textSource.id, deeplink, if (isPodcast) "podcast_show" else "series")
        }
    }

    fun trackTagClick(tagEntity: TagEntity) {
        analyticsService.trackIdDeeplink(tagEntity.id, textSource.id, tagEntity.deeplink, "tag")
    }

    /**
     * Writes the field on the current data object in place, so no new state is emitted and
     * collectors see it only with the next emission.
     */
    fun updateSamplePlaying(isPlaying: Boolean) {
        (bookDetailsState.value as? BookDetailsState.BookDetails)?.data?.isSamplePlaying = isPlaying
    }

    /**
     * Goes through updateDetails, so it is dropped until details are loaded.
     */
    fun updateSamplePlayer(samplePlayer: PreviewAudioBook) {
        // The sample button shows the player's state, position and duration.
        updateDetails(PreviewAudioBookUpdater(samplePlayer))
    }

    fun updateReviews(reviews: ReviewResult) {
        updateDetails { it.copy(reviews = reviews) }
    }

    fun getCurrentDetails(): VelleNexViewState? =
        (bookDetailsState.value as? BookDetailsState.BookDetails)?.data

    fun isInBookshelf(): Boolean = getCurrentDetails()?.bookShelfState?.isBookInBookshelf == true

    /**
     * A no-op before details are loaded; a failed ratings result, or one without data, leaves the
     * existing ratings as they are.
     */
    fun loadRatings(): Job = viewModelScope.launch {
        if (bookDetailsState.value !is BookDetailsState.BookDetails) return@launch

        val result = velleNexRepository.getBookRatings(textSource.id)
        val ratings = result.takeIf { it.isSuccess }?.data
        if (ratings != null) {
            updateDetails { it.copy(ratings = ratings) }
        }
    }

    /**
     * Sends Retry only while online; offline, nothing is sent.
     */
    fun loadReviews(): Job = viewModelScope.launch {
        if (networkStateChangeComponent.isOnline()) {
            commentEventChannel.send(ScreenEvent.Retry)
        }
    }

    override fun onCleared() {
        sharedPrefKeyObserver.unregister()
    }

    /**
     * Skipped under delta sync, where the streamed state is authoritative, and before details
     * exist, since updateDetails would drop the result.
     */
    fun refreshBookshelfState(): Job = viewModelScope.launch {
        if (flags.isBookshelfDeltaSync() || bookDetailsState.value !is BookDetailsState.BookDetails) {
            return@launch
        }
        Timber.d("refreshBookshelfState")

        val mostRecentState = fetchBookshelfState(refreshFromApi = true)

        Timber.d("mostRecentState: %s", mostRecentState)
        updateDetails { it.copy(bookShelfState = mostRecentState) }
    }

    /**
     * Loading is the screen's placeholder state before any details exist. Clearing it leaves
     * details or Empty that are already shown as they are.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            _bookDetailsState.value = BookDetailsState.Loading
        } else if (_bookDetailsState.value == BookDetailsState.Loading) {
            _bookDetailsState.value = null
        }
    }

    /**
     * Retry is sent before the reload; reload = true makes a failed refresh of cached details show
     * its error message. The bookshelf refresh runs alongside the details fetch, not after it.
     */
    fun retryBookDetails(): Job = viewModelScope.launch {
        commentEventChannel.send(ScreenEvent.Retry)

        getBookDetails(reload = true)

        viewModelScope.launch {
            refreshBookshelfState()
        }
    }
}
