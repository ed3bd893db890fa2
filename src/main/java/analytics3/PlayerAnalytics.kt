package analytics3

import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable

/**
 * Duration members take seconds as Long, while trackJumpToPage and trackChapterSwitched take positions as Int.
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
    fun trackNextAction(page: String, extras: MutableMap<String, Any>?)
    fun trackConcurrentPauseMessage(key: String, value: String)
    fun trackStartConsuming(start: Boolean, params: Map<String, Any>)
    suspend fun trackSwitchedToAudioBook(consumableId: String)
    suspend fun trackUserDefinedSleepTimerStart(durationInSeconds: Long)
    /**
     * seconds and localPlayTime are both Int seconds, unlike the Long durations elsewhere.
     */
    fun trackJumpToPage(consumableId: String, seconds: Int, localPlayTime: Int)
    fun consumableToMap(consumable: Consumable): MutableMap<String, Any>
    fun trackChapterSwitched(sessionId: String, listenTimeSec: Int, pagesRead: Long, eventCount: Int, duration: Long, bookPosition: Int)

    suspend fun trackLoadCustomBookmark(consumableId: String)
    fun trackLiveListenersConnected(sec: Long)
    suspend fun trackSleepTimerCancel()
    fun trackEpubReaderViewed()
    suspend fun trackSwitchedToEbook(consumableId: String)
    fun trackStoreCustomBookmark(extras: Map<String, Any>)
    fun trackPlayPause(object_pause: Boolean, consumable: Consumable)
    fun trackBookshelfForBook(consumable: SLBook, playbackAnalytics: BookshelfAnalytics)
    fun trackBookshelfForConsumable(consumable: Consumable, playbackAnalytics: BookshelfAnalytics)
    fun trackFinishedBook(start: Boolean, extras: MutableMap<String, Any>)
    fun trackChapterSwitchedByIndex(source: String, pointer: Int, id: Int, contentBlockPosition: Int)
    suspend fun trackSleepTimerCompleted()
}
