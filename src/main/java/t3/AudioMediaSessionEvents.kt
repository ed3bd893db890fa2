/*
 * Turns player happenings (completion, new positions, user seeks, sleep-timer changes and client
 * disconnects) into named media session events sent through MediaSessionSender, with extras packed
 * into Bundles. Completion is deduplicated per consumable id in completedStates: onAudioCompleted
 * records the foreground flag, and resetAudioCompleted or onPlaybackPositionReached clears it so
 * the next completion reports again. A reported completion also asks NextBookHandler whether the
 * book is finished, and if so pauses the session and marks the book completed in a coroutine.
 * Sleep-timer completions are saved to AudioSettingsStore on the IO dispatcher and later looked up
 * by sendEventIfQuaroViaEventIsAvailable, which skips repeated positions per id through
 * quaroViaPositions.
 */
package t3

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.SparseArray
import app.audio.AudioItem
import app.audio.PlayList
import app.audio.settings.AudioSettingsStore
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.PlaybackScreenChecker
import app.galdemex.audioplayer.playback.SleepTimer
import sleeptimerevents.SleepTimerEvents
import app.galdemex.audioplayer.playback.seek.SeekToAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * It translates events that happen in the audio player into media session
 * events.
 */
class AudioMediaSessionEvents(private val mediaSessionProvider: MediaSessionSender,
                              private val sleepTimerEvents: SleepTimerEvents,
                              private val nextBookHandler: NextBookHandler,
                              private val scope: CoroutineScope,
                              private val ioDispatcher: CoroutineDispatcher,
                              private val playbackProvider: AudioServiceHolder,
                              private val appInForeground: PlaybackScreenChecker,
                              private val audioSettingsStore: AudioSettingsStore) {

    /**
     * Keyed by consumableId.hashCode(); holds the foreground flag of the last reported completion,
     * or null after a reset, which lets the next completion through.
     */
    private val completedStates = SparseArray<AudioCompletedEvent>()
    /**
     * Keyed by consumableId.hashCode(); holds the last position checked by
     * sendEventIfQuaroViaEventIsAvailable, so the store is queried again only when the position
     * changes.
     */
    private val quaroViaPositions = SparseArray<Long>()

    /**
     * Asks NextBookHandler whether playback reached the book's end; if so, it pauses and marks the
     * book completed inside a coroutine, since markBookCompleted suspends. With no active item the
     * duration is 0.
     */
    private fun bookIsCompleted(playList: PlayList) {
        var currentPosition = playbackProvider.getPlaybackSession().position
        val activeItem = playList.findActiveItem()
        val duration = activeItem?.playbackDuration ?: 0L
        // A position of 0 is read as the end: position 0 with duration 3,600,000 passes 3,600,000
        // to isBookCompleted.
        currentPosition = if (currentPosition == 0L) duration else currentPosition
        if (nextBookHandler.isBookCompleted(currentPosition, duration)) {
            scope.launch {
                playbackProvider.getPlaybackSession().pause()
                val consumableId = playList.getActiveItemConsumableId()
                val season = playList.findActiveItem()?.season
                // No playback screen is passed to markBookCompleted as being in the background.
                val isInBackground = appInForeground.hasNoPlaybackScreen()
                nextBookHandler.markBookCompleted(consumableId, duration, season, isInBackground)
            }
        }
    }

    /**
     * True when no completion is stored for this id or its foreground flag differs. For example, a
     * background completion followed by a foreground one reports twice, while two foreground
     * completions report once.
     */
    private fun shouldReportCompletion(audioItem: AudioItem, isAppInForeground: Boolean): Boolean {
        val event = completedStates[audioItem.consumableId.hashCode()]
        return event == null || event.isAppInForeground != isAppInForeground
    }

    private suspend fun persistQuaroViaEvent(
        sleepTimer: SleepTimer,
        playList: PlayList?,
        currentAudioPosition: Long
    ) {
        // Saving runs on ioDispatcher; nothing is saved when the playlist or its active item is
        // null, and a null consumable id is saved through orEmpty().
        withContext(ioDispatcher) {
            playList?.findActiveItem()?.let { item ->
                audioSettingsStore.saveSleepTimer(sleepTimer, item.consumableId.orEmpty(), currentAudioPosition)
            }
        }
    }

    private fun sendSleepTimerCompleted(sleepTimer: SleepTimer, consumableId: String) {
        // The session event goes out only when sleepTimerEvents.isAnalyticsEnabled() returns true.
        if (sleepTimerEvents.isAnalyticsEnabled()) {
            val bundle = Bundle()
            bundle.putParcelable(SleepTimer.TAG, sleepTimer)
            bundle.putString("EXTRA_CONSUMABLE_ID", consumableId)
            mediaSessionProvider.sendSessionEvent("SESSION_EVENT_SLEEP_TIMER_COMPLETED", bundle)
        }
    }

    fun clearQuaroViaEvent() {
        // Clearing runs in a launched coroutine, so this returns before the store is cleared.
        scope.launch {
            audioSettingsStore.clearSleepTimer()
        }
    }

    fun notifyClientDisconnect() {
        mediaSessionProvider.sendSessionEvent("SESSION_EVENT_CLIENT_DISCONNECT", Bundle())
    }

    /**
     * notify when a new audio position has been reached during playback.
     */
    fun notifyNewPosition(positionUiModel: Bundle) {
        Timber.d("notifyNewPositionAvailable")
        mediaSessionProvider.sendSessionEvent("SESSION_EVENT_NEW_AUDIO_POSITION", positionUiModel)
    }

    /**
     * Send event when audio completed playing
     */
    fun onAudioCompleted(playList: PlayList?, isAppInForeground: Boolean) {
        // A null playlist or a playlist without an active item ends the call with nothing sent.
        playList?.let {
            val audioItem = it.findActiveItem() ?: return
            val consumableId = audioItem.consumableId
            // Null or empty ids are never reported. The state is stored before sending, so a
            // repeat with the same foreground flag is ignored until a reset.
            if (!consumableId.isNullOrEmpty() && shouldReportCompletion(audioItem, isAppInForeground)) {
                completedStates.put(consumableId.hashCode(), AudioCompletedEvent(isAppInForeground))
                Timber.d("audio completed, isAppInForeground: %s", isAppInForeground)
                val bundle = Bundle()
                bundle.putString("EXTRA_CONSUMABLE_ID", consumableId)
                mediaSessionProvider.sendSessionEvent("SESSION_EVENT_AUDIO_COMPLETED", bundle)
                // The book-completion check runs only after the completion event has been sent.
                bookIsCompleted(playList)
            } else {
                Timber.d("ignored oncomplete event")
            }
        }
    }

    /**
     * Notify when playback has reached a set position.
     */
    fun onPlaybackPositionReached(playbackState: PlaybackStateCompat, audioItem: AudioItem) {
        val state = playbackState.state
        val position = playbackState.position
        // The reset happens only while playing and before the item's duration, so a position at or
        // past the end keeps the completion suppressed.
        if (position < audioItem.playbackDuration && state == PlaybackStateCompat.STATE_PLAYING) {
            // playback has reached position, reset completed state
            resetAudioCompleted(audioItem.consumableId.orEmpty())
        }
    }

    fun onSleepTimerCompleted(sleepTimer: SleepTimer, playList: PlayList?, currentAudioPosition: Long) {
        // Timers with zero or negative duration are ignored. Inside the coroutine the timer is
        // saved first, because persistQuaroViaEvent suspends until the IO work ends. Listeners are
        // told next, and the session event is sent last, only if an active item exists.
        if (sleepTimer.getDuration() > 0L) {
            scope.launch {
                persistQuaroViaEvent(sleepTimer, playList, currentAudioPosition)
                sleepTimerEvents.onSleepTimerCompleted()

                playList?.findActiveItem()?.let { sendSleepTimerCompleted(sleepTimer, it.consumableId.orEmpty()) }
            }
        }
    }

    fun onSleepTimerStarted(sleepTimer: SleepTimer, shouldNotify: Boolean) {
        // shouldNotify gates only the listener call; the session event carrying the timer's saved
        // state is sent either way.
        if (shouldNotify) {
            sleepTimerEvents.onSleepTimerStarted(sleepTimer)
        }
        val bundle = Bundle()
        sleepTimer.saveState(bundle)
        mediaSessionProvider.sendSessionEvent("SESSION_EVENT_SLEEP_TIMER_STARTED", bundle)
    }

    fun onSleepTimerTurnedOff(shouldNotify: Boolean) {
        // As in onSleepTimerStarted, the turned-off session event is sent whatever shouldNotify
        // is.
        if (shouldNotify) {
            sleepTimerEvents.onSleepTimerTurnedOff()
        }
        mediaSessionProvider.sendSessionEvent("SESSION_EVENT_SLEEP_TIMER_TURNED_OFF", Bundle())
    }

    fun onUserSeek(seekToAction: SeekToAction) {
        // Seek events are sent only while the full-screen player is shown.
        if (appInForeground.isFullScreenPlayerShown()) {
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_SEEK_TO_ACTION", seekToAction)
            mediaSessionProvider.sendSessionEvent("SESSION_EVENT_USER_SEEK_ACTION", bundle)
        }
    }

    fun resetAudioCompleted(consumableId: String) {
        Timber.d("reset audio completed")
        // Stores null rather than removing the key, which shouldReportCompletion treats the same
        // as no entry.
        completedStates.put(consumableId.hashCode(), null)
    }

    fun sendEventIfQuaroViaEventIsAvailable(index: Int, consumableId: String, currentAudioPosition: Long) {
        Timber.d("currentAudioPosition: %d", currentAudioPosition)
        // An untracked id yields the default -1, so the first check for an id proceeds unless the
        // position is itself -1; an equal position skips the lookup.
        val lastTrackedPosition = quaroViaPositions[consumableId.hashCode(), -1L]
        if (lastTrackedPosition == null || (lastTrackedPosition != currentAudioPosition)) {
            quaroViaPositions.put(consumableId.hashCode(), currentAudioPosition)
            Timber.d("check for sleep timer done event")
            scope.launch {
                // The lookup runs on ioDispatcher. sendSleepTimerCompleted returns Unit, so the
                // elvis branch clears the stored timer only when getSleepTimer returns null.
                withContext(ioDispatcher) {
                    audioSettingsStore.getSleepTimer(index, consumableId, currentAudioPosition)
                }?.let {
                    sendSleepTimerCompleted(it, consumableId)
                } ?: audioSettingsStore.clearSleepTimer()
            }
        }
    }

}
