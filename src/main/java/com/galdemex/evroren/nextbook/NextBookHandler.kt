/*
 * Handles the end of an audiobook: once playback completes, it records the book as finished,
 * fetches the next book in the series and may start it in the player. isNearEnd is polled with the
 * playback position and signals once when the end is close, and handleOnAudioCompleteEvent rearms
 * that signal after it runs. A bookshelf delta-sync flag picks between two storage paths: one
 * loads book details and writes to the bookshelf repository, the other updates status through the
 * library list repository. Cache and bookshelf work runs on the injected IO dispatcher.
 */
package com.galdemex.evroren.nextbook

import android.os.SystemClock
import android.util.SparseLongArray
import progress.AudioProgressRepository
import activebook.BookPlayingRepository
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import analytics3.PlayerAnalytics
import app.audio.AudioItem
import app.bookshelf3.BookshelfRepository
import app.bookutils.toConsumable
import app.consumable4.ConsumableLoader
import app.consumption.sync.PositionRepository
import app.position.BookmarkUtils
import app.position.sync.ResetPositionUseCase
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.TextSource
import consumable3.ConsumableRepository
import datasource.BookSource
import featureflags.Flags
import mylibrary.status.LibraryListRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class NextBookHandler @Inject constructor(
  private val nextBookRepository: NextBookRepository,
  private val bookPlayingRepository: BookPlayingRepository,
  private val analyticsService: PlayerAnalytics,
  private val positionRepository: PositionRepository,
  private val bookshelfRepository: BookshelfRepository,
  private val bookDetailsCacheRepository: BookSource,
  private val ioDispatcher: CoroutineDispatcher,
  private val evroRenStorage: ConsumableRepository,
  private val audioProgressRepository: AudioProgressRepository,
  private val consumableRepository: ConsumableLoader,
  private val flags: Flags,
  private val libraryListRepository: LibraryListRepository,
  private val resetPositionUseCase: ResetPositionUseCase,
) {

  /**
   * One-shot guard shared by isNearEnd, which sets it, and handleOnAudioCompleteEvent, which
   * clears it, so the near-end signal fires once per book.
   */
  private var nextBookTriggered = false
  /**
   * Maps the hash code of a consumable id to the elapsed-realtime millis at which its completion
   * was handled; two ids with the same hash share one slot.
   */
  private val eventTimestamps = SparseLongArray()

  private suspend fun handleNextBookFetched(
    autoStart: Boolean,
    nextBook: Consumable
  ) {
    // Without autoStart the next book is only fetched: no analytics, bookshelf change or player
    // change.
    if (!autoStart) {
      return
    }

    val parameters = analyticsService.consumableToMap(nextBook)
    analyticsService.trackNextAction("autoplayed_next_book_in_series", parameters)
    if (nextBook.hasAudio()) {
      resetPositionUseCase.resetPosition(DraroZo.AUDIO_BOOK, nextBook)
    }
    // The result decides whether the book is added to the bookshelf below, so a book already there
    // is not reported again.
    val isInBookshelf =
      if (!flags.isBookshelfDeltaSync()) saveNextBookToDiskAndResetPosition(nextBook) else
        libraryListRepository.fetchLibraryStatus(nextBook.ids.id).isInBookshelf()

    if (!isInBookshelf) {
      sendAddedToBookshelfAnalytics(nextBook)
    }
    playNextBook(nextBook)
  }

  /**
   * Saves the finished position and bookmark even when no book details are found, with an empty
   * format id in that case; returns the details with their status set, or null.
   */
  private suspend fun markBookAsFinished(
    consumableId: String,
    totalLengthOfBook: Long,
    formatType: Int
  ): SLBook? {
    return withContext(ioDispatcher) {
      val finishedBookmark = BookmarkUtils.createLocalBookmark(
        consumableId,
        totalLengthOfBook,
        formatType
      )
      val book = bookDetailsCacheRepository.getBook(
        TextSource.LiteralTextSource(consumableId), true
      )
      savePlaybackPosition(consumableId, book?.abook?.consumableFormatId ?: "", totalLengthOfBook)
      evroRenStorage.saveBookmark(finishedBookmark)
      book?.let {
        it.setStatus(FINISHED_STATUS)
        bookshelfRepository.addBook(it)
      }
      book
    }
  }

  /**
   * Loads the book details through the cache source, ignoring the result, then returns whether the
   * bookshelf marks the book as want-to-read.
   */
  private suspend fun saveNextBookToDiskAndResetPosition(consumable: Consumable): Boolean {
    return withContext(ioDispatcher) {
      bookDetailsCacheRepository.getBook(
        TextSource.LiteralTextSource(consumable.ids.id), true
      )
      bookshelfRepository.isWantToRead(consumable.ids.id)
    }
  }

  private fun savePlaybackPosition(
    consumableId: String,
    consumableFormatId: String,
    totalLength: Long
  ) {
    // The length is multiplied by 1000 here, so 3600 becomes 3600000, while the audio progress
    // store below gets it unscaled.
    positionRepository.updatePositionAsync(
      consumableId,
      1,
      totalLength * 1000,
      Calendar.getInstance().timeInMillis,
      bookPlayingRepository.isAudioSessionStored(),
      true
    )

    audioProgressRepository.saveProgressPosition(
      AudioItem.create(consumableId, consumableFormatId),
      totalLength,
      false
    )
  }

  private suspend fun sendAddedToBookshelfAnalytics(consumable: Consumable) {
    // Only the source label and both ids are filled in; the other fields stay zero or empty.
    val exploreAnalytics = ExploreAnalytics(
      "autoplay",
      consumable.ids.legacyId,
      0,
      0,
      0,
      "",
      "",
      "",
      consumable.ids.id
    )
    val bookshelfAnalytics =
      BookshelfAnalytics(BookshelfOrigin.NEXT_BOOK_FLOW, exploreAnalytics)
    analyticsService.trackBookshelfForConsumable(consumable, bookshelfAnalytics)
    // Delta sync marks the book as being consumed; otherwise its details are loaded and added to
    // the bookshelf on the IO dispatcher.
    if (flags.isBookshelfDeltaSync()) {
      libraryListRepository.setConsuming(consumable)
    } else {
      withContext(ioDispatcher) {
        bookDetailsCacheRepository.getBook(
          TextSource.LiteralTextSource(consumable.ids.id), true
        )?.let { bookshelfRepository.addBook(it) }
      }
    }
  }

  private suspend fun playNextBook(nextBook: Consumable) {
    // A book without audio goes into the player as an ebook.
    val bookFormat = if (nextBook.hasAudio()) DraroZo.AUDIO_BOOK else DraroZo.EBOOK
    bookPlayingRepository.setBookInPlayer(nextBook, bookFormat)
  }

  suspend fun handleOnAudioCompleteEvent(
    consumableId: String,
    totalLength: Long,
    season: String?,
    isInBackground: Boolean,
  ) {
    val currentConsumable =
      bookPlayingRepository.getConsumableIdsInPlayer()
    // Also returns when nothing is in the player, since a null id never equals the given id.
    if (currentConsumable?.id != consumableId) {
      Timber.w("book has changed or just handled the event, ignore")
      return
    }

    if (!flags.isBookshelfDeltaSync()) {
      val finishedBook = markBookAsFinished(consumableId, totalLength, 1)
      if (finishedBook != null) {
        val parameters = analyticsService.consumableToMap(finishedBook.toConsumable())
        analyticsService.trackFinishedBook(false, parameters)
      }
    } else {
      // If the consumable cannot be fetched, nothing is recorded and no analytics are sent.
      consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))?.let {
        libraryListRepository.setConsumed(it)
        val parameters = analyticsService.consumableToMap(it)
        analyticsService.trackFinishedBook(false, parameters)
        savePlaybackPosition(consumableId, it.getFormatIds(DraroZo.AUDIO_BOOK).id, totalLength)
      }
    }

    nextBookRepository.fetchNextBook(ConsumableIds(id = consumableId)).data?.let { nextBook ->
      Timber.d(
        "season: %s, isInBackground: %s, isAudio: %s", season, isInBackground, nextBook.hasAudio()
      )
      // Autostart needs a non-null season, the app in the background and a next book with audio,
      // so a completion in the foreground only fetches the next book.
      val autoStart = season != null && isInBackground && nextBook.hasAudio()
      handleNextBookFetched(autoStart, nextBook)
    }

    // Cleared even when no next book was found, so the next book's end can trigger again.
    nextBookTriggered = false
    eventTimestamps.put(consumableId.hashCode(), SystemClock.elapsedRealtime())
  }

  fun isNearEnd(
    currentAudioPosition: Long,
    totalAudioDuration: Long
  ): Boolean {
    // For example a duration of 600000 and a position of 565000 leave 35000, within the 40000
    // window; a position past the duration also counts as near the end.
    val nearEnd = (totalAudioDuration - currentAudioPosition) <= BREAK_TIME_BEFORE_FINISH_MILLIS
    if (!nextBookTriggered && nearEnd) {
      nextBookTriggered = true
      return true
    }
    return false
  }

  companion object {
    // 40s
    private const val BREAK_TIME_BEFORE_FINISH_MILLIS: Long = 40 * 1000
    /**
     * Status written to a book's details when markBookAsFinished runs.
     */
    private const val FINISHED_STATUS = 3
  }
}
