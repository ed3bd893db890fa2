/*
 * Links media-session callbacks to position syncing and consumption-period tracking for the active
 * audio book. onMetadataChanged builds a new ConsumptionObserver per consumable and triggers
 * fetchLatestPosition. That fetch runs in serviceScope, stores its result and reports it to
 * positionSyncListener. onPlaybackStateChanged then starts or ends consumption periods and sends
 * the local position. It does so when playback starts after a good fetch for the same book, or
 * when playing turns into paused or stopped. All of this shares the mutable state fields below.
 */
package app.audio.di2

import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import app.audio.AudioItem
import app.audio.PlayListDefaults
import app.consumption.sync.ConsumptionTracker
import app.consumption.sync.MetadataProvider
import app.consumption.sync.PositionRepository
import app.position.BookPosition
import app.position.BookmarkUtils
import app.position.sync.PositionSync
import app.position.sync.PositionSyncListener
import app.position.sync.PositionSyncResult
import app.session.LoginSession
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import activebook.BookPlayingRepository
import progress.AudioProgressRepository
import com.galdemex.consumption.ui.ConsumptionObserver
import consumption.ConsumptionFlags
import playlist.AudioPlayListProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reading.ReadingSpeed
import timber.log.Timber
import java.util.Calendar

/**
 * Manager to hook logic into [MediaSession] state changes to trigger position and period syncing
 */
class PositionAndPeriod
@Inject constructor(
  private val audioPlayListProvider: AudioPlayListProvider,
  private val periodManager: ConsumptionTracker,
  private val consumptionMetadataProvider: MetadataProvider,
  private val positionRepository: PositionRepository,
  private val bookPlayingRepository: BookPlayingRepository,
  private val positionSync: PositionSync,
  @Named("serviceScope") private val serviceScope: CoroutineScope,
  private val ioDispatcher: CoroutineDispatcher,
  private val positionSyncListener: PositionSyncListener,
  private val consumptionAudioRepository: AudioProgressRepository,
  private val audioPlayerUserAccount: LoginSession,
  private val playbackProvider: AudioServiceHolder,
  private val consumptionFlags: ConsumptionFlags,
) {

  // Last seen PlaybackStateCompat state, assigned at the very end of onPlaybackStateChanged, so
  // while a change is being handled it still holds the previous state.
  private var playbackState: Int = 0
  // True once PLAYING was seen while a playlist with a non-empty active id existed; it gates
  // ending a period on later non-NONE states.
  private var playbackStarted: Boolean = false

  private var consumptionObserver: ConsumptionObserver? = null
  // SystemClock.elapsedRealtime of the last accepted fetch; -1 lets the first fetch through and is
  // reset on each book change.
  private var previousTimeMs = -1L
  // Kept so onPlaybackStateChanged can check that the last fetch succeeded and belongs to the
  // current book.
  private var lastPositionSyncResult: PositionSyncResult? = null

  // Once set it stays true until onMetadataChanged resets it, so at most one start-of-playback
  // send happens per book.
  private var positionSendPending = false
  // The flag is tested both before launching and inside the coroutine, because the state may have
  // changed before the coroutine runs; the send happens only if playbackState reads PLAYING at
  // that time.
  private fun sendPositionAfterStartedPlayback() {
    if (!positionSendPending) {
      serviceScope.launch {
        // state could have changed in the meantime, check again
        if (!positionSendPending && playbackState == PlaybackStateCompat.STATE_PLAYING) {
          positionSendPending = true
          val title = audioPlayListProvider.getPlayList()?.findActiveItem()?.title
          Timber.d("send position after playback has just started, title: %s", title)
          sendPosition()
        }
      }
    }
  }

  // Because playbackState still holds the previous state here, this is true only for a PLAYING to
  // PAUSED or PLAYING to STOPPED transition.
  private fun PlaybackStateCompat.isShouldSendPosition(): Boolean =
      state.isPausedState() || state.isStoppedState()

  // Runs on ioDispatcher; an item without a consumableId yields an error result without any
  // lookup. Otherwise the stored local progress is wrapped in a bookmark so positionSync can
  // compare it with the remote position.
  private suspend fun fetchPosition(audioItem: AudioItem): PositionSyncResult {
    return withContext(ioDispatcher) {
      val consumableId =
          audioItem.consumableId ?: return@withContext PositionSyncResult(isError = true)
      val consumptionPositionLocal = consumptionAudioRepository.getAudioProgress(audioItem)
      val localBookmark =
          BookmarkUtils.createBookmark(
              consumptionPositionLocal.position,
              consumableId,
              1,
              consumptionPositionLocal.timestamp)
      positionSync.fetchLatestPosition(
          consumableId, audioItem.mappingStatus, 1, localBookmark)
    }
  }

  // Turns a remote position into a new one when the player still sits at 0. Example: remote pos
  // 120000, session position 0, bookType 1, not new, so a copy is returned with isNewPosition
  // true. Without a playback session the current position is -1, and the result is returned
  // unchanged.
  private fun applyCorrections(positionSyncResult: PositionSyncResult): BookPosition? {
    val bookPosition = positionSyncResult.bookPosition
    val remotePositionMs = bookPosition?.pos ?: -1L

    val playbackSession = playbackProvider.playbackSession
    val currentPositionMs = playbackSession?.position ?: -1L

    val bookPositionChecked =
        if (bookPosition == null ||
            bookPosition.isNewPosition ||
            bookPosition.bookType != 1 ||
            currentPositionMs != 0L ||
            remotePositionMs <= 0) {
          // no corrections required
          positionSyncResult.bookPosition
        } else {
          // player is still at the start while the remote position is further: mark it as new
          BookPosition(
              bookPosition.pos,
              bookPosition.oldPos,
              true,
              bookPosition.bookType,
              bookPosition.consumableId,
              bookPosition.currentPlayerMode)
        }
    return bookPositionChecked
  }

  // A missing user id falls back to "-1".
  private fun createConsumptionObserver(consumableIds2: ConsumableIds2): ConsumptionObserver {
    val consumptionObserver =
        ConsumptionObserver(
            audioPlayerUserAccount.userId ?: "-1",
            consumableIds2.bookId.toString(),
            consumableIds2.consumableId,
            1,
            consumptionMetadataProvider,
            periodManager,
            ReadingSpeed(),
            consumptionFlags)
    return consumptionObserver
  }

  private fun Int.isPausedState(): Boolean =
      playbackState == PlaybackStateCompat.STATE_PLAYING && this == PlaybackStateCompat.STATE_PAUSED

  private fun Int.isStoppedState(): Boolean =
      playbackState == PlaybackStateCompat.STATE_PLAYING && this == PlaybackStateCompat.STATE_STOPPED

  // Does nothing unless the observer and playlist agree on the consumable. formatElapsedTime takes
  // seconds, so the position is divided by 1000000 only for the log line.
  private fun sendPosition() {
    Timber.d("sendPosition")
    if (!isActiveBookLoaded()) return
    val playList = audioPlayListProvider.getPlayList()
    if (playList != null) {
      val consumptionPosition = consumptionMetadataProvider.consumptionPosition
      val currentTime = Calendar.getInstance().timeInMillis
      Timber.d(
          "sendPosition for consumableId: %s, position %s",
          playList.getActiveItemConsumableId(),
          DateUtils.formatElapsedTime(consumptionPosition.position / 1000000L))
      positionRepository.updatePositionAsync(
          playList.getActiveItemConsumableId(),
          1,
          consumptionPosition.position,
          currentTime,
          bookPlayingRepository.isAudioSessionStored(),
          true)
    }
  }

  private fun sendPositionOnStateChange(playbackState: PlaybackStateCompat) {
    if (playbackState.isShouldSendPosition()) {
      Timber.d("shouldSendPosition, state: %s", playbackState.state)
      sendPosition()
    }
  }

  // Throttled: a non-retry call within 1000 ms of the last accepted one is dropped. Example:
  // previous 5000, now 5600 gives 600 < 1000, so it is ignored. isRetry skips this check.
  fun fetchLatestPosition(isRetry: Boolean = false) {
    Timber.d("fetchLatestPosition")
    // don't do anything, if active book isn't loaded
    if (!isActiveBookLoaded()) return

    val now = SystemClock.elapsedRealtime()
    val isIgnore = now - previousTimeMs < 1000
    // try to reduce chances that we fetch multiple times concurrently
    if (!isRetry && isIgnore) {
      Timber.w("ignored pos sync, did one already 1 sec ago")
      return
    }
    previousTimeMs = now

    serviceScope.launch {
      val playList = audioPlayListProvider.getPlayList() ?: return@launch
      val audioItem = playList.findActiveItem() ?: return@launch
      Timber.d(
          "fetchLatestPosition from consumableId: %s, isRetry: %s",
          audioItem.consumableId,
          isRetry)
      // The raw result is stored before corrections; the corrected position only decides which
      // listener callback fires.
      val positionSyncResult = fetchPosition(audioItem)
      lastPositionSyncResult = positionSyncResult
      val bookPosition = applyCorrections(positionSyncResult)
      val remotePositionMs = bookPosition?.pos
      val localPositionMs = playbackProvider.playbackSession?.position
      // A position that is new, or any position on retry, is reported first; an error is reported
      // only when no such position exists; otherwise nothing is shown.
      when {
        bookPosition != null && (bookPosition.isNewPosition || isRetry) -> {
          positionSyncListener.onPositionSyncResult(bookPosition, isRetry)
        }
        positionSyncResult.isError -> positionSyncListener.onPositionSyncFailed()
        else -> {
          Timber.d(
              "don't show any position snackbar: isNewPostiion: %s",
              bookPosition?.isNewPosition == true)
        }
      }
      // Lets a playback that was already running while the fetch was in flight get its position
      // sent.
      sendPositionAfterStartedPlayback()
    }
  }

  // True only when an observer exists and its consumable id equals the playlist's active id; a
  // null observer or missing playlist gives false.
  fun isActiveBookLoaded(): Boolean {
    Timber.d("isActiveBookLoaded")
    val playList = audioPlayListProvider.getPlayList() ?: return false
    val isPlayListAndPlayerInSync =
        if (consumptionObserver?.getConsumableId() == playList.getActiveItemConsumableId()) {
          true
        } else {
          Timber.w(
              "sendPosition: consumableId does not match: %s != %s",
              consumptionObserver?.getConsumableId(),
              playList.getActiveItemConsumableId())
          false
        }
    return isPlayListAndPlayerInSync
  }

  fun onMetadataChanged(metadata: MediaMetadataCompat) {
    val newConsumableId = MediaMetadataUtils.getConsumableId(metadata)
    // The empty playlist's default id is rejected first, so no observer is ever created for it.
    if (newConsumableId == PlayListDefaults.emptyPlayList.getActiveItemConsumableId()) {
      Timber.w("consumableId is empty, periods can't be saved")
      return
    }
    val currentConsumptionObserver = consumptionObserver
    // Null, empty or unchanged ids are ignored, so repeated metadata for the same book does not
    // restart tracking.
    if (newConsumableId.isNullOrEmpty() ||
        (currentConsumptionObserver != null &&
            currentConsumptionObserver.getConsumableId() == newConsumableId)) {
      return
    }

    // new book
    currentConsumptionObserver?.endPeriodWithCurrentPosition()

    // A new book resets the fetch throttle and the one-time send flag before the old observer is
    // replaced.
    previousTimeMs = -1
    positionSendPending = false
    consumptionObserver = createConsumptionObserver(ConsumableIds2(newConsumableId))
    Timber.d("book changed with consumableId: %s", newConsumableId)
    fetchLatestPosition()
  }

  fun onPlaybackStateChanged(newPlaybackState: PlaybackStateCompat) {
    // need to wait for playlist to be created with the correct consumable id
    val playList = audioPlayListProvider.getPlayList()
    // Until a playlist with a real active id exists, only the state is recorded and
    // playbackStarted is cleared, so no period is ended for this phase.
    if (playList == null || playList.getActiveItemConsumableId().isEmpty()) {
      playbackStarted = false
      playbackState = newPlaybackState.state
      return
    }

    // listen to position changes
    if (newPlaybackState.state == PlaybackStateCompat.STATE_PLAYING) {
      playbackStarted = true
      consumptionObserver?.onPositionChanged()
      // only send when the last sync succeeded for the current book
      val positionSyncError = lastPositionSyncResult?.isError == false
      val isPositionForThisBook =
          lastPositionSyncResult?.bookPosition?.consumableId == playList.getActiveItemConsumableId()
      if (positionSyncError && isPositionForThisBook) {
        sendPositionAfterStartedPlayback()
      }
    } else if (consumptionObserver != null &&
        playbackStarted &&
        newPlaybackState.state != PlaybackStateCompat.STATE_NONE) {
      // Any non-NONE state after playback started closes the current period. A position is sent
      // only for the PLAYING to PAUSED or STOPPED cases.
      consumptionObserver?.endPeriodWithCurrentPosition()
      sendPositionOnStateChange(newPlaybackState)
    }

    // Must stay last so the checks above compare against the previous state.
    playbackState = newPlaybackState.state
  }

  // Closes the open period but keeps the observer and all other state.
  fun stopObserving() {
    consumptionObserver?.endPeriodWithCurrentPosition()
  }
}
