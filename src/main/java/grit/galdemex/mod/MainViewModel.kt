/*
 * Main-screen ViewModel that starts background syncs and observers on creation and tears them down
 * in onCleared. In init it registers a shared-preferences key observer, starts the language
 * controller, refreshes network state and attaches two forever-observers to subscription LiveData.
 * It also launches flag-gated position and library syncs, a downloaded-consumables sync, and an
 * auth-token collector that fetches or resets app settings. onCleared removes those observers,
 * stops the controller, unregisters the preference observer and requests one more consumption
 * sync. Public methods each launch a single coroutine in viewModelScope, except getUiState,
 * updateUiState and getAppActionIntents.
 */
package grit.galdemex.mod

import activebook.ActiveBookPrefs
import activebook.BookPlayingRepository
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.books.BookRepository
import app.concurrency.ControlledRunner
import app.consumable4.ConsumableDownloadManager
import app.consumption.sync.PositionRepository
import app.consumption2.ConsumptionSyncScheduler
import app.intents.AppActionIntents
import app.network2.NetworkStateHolder
import app.prefs.observer.SharedPrefsKeyObserver
import app.subscriptions.SubscriptionViewModel2
import auth.Session
import bookshelf.BookshelfDelegate
import bookshelf2.BookshelfSyncScheduler
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.SyncDownloadConsumablesUseCase
import com.galdemex.base.models.SLBook
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.util.user.isLoggedIn
import com.galdemex.settings.app.AppSettingsRepository
import featureflags.Flags
import featureflags.FeatureFlag
import featureflags.isEnabled
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mylibrary.status.LibraryListRepository
import language.picker.LanguagePickerController
import timber.log.Timber

/**
 * userPref, observeActiveConsumableUseCase and sharedPreferences are used only while the object is
 * built, so they are not kept as properties.
 */
class MainViewModel @Inject constructor(
    private val bookPlayingRepository: BookPlayingRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val subscriptionsObservers: SubscriptionViewModel2,
    private val languagesChangeObserver: LanguagePickerController,
    private val database: BookRepository,
    private val downloadActionUseCase: DownloadActionUseCase,
    private val consumptionSyncWorkerInvoker: ConsumptionSyncScheduler,
    private val positionRepository: PositionRepository,
    private val libraryListRepository: LibraryListRepository,
    private val flags: Flags,
    userPref: UserSession,
    observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val appActiveBookPref: ActiveBookPrefs,
    private val consumableRepository: ConsumableDownloadManager,
    private val syncDownloadConsumablesUseCase: SyncDownloadConsumablesUseCase,
    private val appActionIntents: AppActionIntents,
    sharedPreferences: SharedPreferences,
    private val bookshelfSyncWorkerInvoker: BookshelfSyncScheduler,
    private val userAccountInfo: Session,
    private val appSettingsRepository: AppSettingsRepository,
    private val bookshelfDelegate: BookshelfDelegate,
) : ViewModel() {
    /**
     * Compose state, so a composition reading getUiState() recomposes when updateUiState replaces
     * the value; it starts as MainActivityViewState(false).
     */
    private val uiState = mutableStateOf(MainActivityViewState(false))
    /**
     * Every app-settings fetch goes through this one runner via joinPreviousOrRun, so overlapping
     * fetches are combined by it rather than started independently.
     */
    private val signal = ControlledRunner<Unit>()

    /**
     * The callback ignores which of the two keys changed. On any change it requests a consumption
     * sync only when logged in, and it always calls startBookshelfSync, which applies its own flag
     * and user-id checks.
     */
    private val preferenceObserver =
        SharedPrefsKeyObserver(
            sharedPrefKey = listOf(
                "timestampOfLastLogin",
                "PREVIEW"),
            sharedPreferences = sharedPreferences) { key ->
                if (sharedPreferences.isLoggedIn()) {
                    consumptionSyncWorkerInvoker.requestSync()
                }
            // Start Bookshelf sync
                startBookshelfSync()
        }
    /**
     * Exposed as the use case supplies it, with no transformation.
     */
    val consumableFlow = observeActiveConsumableUseCase.activeConsumableFlow

    /**
     * asLiveData collects connectionStates only while this LiveData has an active observer.
     */
    val networkState =
        networkStateChangeComponent.connectionStates.asLiveData()

    /**
     * The consume() result is null-checked, so an event that yields nothing does no database work;
     * the write runs on ioDispatcher.
     */
    private val bookObserver = Observer { resultEvent: ConsumableEvent<SLBook>? ->
        val consumable = resultEvent?.consume()
        consumable?.let { book ->
            viewModelScope.launch(ioDispatcher) {
                database.markBookAsRead(book)
            }
        }
    }

    /**
     * Hands the event to setBookInPlayer, which launches its own coroutine, so this outer launch
     * returns at once.
     */
    private val subscriptionObserver =
        Observer { resultEvent: ConsumableEvent<SubscriptionViewModel2.AddBookInPlayerEvent> ->
            val info = resultEvent.consume()
            info?.let {
                viewModelScope.launch {
                    setBookInPlayer(it)
                }
            }
        }

    init {
        // Registered first, so preference changes made during the rest of init already reach the
        // callback.
        preferenceObserver.register()

        languagesChangeObserver.start()

        viewModelScope.launch {
            networkStateChangeComponent.refresh()
        }

        // observeForever is not tied to a lifecycle; these exact observer instances must be
        // removed in onCleared, or the LiveData keeps this ViewModel alive.
        subscriptionsObservers.getSelectedBook().observeForever(bookObserver)
        subscriptionsObservers.addBookInPlayerLiveData.observeForever(subscriptionObserver)

        // The flag is read once here; a later change does not start or stop these two jobs.
        if (flags.isBookshelfDeltaSync()) {
            // This collector runs in the ViewModel scope, so it stops when the ViewModel is
            // cleared. collectLatest cancels an unfinished send when a
            // newer token arrives.
            viewModelScope.launch {
                userPref.authTokenFlow.collectLatest { authToken ->
                    if (authToken.isNotEmpty()) {
                        // Sends with the current time in milliseconds as the timestamp.
                        positionRepository.sendPositions(
                            Calendar.getInstance(Locale.getDefault()).timeInMillis,
                        )
                    }
                }
            }
            viewModelScope.launch {
                libraryListRepository.syncLibrary()
            }
        }

        viewModelScope.launch {
            syncDownloadConsumablesUseCase.syncDownloadedConsumables()
        }

        // An empty token is treated as logged out and clears the cached settings; any non-empty
        // token triggers a fetch. fetchAppSettings launches its own coroutine, so collectLatest
        // cancelling this block does not cancel a fetch already started.
        viewModelScope.launch {
            userAccountInfo.authTokenFlow.collectLatest { authToken ->
                if (authToken.isEmpty()) {
                    appSettingsRepository.resetCache()
                } else {
                    fetchAppSettings()
                }
            }
        }

        observeMyLibraryFlag()
    }

    private fun fetchAppSettings() {
        viewModelScope.launch {
            signal.joinPreviousOrRun {
                appSettingsRepository.fetchAndSaveAppSettings()
            }
        }
    }

    fun getAppActionIntents() = appActionIntents

    /**
     * After deleting an active book for subscription downgrade then
     * make sure to delete all books.
     */
    suspend fun handleSubscriptionDowngrade() {
        Timber.w("MainActivity.handleSubscriptionChange DOWNGRADE!")
        // The active book is cleared before the downloads are removed.
        appActiveBookPref.clearActiveBook()
        consumableRepository.clearAllDownloads()
    }

    /**
     * Each time the flag emits an enabled value, getUserId is called and its result is discarded;
     * a disabled value does nothing.
     */
    private fun observeMyLibraryFlag() {
        viewModelScope.launch {
            flags.observeFlag(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC).collectLatest {
                if (it.isEnabled) {
                    libraryListRepository.getUserId()
                }
            }
        }
    }

    /**
     * Only the first two components are destructured. The third is merged into the analytics map
     * that the repository passes to the lambda.
     */
    private fun setBookInPlayer(info: SubscriptionViewModel2.AddBookInPlayerEvent) {
        viewModelScope.launch {
            val (consumable, bookType) = info

            bookPlayingRepository.setBookInPlayer(
                consumable = consumable,
                bookType = bookType,
            ) { analyticsMap ->
                analyticsMap + info.component3()
            }
        }
    }

    fun getUiState(): MainActivityViewState {
        return uiState.value
    }

    private fun setUiState(newValue: MainActivityViewState) {
        uiState.value = newValue
    }

    /**
     * Undoes the init registrations with the same observer instances. Collectors launched in
     * viewModelScope end with the scope, so this method does not cancel them.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        languagesChangeObserver.stop()

        subscriptionsObservers.getSelectedBook().removeObserver(bookObserver)
        subscriptionsObservers.addBookInPlayerLiveData.removeObserver(subscriptionObserver)
        // A last sync request is made even though this ViewModel is going away.
        consumptionSyncWorkerInvoker.requestSync()

        preferenceObserver.unregister()
    }

    private fun startBookshelfSync() {
        viewModelScope.launch {
            // Suspends until the delta-sync state is known; nothing is enqueued when it is false
            // or when there is no user id.
            if (flags.awaitDeltaSyncState()) {
                val userId = userAccountInfo.userId
                userId?.let {
                    bookshelfSyncWorkerInvoker.enqueueSync(it, false)
                }
            }
        }
    }

    fun onNewIntent(intent: Intent) {
        viewModelScope.launch {
            appActionIntents.onIntentReceived(intent)
        }
    }

    fun removeActiveConsumable() {
        viewModelScope.launch {
            // Same work as handleSubscriptionDowngrade, but fire-and-forget for non-suspending
            // callers.
            handleSubscriptionDowngrade()
        }
    }

    fun updateUiState(showDialog: Boolean) {
        // copy changes only showShakeToFeedback and keeps every other field of the current state.
        setUiState(getUiState().copy(showShakeToFeedback = showDialog))
    }

    fun deleteAllOfflineBook(away: Boolean) {
        viewModelScope.launch {
            // The away flag is passed through unchanged.
            downloadActionUseCase.removeAllDownloads(away)
        }
    }

    fun loadLegacyBookshelfIfLoggedIn() {
        viewModelScope.launch {
            // The in-memory legacy load happens only for a logged-in user while bookshelf delta
            // sync is off; when it is on, nothing is loaded.
            if (userAccountInfo.isLoggedIn) {
                // old bookshelf if flag is not enable
                if (!flags.awaitBookshelfDeltaSync()) {
                    bookshelfDelegate.loadBookshelfInMemory()
                }
                // if flag it enabled we should not send the old request
            }
        }
    }
}
