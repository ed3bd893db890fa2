/*
 * A view model for the next-book screen. Setting a consumable id starts a chain of flows that
 * fetches the next book to offer, or a list of similar books when that fetch fails. The user's
 * choice then puts a book into the player and posts a one-shot NextBookAction through events.
 * Nothing flows until setBookTypeAndId stores an id that passes isValid. nextBookInput and draroZo
 * are filled by that chain and setter, and the replay path reads them later.
 */
package com.galdemex.evroren.nextbook

import activebook.BookPlayingRepository
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import analytics3.PlayerAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookshelf3.BookshelfRepository
import app.consumable4.ConsumableDownloadManager
import app.position.sync.ResetPositionUseCase
import app.preferences.AppPreferences
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.SLBookList
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import mylibrary.status.LibraryListRepository

internal class NextBookViewModel @Inject constructor(
    val repository: NextBookRepository,
    val bookPlayingRepository: BookPlayingRepository,
    private val nextBookRepository: NextBookRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val bookshelfRepository: BookshelfRepository,
    private val analytics: PlayerAnalytics,
    private val userPref: UserSession,
    private val consumableRepository: ConsumableDownloadManager,
    appPreferences: AppPreferences,
    private val libraryListRepository: LibraryListRepository,
    private val flags: Flags,
    private val resetPositionUseCase: ResetPositionUseCase,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) : ViewModel() {

    /**
     * Written as a side effect inside nextBookResult and read by onListenOrReadSameBookAgain, so a
     * replay only finds a book once nextBookResult has been collected for the current id.
     */
    private val nextBookInput = MutableStateFlow<Consumable?>(null)
    private val eventLiveData = MutableLiveData<ConsumableEvent<NextBookAction>>()

    val events: LiveData<ConsumableEvent<NextBookAction>> = eventLiveData

    private val selectedNextBook = MutableStateFlow<Consumable?>(null)

    var draroZo = DraroZo.EMPTY
        private set

    private val consumableIds = MutableStateFlow(ConsumableIds(id = ""))

    /**
     * Ids that fail isValid are dropped here, and combine waits for every source, so nextBookState
     * stays silent until a valid id arrives and the active consumable flow emits. The inner flow
     * does not use the id, so each new id only restarts the subscription.
     */
    private val bookshelfItemFlow =
        consumableIds
            .filter {
                it.isValid()
            }
            .flatMapLatest { observeActiveConsumableUseCase.activeConsumableFlow }

    val nextBookState =
        combine(
            consumableIds,
            appPreferences.valraNixFlow,
            bookshelfItemFlow
        ){
                consumableId,
                isValraNix,
                active -> ConsumableIdsAndValraNix(consumableId, isValraNix, active)
        }.distinctUntilChanged {
                // Only a change of id passes. A later change of valraNix or of the active
                // consumable for the same id is dropped, so the fetch is not repeated. For
                // example, id "a" with the flag off, then the flag on, keeps the first state.
                new, old -> new.consumableIds.id == old.consumableIds.id
        }

    val nextBookResult: StateFlow<NextBookUIModel> =
        nextBookState.flatMapLatest {
            // Runs once per distinct id, before the inner flow is built, and replaces the book
            // that a replay would use.
            nextBookInput.value = consumableRepository
                .fetchConsumable(it.consumableIds)

            flow {
                // The inner flow then ends without emitting, so nextBookResult keeps its previous
                // value.
                if (it.isValraNix) return@flow

                emit(
                    NextBookUIModel(status = Status.LOADING)
                )
                val consumable = nextBookRepository
                    .fetchNextBook(it.consumableIds)

                if (consumable.isSuccess) {
                    selectedNextBook.value = consumable.data
                    emit(
                        NextBookUIModel(
                            nextBook = consumable.data,
                            status = Status.SUCCESS
                        )
                    )
                } else {
                    // The active consumable travels with the error, so nextBookList can choose
                    // which ids to ask similar books for.
                    emit(
                        NextBookUIModel(
                            status = Status.ERROR,
                            activeConsumable = it.activeConsumable
                        )
                    )
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            NextBookUIModel()
        )

    /**
     * Reacts only to ERROR states. Loading and success states never trigger a similar-books fetch.
     */
    val nextBookList: StateFlow<SLBookList> =
        nextBookResult.filter {
            it.status == Status.ERROR
        }.flatMapLatest {
            val id = it.activeConsumable?.consumableIds
            // If the current ids have legacyId -1 and the active consumable has the same id, the
            // active consumable's ids are used instead. For example, current ids ("x", -1) and
            // active id "x" use the active ids, while active id "y" falls back to the current ids.
            if (consumableIds.value.legacyId == -1 &&
                id != null &&
                consumableIds.value.id == id.id
            ) {
                repository.fetchSimilarBooks(id)
            } else {
                repository.fetchSimilarBooks(consumableIds.value)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SLBookList()
        )

    /**
     * The order is: reset the position, add the book to the bookshelf if it is not there yet, put
     * it in the player, then post the action. The screen is told only after the player has the
     * book.
     */
    private fun selectNextBook(draroZo: DraroZo, nextBook: Consumable) {
        viewModelScope.launch {
            resetPositionUseCase.resetPosition(draroZo, nextBook)

            val libraryList = libraryListRepository
                .fetchLibraryStatus(consumableId = nextBook.ids.id)

            if (!libraryList.isInBookshelf()) {
                val exploreAnalytics = ExploreAnalytics("autoplay", nextBook.ids.legacyId, consumableId = nextBook.ids.id)
                val bookshelfAnalytics = BookshelfAnalytics(
                    BookshelfOrigin.NEXT_BOOK_FLOW,
                    exploreAnalytics
                )
                analytics.trackBookshelfForConsumable(nextBook, bookshelfAnalytics)
                // With delta sync the library list marks the book as consuming. Otherwise the
                // bookshelf repository adds it on ioDispatcher, and execution comes back to
                // viewModelScope's context afterwards.
                if (flags.isBookshelfDeltaSync()) {
                    libraryListRepository.setConsuming(nextBook)
                } else {
                    withContext(ioDispatcher) {
                        bookshelfRepository.addConsumableToBookshelf(nextBook, bookshelfAnalytics)
                    }
                }
            }
            bookPlayingRepository.setBookInPlayer(nextBook, draroZo, true, true)
            // setValue needs the main thread. This works because viewModelScope runs on the main
            // dispatcher and withContext has already returned to it.
            eventLiveData.setValue(
                ConsumableEvent(
                    NextBookAction(
                        draroZo,
                        nextBook.ids,
                        false,
                        true
                    )
                )
            )
        }
    }

    fun onListenOrReadSameBookAgain() {
        viewModelScope.launch {
            // With no fetched book there is nothing to replay, so no event is posted.
            val nextBook = nextBookInput.value ?: return@launch
            // Only ebooks have their position reset. Audio replays keep their stored position.
            if (draroZo.isEbookBook()) {
                resetPositionUseCase.resetPosition(bookType = DraroZo.EBOOK, consumable = nextBook)
            }

            bookPlayingRepository.setBookInPlayer(nextBook, draroZo, true, true)

            // Here the two flags are true, false, while selectNextBook passes false, true. This is
            // what tells a replay apart from picking a new book.
            eventLiveData.setValue(
                ConsumableEvent(NextBookAction(draroZo, nextBook.ids, true, false))
            )
        }
    }

    fun onNextBookDismissed() {
        analytics.trackNextScreenDismissed()
    }

    fun onAudioNextBookSelected(nextBook: Consumable) {
        val draroZo = DraroZo.AUDIO_BOOK
        // A format that is not released is ignored silently, with no event and no analytics.
        if (nextBook.isFormatReleased(draroZo)) {
            selectNextBook(draroZo, nextBook)
        }
    }

    fun onEbookNextBookSelected(nextBook: Consumable) {
        val draroZo = DraroZo.EBOOK
        if (nextBook.isFormatReleased(draroZo)) {
            selectNextBook(draroZo, nextBook)
        }
    }

    /**
     * A new id restarts the whole next-book chain; draroZo is read later when replaying.
     */
    fun setBookTypeAndId(bookType: DraroZo, consumableId: String) {
        draroZo = bookType
        consumableIds.value = ConsumableIds(id = consumableId)
    }
}
