/*
 * Declares the player analytics contract. Callers report playback, sleep timer, chapter, page,
 * bookmark, format switch and bookshelf events. They can also turn a consumable into a mutable
 * parameter map.
 */
package analytics3

import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable

/**
 * Duration members take seconds as Long, while trackJumpToPage and trackChapterSwitched take page
 * and chapter numbers as Int.
 * Members marked suspend must be called from a coroutine.
 */
interface PlayerAnalytics {
    suspend fun trackChapterEndSleepTimerStart(durationInSeconds: Long)
    fun trackPlayerPausedDueToInactivity()
    suspend fun trackPredefinedSleepTimerStart(durationInSeconds: Long)
    fun trackNextScreenDismissed()
    fun trackLiveListenersConnect()
    fun trackAudioPlayerViewed()
    fun trackOpenChapterList()
    /**
     * Extras may be null here, unlike the non-null maps taken by trackStoreCustomBookmark and
     * trackFinishedBook.
     */
    fun trackNextAction(page: String, extras: MutableMap<String, Any>?)
    fun trackConcurrentPauseMessage(key: String, value: String)
    fun trackStartConsuming(start: Boolean, params: Map<String, Any>)
    suspend fun trackSwitchedToAudioBook(consumableId: String)
    suspend fun trackUserDefinedSleepTimerStart(durationInSeconds: Long)
    /**
     * currentPage and toPage are both Int page numbers, unlike the Long durations elsewhere.
     */
    fun trackJumpToPage(consumableId: String, currentPage: Int, toPage: Int)
    /**
     * Returns a MutableMap, the same type that trackNextAction and trackFinishedBook accept as
     * extras.
     */
    fun consumableToMap(consumable: Consumable): MutableMap<String, Any>
    /**
     * Chapters are Int indexes and positions are Long; trackChapterSwitchedByIndex reports the
     * same switch without positions.
     */
    fun trackChapterSwitched(consumableId: String, currentChapter: Int, currentChapterPosition: Long, toChapter: Int, toChapterPosition: Long, bookType: Int)

    suspend fun trackLoadCustomBookmark(consumableId: String)
    fun trackLiveListenersConnected(sec: Long)
    suspend fun trackSleepTimerCancel()
    fun trackEpubReaderViewed()
    suspend fun trackSwitchedToEbook(consumableId: String)
    fun trackStoreCustomBookmark(extras: Map<String, Any>)
    fun trackPlayPause(object_pause: Boolean, consumable: Consumable)
    /**
     * Bookshelf events have one entry point per model type, and both take the same
     * BookshelfAnalytics payload.
     */
    fun trackBookshelfForBook(book: SLBook, bookshelfAnalytics: BookshelfAnalytics)
    fun trackBookshelfForConsumable(consumable: Consumable, bookshelfAnalytics: BookshelfAnalytics)
    fun trackFinishedBook(start: Boolean, extras: MutableMap<String, Any>)
    fun trackChapterSwitchedByIndex(consumableId: String, currentChapter: Int, toChapter: Int, bookType: Int)
    suspend fun trackSleepTimerCompleted()
}
