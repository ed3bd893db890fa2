/*
 * Opens a chosen consumable and routes the user to the combined audio and epub screen.
 * openConsumable first tells the registered selection listener, then takes one of two paths. One
 * path only fetches the consumable in the background. The other sets it in the player first.
 * Either way, a one-click bookshelf step then runs in the application coroutine scope, so it
 * outlives the caller. setConsumableSelectionListener must be called before openConsumable, or the
 * lateinit listener access throws.
 */
package app.di2

import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import analytics3.PlayerAnalytics
import activebook.BookPlayingRepository
import androidx.navigation.NavController
import app.bookshelf3.BookshelfRepository
import app.consumable4.ConsumableDownloadManager
import book.cache.BookDetailsCacheRepository
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.base.util.TextSource
import consumable.navigation.ConsumableNavigator
import consumable.navigation.ConsumableSelectionListener
import featureflags.Flags
import grit.storytel.mod.Directions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import timber.log.Timber

class OpenConsumableDelegateImpl @Inject constructor(
    private val flags: Flags,
    private val analyticsService: PlayerAnalytics,
    private val bookDetailsCacheRepository: BookDetailsCacheRepository,
    private val bookPlayingRepository: BookPlayingRepository,
    private val bookshelfDelegate: BookshelfRepository,
    private val libraryListRepository: LibraryListRepository,
    private val applicationCoroutineScope: CoroutineScope,
    private val consumableRepository: ConsumableDownloadManager
) : ConsumableNavigator {

    /**
     * Reading this before setConsumableSelectionListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openConsumableNotifier: ConsumableSelectionListener

    override fun setConsumableSelectionListener(notifier: ConsumableSelectionListener) {
        this.openConsumableNotifier = notifier
    }

    private suspend fun addToBookshelf(consumable: Consumable, exploreAnalytics: ExploreAnalytics) {
        val bookId = consumable.ids.id

        // A book already marked want-to-read returns early, so it is neither tracked nor added a
        // second time.
        if (bookshelfDelegate.isWantToRead(bookId)) {
            return
        }

        val bookshelfAnalytics = BookshelfAnalytics(
            BookshelfOrigin.ONE_CLICK,
            exploreAnalytics
        )
        analyticsService.trackBookshelfForConsumable(consumable, bookshelfAnalytics)

        // Only the repository write moves to the IO dispatcher; the analytics call above runs on
        // the caller's context.
        withContext(Dispatchers.IO) {
            bookshelfDelegate.addToBookshelf(consumable.ids.legacyId, consumable.ids.id, bookshelfAnalytics)
        }
    }

    private suspend fun sendOneClickEvent(consumable: Consumable, exploreAnalytics: ExploreAnalytics) {
        // With delta sync off, details are loaded and the book is added to the bookshelf. With it
        // on, the event is only tracked, and only when the library status says the book is not yet
        // in the bookshelf; nothing is added here.
        if (!flags.isBookshelfDeltaSync()) {
            val bookDetails: SLBook? = withContext(Dispatchers.IO) {
                bookDetailsCacheRepository.fetchBookDetailsFromDiskOrApi(
                    TextSource.LiteralTextSource(consumable.ids.id),
                    true
                )
            }
            // A null result from the cache or API skips both the status change and the bookshelf
            // add.
            if (bookDetails != null) {
                bookDetails.status = 2
                addToBookshelf(consumable, exploreAnalytics)
            }
        } else {
            // Unlike the other branch, this lookup is not wrapped in Dispatchers.IO.
            val status: LibraryConsumableStatus = libraryListRepository.fetchLibraryStatus(consumable.ids.id)
            if (!status.isInBookshelf()) {
                val bookshelfAnalytics = BookshelfAnalytics(
                    BookshelfOrigin.ONE_CLICK,
                    exploreAnalytics
                )
                analyticsService.trackBookshelfForConsumable(consumable, bookshelfAnalytics)
            }
        }
    }

    override suspend fun openConsumable(
        ids: ConsumableIds,
        type: DraroZo,
        navController: NavController,
        exploreAnalytics: ExploreAnalytics,
        setBookAfterSubscriptionCheck: Boolean,
        onAnalyticsEvent: ((Map<String, Any>) -> Map<String, Any>)?
    ): Boolean {
        // The listener is notified before either branch, even if the later fetch or player setup
        // yields nothing.
        openConsumableNotifier.onConsumableSelected(ids, type)

        if (setBookAfterSubscriptionCheck) {
            Timber.d("---use SubscriptionHandler#handleBook---")
            // Navigation below does not wait for this fetch; a null consumable silently skips the
            // one-click event.
            applicationCoroutineScope.launch {
                val consumable = consumableRepository.fetchConsumable(ids) ?: return@launch
                sendOneClickEvent(consumable, exploreAnalytics)
            }
            navController.navigateIfDestinationAllows(
                Directions.openAudioAndEpubFragment()
            )
            return true
        } else {
            Timber.d("---opening book without subscription check first---")

            // This branch suspends until the player is set. onAnalyticsEvent is used only here. A
            // null result skips the event, but navigation still happens.
            bookPlayingRepository.setBookInPlayer(
                ids,
                type,
                onAnalyticsEvent
            )?.let { consumableResponse: Consumable ->
                applicationCoroutineScope.launch {
                    sendOneClickEvent(consumableResponse, exploreAnalytics)
                }
            }

            navController.navigateIfDestinationAllows(
                Directions.openAudioAndEpubFragment()
            )

            // Both branches return true whatever the fetch or player call produced.
            return true
        }
    }
}
