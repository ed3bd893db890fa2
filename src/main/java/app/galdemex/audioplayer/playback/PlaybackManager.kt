/*
 * Connects a media session to an audio player. MediaSessionCallback turns session commands into
 * play, seek, sleep-timer and custom actions, while the PlayerListener and SleepTimer.Callback
 * overrides feed player and timer events back in. State changes funnel through
 * refreshPlaybackState to updatePlaybackState, which builds a PlaybackStateCompat in a coroutine,
 * hands it to the backend and starts or stops the periodic position save on handler. Position
 * saves pass through saveAudioPosition, which uses the one-shot positionSaveRequested flag as the
 * force flag. Most work runs in coroutines on serviceCallback.scope, so public calls return before
 * their effects happen.
 */
package app.galdemex.audioplayer.playback

import app.session.LoginSession
import playback.AudioAnalytics
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.playback.seek.SeekToAction
import app.galdemex.audioplayer.service.PlaybackError
import app.galdemex.audioplayer.service.browser.RootAndChildrenBrowser
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment
import app.audio.AudioProgress
import app.audio.PlayList
import app.audio.PlaybackCursor
import tracking.AudioTracker
import com.google.android.exoplayer2.PlaybackException
import q3.ErrorReporter
import t3.AudioMediaSessionEvents
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import progress.AudioProgressRepository
import app.audio.settings.AudioSettingsStore
import state.PlaybackStateActions
import timber.log.Timber
import app.audio.AudioItem

/**
 * savePositionInterval is the delay in milliseconds between runs of savePositionRunnable; the init
 * block registers this instance with the player and the sleep timer.
 */
class PlaybackManager(
  private val serviceCallback: PlaybackBackend,
  private val mediaMetadataManager: MediaMetadataManager,
  playback: AudioPlayer,
  consumptionAudioRepository: AudioProgressRepository,
  private val handler: Handler,
  private val savePositionInterval: Long,
  private val settings: AudioSettingsStore,
  private val audioMediaSessionEvents: AudioMediaSessionEvents,
  private val audioPlayerUserAccount: LoginSession,
  private val audioAnalytics: AudioAnalytics,
  private val rootAndChildrenBrowser: RootAndChildrenBrowser,
  private val errorReporter: ErrorReporter,
  private val playbackStateActions: PlaybackStateActions,
  private val carMode: AudioTracker,
) : AudioPlayer.PlayerListener, SleepTimer.Callback {

  private val audioPlayer = playback
  private val audioProgressRepository = consumptionAudioRepository
  /**
   * Read once at construction, so isTitleAvailable returns this snapshot and not a live value.
   */
  private val titleAvailable = mediaMetadataManager.isTitleAvailable
  /**
   * Single accumulator for the current user seek: handleSeekTo fills it, onPlayerReady and
   * finishSeekActions consume it, and reset clears it.
   */
  private val seekToAction = SeekToAction()
  private val mediaSessionCallback = MediaSessionCallback()
  private val sleepTimer = SleepTimer()
  /**
   * Last state published by updatePlaybackState; updateSleepTimer compares against it to act only
   * on transitions, and canSavePosition requires it to be STATE_PLAYING.
   */
  private var currentState = PlaybackStateCompat.STATE_NONE
  /**
   * Pending 3-second wait before a seek is reported; cancelled when a new wait starts, on reset,
   * on release and by CUSTOM_ACTION_USER_INITIATED_NEW_SEEK_ACTION.
   */
  private var seekWaitJob: Job? = null
  /**
   * One-shot flag passed as forceSave; saveAudioPosition clears it after every attempt, so callers
   * set it directly before saving.
   */
  private var positionSaveRequested = false
  /**
   * Saves the position while playing, then reschedules itself every savePositionInterval ms;
   * removing callbacks before postDelayed leaves at most one pending copy even when
   * updatePlaybackState has posted it again. Each run also calls serviceCallback.onPause.
   */
  private val savePositionRunnable: Runnable =
    object : Runnable {
      override fun run() {
        Timber.d("savePositionRunnable")
        saveAudioPositionIfPlaying(mediaMetadataManager.playListState)
        handler.removeCallbacks(this)
        handler.postDelayed(this, savePositionInterval)

        serviceCallback.onPause()
      }
    }

  init {
    audioPlayer.addListener(this)
    sleepTimer.setListener(this)
    // drop(1) skips the first emitted car-mode value, so only later values reach
    // AndroidAutoStateCollector.
    serviceCallback.scope.launch {
      carMode.carModeFlow().drop(1).collect { AndroidAutoStateCollector(this@PlaybackManager)(it) }
    }
  }

  /**
   * Each call replaces any pending wait, so a second ready event within 3000 ms restarts the
   * window and seeks made in quick succession are reported once, by finishSeekActions.
   */
  private fun waitForMoreSeekToActionsBeforeCallingDone() {
    seekToAction.isWaitingForMoreSeekToActions = true
    seekWaitJob?.cancel()
    seekWaitJob =
      serviceCallback.scope.launch {
        delay(3000L)
        finishSeekActions()
      }
  }

  /**
   * Runs PlaylistFetcher on the backend context, then fetches the playlist again. Only an active
   * item with a connected, paused player leads to prepare and the resume action in its own
   * coroutine; any other case falls back to handlePlayRequest(true).
   */
  private fun fetchPlaylistAndResume() {
    Timber.d("fetchPlaylistAndResume")
    serviceCallback.scope.launch {
      val lastAudioItem = withContext(serviceCallback.coroutineContext) { PlaylistFetcher(this@PlaybackManager)() }
      val playList = mediaMetadataManager.fetchPlayList()
      if (playList.hasActiveItem() && audioPlayer.isConnected && audioPlayer.isPaused) {
        Timber.d("resumePlayback")
        audioPlayer.prepare()
        serviceCallback.scope.launch {
          FetchPlaylistResumeAction(this@PlaybackManager, lastAudioItem)()
        }
        audioMediaSessionEvents.clearQuaroViaEvent()
      } else {
        handlePlayRequest(true)
      }
    }
  }

  /**
   * Subtracted from positions before a seek: playing at 60000 ms gives 59000, paused gives 60000.
   */
  private fun seekPollDelay() = if (audioPlayer.isPlaying) 1000L else 0L

  /**
   * Does nothing unless the backend reports the source ready or the target equals the current
   * position. Otherwise it saves the position being left (connected and playing or paused),
   * notifies the backend, seeks, then saves the target and republishes state.
   */
  private fun handleSeekTo(position: Long, allowUserToRegretSeekAction: Boolean) {
    serviceCallback.scope.launch {
      if (!serviceCallback.isSourceReady()) {
        Timber.w("not allowed to seek")
        return@launch
      }
      Timber.d("handleSeekTo %s, allowUserToRegretSeekAction: %s", position, allowUserToRegretSeekAction)
      if (position == audioPlayer.position) {
        Timber.d("is already at %s", position)
      } else {
        if (allowUserToRegretSeekAction) {
          // The seek report delay needs to be added only once. All other seeks during the report
          // waiting period are cumulated and count as the same user seek action
          seekToAction.apply {
            this.positionAfterSeek = position
            isActive = true
          }
          // Only the first seek of a burst records the start position, so several drags within the
          // waiting period report the first start and the last target.
          if (!seekToAction.isWaitingForMoreSeekToActions) {
            seekToAction.positionBeforeSeek = audioPlayer.position - seekPollDelay()
          }
        }
        val playList = mediaMetadataManager.playListState
        if (playList != null && audioPlayer.isConnected && (audioPlayer.isPlaying || audioPlayer.isPaused)) {
          positionSaveRequested = true
          saveAudioPosition(playList, audioPlayer.position)
        }
        serviceCallback.onResume()
        // Negative targets are clamped for the player: skipBackward at 10000 ms asks for -5000 and
        // seeks to 0.
        audioPlayer.seekTo(if (position <= 0L) 0L else position)
        if (playList != null) {
          positionSaveRequested = true
          saveAudioPosition(playList, position)
          refreshPlaybackState()
        }
      }
    }
  }

  /**
   * A missing progress yields 0, so playback starts at the beginning of the item.
   */
  private fun getPositionOrZero(currentPosition: AudioProgress?): Long {
    return currentPosition?.position ?: 0L.also { Timber.d("currentPosition is null") }
  }

  /**
   * Needs a connected player, a positive duration and a previous state of STATE_PLAYING; callers
   * pass currentState.
   */
  private fun canSavePosition(previousState: Int) =
    (audioPlayer.isConnected &&
      audioPlayer.duration > 0 &&
      previousState == PlaybackStateCompat.STATE_PLAYING)

  /**
   * Returns without playing when the playlist has no active item; the stored progress is loaded on
   * the backend context before playback starts.
   */
  private suspend fun loadCurrentPositionAndStartPlayingSelectedSource(autoPlay: Boolean) {
    Timber.d("loadCurrentPositionAndStartPlayingSelectedSource")
    val audioItem = mediaMetadataManager.getPlayList().findActiveItem() ?: return

    Timber.d("load position for %s", audioItem.title)
    onAudioPositionLoadedForPart(
      withContext(serviceCallback.coroutineContext) { AudioProgressLoader(this@PlaybackManager, audioItem).invoke() },
      autoPlay
    )
  }

  /**
   * Playback continues if the player is already playing even when autoPlay is false; reset runs
   * before the position is loaded so the new source starts from STATE_NONE.
   */
  private fun loadSourceFromDiskAndPlay(autoPlay: Boolean) {
    Timber.d("fetch audioMetadata from disk")
    serviceCallback.scope.launch {
      val playList = withContext(serviceCallback.coroutineContext) { MetadataLoader(this@PlaybackManager).invoke() }
      if (playList.hasActiveItem()) {
        val shouldPlay = autoPlay || audioPlayer.isPlaying
        Timber.d("replaceAudioMetadata")
        this@PlaybackManager.reset()
        loadCurrentPositionAndStartPlayingSelectedSource(shouldPlay)
      } else {
        Timber.w("handlePlayRequest: source not loaded or not playable.")
      }
    }
  }

  /**
   * Returns before notifying the backend when there is no playlist state or active item.
   */
  private suspend fun onAudioPositionLoadedForPart(
    currentPosition: AudioProgress?,
    autoPlay: Boolean
  ) {
    val playList = mediaMetadataManager.playListState ?: return
    val audioItem = playList.findActiveItem() ?: return
    val position = getPositionOrZero(currentPosition)
    serviceCallback.onStart()

    audioPlayer.play(
      playList,
      mediaMetadataManager.currentBookId,
      audioItem,
      position,
      audioPlayer.isPrepared(),
      autoPlay
    )

    // Caches the loaded progress only when the item has no cached position, so an existing cache
    // entry is kept.
    if (audioProgressRepository.getCachedPosition(audioItem) == null) {
      Timber.d("cachePosition %s", currentPosition?.position)
      audioProgressRepository.cachePosition(audioItem, currentPosition)
    }

    refreshPlaybackState()
  }

  /**
   * Skips the save when there is no active item or its duration is not positive; forceSave comes
   * from positionSaveRequested.
   */
  private fun onMetadataLoadedSavePosition(
    playList: PlayList,
    forceSave: Boolean,
    position: Long
  ) {
    Timber.d("onMetadataLoadedSavePosition")
    val audioItem = playList.findActiveItem()
    if (audioItem != null && audioItem.playbackDuration > 0L) {
      audioProgressRepository.saveProgress(
        audioItem,
        position,
        audioItem.playbackDuration,
        audioPlayer.volume,
        forceSave
      )
    } else {
      Timber.w("duration was not set, pos not saved")
    }
  }

  /**
   * Builds a PlaybackCursor at position 0 stamped with the current time and starts the active item
   * from it; without an active item nothing happens.
   */
  private suspend fun playFromBeginning(play: Boolean) {
    Timber.d("playFromBeginning")
    mediaMetadataManager.playListState?.findActiveItem()?.let {
      val cursor =
        PlaybackCursor(it, 0L, Calendar.getInstance().timeInMillis, 0.0, 0L, 1.0f)
      onAudioPositionLoadedForPart(cursor, play)
    }
  }

  /**
   * A null playlist skips the save but still clears positionSaveRequested.
   */
  private fun saveAudioPosition(playList: PlayList?, position: Long) {
    Timber.d("saveAudioPosition %d", position)
    playList?.let {
      onMetadataLoadedSavePosition(it, positionSaveRequested, position)
    }
    positionSaveRequested = false
  }

  /**
   * Called once the waiting period for further seekTo actions has passed. If no new seek action
   * became active in the meantime, the accumulated seek action is reported.
   */
  private fun finishSeekActions() {
    seekToAction.isWaitingForMoreSeekToActions = false
    // handleSeekTo sets isActive again if a new user seek arrived during the wait; then nothing is
    // reported here and the next onPlayerReady starts a fresh wait. The report subtracts
    // seekPollDelay once more, so a start of 59000 while playing is reported as 58000, with
    // showRegretUi true.
    if (!seekToAction.isActive) {
      Timber.d("no further seekTo actions")
      audioMediaSessionEvents.onUserSeek(
        SeekToAction(
          false,
          seekToAction.positionBeforeSeek - seekPollDelay(),
          seekToAction.positionAfterSeek,
          false,
          true
        )
      )
    }
  }

  /**
   * Starts source initialization only when the fetched playlist has an active item; the launched
   * ActiveBookSetter may finish after this returns.
   */
  private suspend fun setAudioBookAsActiveBook() {
    Timber.d("setAudioBookAsActiveBook")
    val audioItem = mediaMetadataManager.fetchPlayList()
    if (audioItem.hasActiveItem())
      serviceCallback.scope.launch {
        ActiveBookSetter(this@PlaybackManager, audioItem).invoke()
      }
  }

  /**
   * Cancels the periodic save, clears playWhenReady and then notifies the backend through onPlay.
   */
  private fun stopSavingPosition() {
    handler.removeCallbacks(savePositionRunnable)
    audioPlayer.setPlayWhenReady(false)
    serviceCallback.onPlay()
  }

  /**
   * Runs in a coroutine, so the builder and extras are used after the caller returns. A missing
   * current audio item ends it before currentState is updated; an unready source still reports.
   */
  private fun updatePlaybackState(
    stateBuilder: PlaybackStateCompat.Builder,
    @PlaybackStateCompat.State state: Int,
    extras: Bundle,
    volume: Float
  ) {
    Timber.d("updatePlaybackState %s", state)
    serviceCallback.scope.launch {
      if (!serviceCallback.isSourceReady()) {
        Timber.w("not allowed to play, but report playback state anyways")
      }

      val currentAudioItem = mediaMetadataManager.currentAudioItem ?: return@launch

      var position: Long = audioPlayer.position

      // We cannot report a position when the player is not initialized yet.
      if (!audioPlayer.isConnected && position <= 0) {
        if (audioProgressRepository.getDiskPosition(currentAudioItem) != -1L) {
          position = audioProgressRepository.getDiskPosition(currentAudioItem)
          Timber.d("disk position %s", position)
        } else {
          position = -1L
        }
      } else {
        Timber.d("memory position %s", position)
      }

      Timber.d("report position %d", position)

      // setState's third argument is the playback speed; the volume value is passed there, and
      // elapsedRealtime stamps the update.
      stateBuilder.setState(state, position, volume, SystemClock.elapsedRealtime())

      // Must run before currentState is assigned below, because it compares the new state with the
      // previous one.
      updateSleepTimer(state)

      sleepTimer.saveState(extras)

      stateBuilder.setExtras(extras)

      val playbackState = stateBuilder.build()
      audioMediaSessionEvents.onPlaybackPositionReached(playbackState, currentAudioItem)
      serviceCallback.onPlaybackStateChanged(playbackState)

      // Playing starts the periodic save after 1000 ms; error, paused, stopped and none cancel it;
      // other states such as buffering leave it as it is.
      when (state) {
        PlaybackStateCompat.STATE_PLAYING ->
          handler.postDelayed(savePositionRunnable, 1000L)
        PlaybackStateCompat.STATE_ERROR,
        PlaybackStateCompat.STATE_PAUSED,
        PlaybackStateCompat.STATE_STOPPED,
        PlaybackStateCompat.STATE_NONE -> handler.removeCallbacks(savePositionRunnable)
        else -> {
        }
      }

      // While paused, playing or buffering with a media id, an invalid stored duration is replaced
      // by the player's duration.
      if ((playbackState.state == PlaybackStateCompat.STATE_PAUSED ||
          playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
          playbackState.state == PlaybackStateCompat.STATE_BUFFERING) &&
        !mediaMetadataManager.isDurationValid(audioPlayer.position, audioPlayer.duration) &&
        audioPlayer.currentMediaId != null
      ) {
        audioPlayer.currentMediaId?.let {
          Timber.d("setDurationForCurrentAudioItem")
          mediaMetadataManager.setDurationForCurrentAudioItem(audioPlayer.duration, it)
        }
      }

      currentState = state
    }
  }

  /**
   * Builds a fresh state with the configured actions, the player's own state and empty extras.
   */
  private fun reportPlaybackState(volume: Float) {
    val stateBuilder = PlaybackStateCompat.Builder()
    playbackStateActions.applyActions(stateBuilder)
    updatePlaybackState(stateBuilder, audioPlayer.state, Bundle(), volume)
  }

  /**
   * Acts only on a transition: stopped, paused or error pause the timer, playing activates it,
   * other states are only logged.
   */
  private fun updateSleepTimer(state: Int) {
    if (currentState != state) {
      when (state) {
        PlaybackStateCompat.STATE_STOPPED,
        PlaybackStateCompat.STATE_PAUSED,
        PlaybackStateCompat.STATE_ERROR ->
          sleepTimer.pause(SystemClock.elapsedRealtime())
        PlaybackStateCompat.STATE_PLAYING ->
          sleepTimer.activate(SystemClock.elapsedRealtime())
        else -> Timber.d("sleep timer ignores state %s", state)
      }
    }
  }

  fun getMetadataManager(): MediaMetadataManager = mediaMetadataManager

  /**
   * Internal accessors that expose constructor dependencies within the module.
   */
  internal fun fetchAudioAnalytics(): AudioAnalytics = audioAnalytics

  internal fun fetchAudioSourceLoadManager(): PlaybackBackend = serviceCallback

  internal val listeningMode: AudioTracker get() = carMode

  internal val mediaSearcher: RootAndChildrenBrowser get() = rootAndChildrenBrowser

  fun onPlay() = handlePlayRequest(true)

  fun updateAndroidAuto() = refreshPlaybackState()

  fun getMediaSessionCallback(): MediaSessionCompat.Callback {
    return mediaSessionCallback
  }

  fun getAudioPlayer(): AudioPlayer {
    return audioPlayer
  }

  /**
   * Resetting currentState to STATE_NONE makes the next published state count as a transition for
   * the sleep timer; a pending seek report is cancelled.
   */
  fun reset() {
    currentState = PlaybackStateCompat.STATE_NONE
    mediaMetadataManager.refreshMetadata()
    seekToAction.reset()
    seekWaitJob?.cancel()
  }

  fun pauseAudio() {
    audioPlayer.pause()
  }

  /**
   * Checks in order: not logged in only logs, an unready source is initialized instead of played
   * (autoPlay is not passed there), an in-memory playlist with title plays from memory, anything
   * else loads from disk.
   */
  fun handlePlayRequest(autoPlay: Boolean, playFromBeginning: Boolean = false) {
    Timber.d("handlePlayRequest: %s", autoPlay)
    serviceCallback.scope.launch {
      mediaMetadataManager.getPlayList().let {
        this@PlaybackManager.reset()
        Timber.d("handlePlayRequest: %s", it)
        when {
          !audioPlayerUserAccount.isLoggedIn ->
            Timber.w("not logged in")
          !serviceCallback.isSourceReady() ->
            setAudioBookAsActiveBook()
          mediaMetadataManager.hasPlayList && mediaMetadataManager.hasPlayListTitle -> {
            Timber.d("audioMetadata is in memory and playable")
            if (playFromBeginning) {
              Timber.d("playFromBeginning")
              playFromBeginning(autoPlay)
            } else {
              Timber.d("loadCurrentPositionAndStartPlayingSelectedSource")
              loadCurrentPositionAndStartPlayingSelectedSource(autoPlay)
            }
          }
          else ->
            loadSourceFromDiskAndPlay(autoPlay)
        }
      }
    }
  }

  /**
   * Moves 15000 ms without counting as a user seek, so nothing is grouped or reported as a seek.
   */
  fun skipBackward() {
    handleSeekTo(audioPlayer.position - 15000L, false)
  }

  fun skipForward() {
    handleSeekTo(audioPlayer.position + 15000L, false)
  }

  /**
   * The timer must be non-null; !! throws otherwise.
   */
  override fun onSleepTimerSet(sleepTimer: SleepTimer?, sendEvent: Boolean) {
    Timber.d("onSleepTimerStarted")
    audioMediaSessionEvents.onSleepTimerStarted(sleepTimer!!, sendEvent)
    refreshPlaybackState()
  }

  /**
   * Does nothing unless the player is playing.
   */
  fun stopIfPlaying() {
    if (audioPlayer.isPlaying) {
      stopSavingPosition()
      refreshPlaybackState()
    }
  }

  /**
   * State is always republished; the turned-off event is sent only when done is true.
   */
  override fun onSleepTimerTurnedOff(done: Boolean, sendAnalytics: Boolean) {
    Timber.d("onSleepTimerTurnedOff")
    refreshPlaybackState()
    if (done) {
      audioMediaSessionEvents.onSleepTimerTurnedOff(sendAnalytics)
    }
  }

  /**
   * Pauses first, then reports completion with the playlist and the position at which playback
   * stopped.
   */
  override fun onSleep(sleepTimer: SleepTimer?) {
    Timber.d("onSleep, duration: %d", sleepTimer!!.getDuration())
    pauseAudio()
    audioMediaSessionEvents.onSleepTimerCompleted(
      sleepTimer,
      mediaMetadataManager.playListState,
      audioPlayer.position
    )
  }

  fun isTitleAvailable(): Boolean {
    return titleAvailable
  }

  override val playbackPosition: Long
    get() = audioPlayer.position

  fun getCurrentMediaId(): String? {
    return audioPlayer.currentMediaId
  }

  /**
   * Order matters: handler callbacks, including the periodic save, are removed and the timer is
   * turned off without its callback before the player is released; onStateChanged then runs with
   * the last published state.
   */
  fun release() {
    mediaMetadataManager.clearImages()
    handler.removeCallbacksAndMessages(null)
    sleepTimer.turnOff(shouldTriggerOnSleepTimerTurnedOff = false, isManually = true)
    audioPlayer.release()
    onStateChanged(currentState)
    seekWaitJob?.cancel()
  }

  fun onLockScreenImageLoaded(bitmap: Bitmap?, consumableIds: ConsumableIds2) {
    mediaMetadataManager.onLockScreenImageLoaded(bitmap, consumableIds)
  }

  fun onNotificationImageLoaded(bitmap: Bitmap?, consumableIds: ConsumableIds2) {
    mediaMetadataManager.onNotificationImageLoaded(bitmap, consumableIds)
  }

  /**
   * A ready source resumes, a logged-in user gets the source initialized, anything else triggers
   * an account check.
   */
  fun resumePlayback() {
    Timber.d("resumePlayback")
    serviceCallback.scope.launch {
      when {
        serviceCallback.isSourceReady() -> fetchPlaylistAndResume()
        audioPlayerUserAccount.isLoggedIn -> {
          Timber.d("setAudioBookAsActiveBook")
          setAudioBookAsActiveBook()
        }
        else -> {
          Timber.d("not logged in")
          errorReporter.validateAccountAndReportError()
        }
      }
    }
  }

  /**
   * @param playList the playlist whose position is saved
   * @return true if the position was saved, otherwise false
   */
  fun saveAudioPositionIfPlaying(playList: PlayList?): Boolean {
    // Returns false without touching positionSaveRequested when the backend is not prepared or the
    // active consumable id is empty or missing.
    return if (!serviceCallback.isPrepared) {
      Timber.d("skip saving position, book is not loaded")
      false
    } else if (playList?.getActiveItemConsumableId()?.isNotEmpty() == true &&
      canSavePosition(currentState)
    ) {
      positionSaveRequested = true
      Timber.d("saveAudioPositionIfPlaying")
      saveAudioPosition(playList, audioPlayer.position)
      true
    } else {
      false
    }
  }

  /**
   * The currentState parameter shadows the field of the same name; the passed value is forwarded
   * with the current position.
   */
  fun sendQuaroViaEvent(currentState: Int, consumableId: String) {
    audioMediaSessionEvents.sendEventIfQuaroViaEventIsAvailable(
      currentState,
      consumableId,
      audioPlayer.position
    )
  }

  /**
   * Sets the force flag for the next save without consuming it. An active user seek is cleared and
   * starts the 3-second wait; otherwise a default SeekToAction with positions -1 is reported.
   */
  override fun onPlayerReady() {
    positionSaveRequested = true
    if (seekToAction.isActive) {
      seekToAction.isActive = false
      waitForMoreSeekToActionsBeforeCallingDone()
    } else {
      audioMediaSessionEvents.onUserSeek(SeekToAction())
    }
  }

  fun notifyAudioCompleted() {
    val playList = mediaMetadataManager.playListState
    val fullScreenPlayerAudioPlayerActive = serviceCallback.isActiveScreen(FullScreenPlayerFragment.TAG)
    audioMediaSessionEvents.onAudioCompleted(playList, fullScreenPlayerAudioPlayerActive)
  }

  /**
   * playWhenReady is cleared before the error state is published, which cancels the periodic save.
   */
  override fun onPlaybackError(error: PlaybackError) {
    Timber.d("onError received")
    audioPlayer.setPlayWhenReady(false)
    updatePlaybackStateWithErrorCode(error)
  }

  /**
   * Does nothing without an active item; the save is not forced.
   */
  override fun onProgress(newPosition: Long) {
    mediaMetadataManager.playListState?.findActiveItem()?.let { item ->
      audioProgressRepository.saveProgressPosition(item, newPosition, false)
    }
  }

  /**
   * Sets or cancels the sleepTimer, can be done during playback or when the player is inactive.
   */
  fun scheduleSleepTimer(sleepTimerDuration: Long, type: Int, sendAnalytics: Boolean) {
    // A duration of 0 turns the timer off. Otherwise the timer is activated at once while playing,
    // because updateSleepTimer activates it only on a transition to STATE_PLAYING.
    if (sleepTimerDuration == 0L) {
      sleepTimer.turnOff(shouldTriggerOnSleepTimerTurnedOff = true, isManually = sendAnalytics)
    } else {
      sleepTimer.schedule(sleepTimerDuration, type, shouldTriggerOnSleepTimerSet = true, isManually = sendAnalytics)
      if (audioPlayer.isPlaying) {
        sleepTimer.activate(SystemClock.elapsedRealtime())
      }
    }
    refreshPlaybackState()
  }

  override fun onExoPlaybackError(error: PlaybackException, playbackMetadata: PlaybackMetadata) {
    serviceCallback.onError(error, playbackMetadata)
  }

  /**
   * A scheduled timer that is not done is told the item reached its end before completion is
   * reported.
   */
  override fun onPlaybackEnded() {
    if (sleepTimer.isScheduled() && !sleepTimer.isDone) {
      sleepTimer.onReachedEnd()
    }
    notifyAudioCompleted()
  }

  fun refreshPlaybackState() {
    reportPlaybackState(audioPlayer.volume)
  }

  /**
   * The save is skipped only for STATE_NONE at position 0 or below; every call republishes state.
   */
  override fun onStateChanged(state: Int) {
    Timber.d("onPlaybackStatusChanged: %d", state)

    if (state != PlaybackStateCompat.STATE_NONE || audioPlayer.position > 0) {
      saveAudioPositionIfPlaying(mediaMetadataManager.playListState)
    }

    refreshPlaybackState()
  }

  /**
   * Publishes with the passed value instead of reading the player's volume.
   */
  override fun onVolumeChanged(speed: Float) {
    reportPlaybackState(speed)
  }

  /**
   * Reloads the current item without auto-play.
   */
  override fun onPlaybackPaused() {
    handlePlayRequest(false)
  }

  /**
   * Puts the error code and message on the builder and the PlaybackError into extras under
   * PLAYBACK_ERROR; STATE_ERROR cancels the periodic save.
   */
  fun updatePlaybackStateWithErrorCode(error: PlaybackError) {
    Timber.d("updatePlaybackStateWithErrorCode")
    val stateBuilder = PlaybackStateCompat.Builder()
    playbackStateActions.applyActions(stateBuilder)
    stateBuilder.setErrorMessage(error.errorCode, error.errorMsg)
    val extras = Bundle()
    extras.putParcelable("PLAYBACK_ERROR", error)
    updatePlaybackState(stateBuilder, PlaybackStateCompat.STATE_ERROR, extras, audioPlayer.volume)
  }

  /**
   * Maps session commands onto the manager: next and fast-forward both skip forward 15 s, previous
   * and rewind both skip back.
   */
  internal inner class MediaSessionCallback : MediaSessionCompat.Callback() {
    var lastPlayTime: Long = 0L

    override fun onFastForward() {
      Timber.d("onFastForward")
      skipForward()
    }

    override fun onSkipToNext() {
      Timber.d("onSkipToNext")
      skipForward()
    }

    override fun onRewind() {
      Timber.d("onRewind")
      skipBackward()
    }

    override fun onSkipToPrevious() {
      Timber.d("onSkipToPrevious")
      skipBackward()
    }

    override fun onStop() {
      Timber.d("onStop")
      stopIfPlaying()
    }

    override fun onSeekTo(position: Long) {
      Timber.d("onSeekTo")
      handleSeekTo(position, true)
    }

    override fun onPlay() {
      Timber.d("onPlay")
      serviceCallback.scope.launch { OnPlayAction(this@PlaybackManager, this@MediaSessionCallback)() }
    }

    override fun onPause() {
      Timber.d("onPause")
      pauseAudio()
    }

    /**
     * Launches two independent coroutines, with no ordering between them.
     */
    override fun onPlayFromMediaId(mediaId: String, extras: Bundle) {
      Timber.d("onPlayFromMediaId")
      serviceCallback.scope.launch { PlayFromMediaIdAction(this@PlaybackManager, mediaId)() }
      serviceCallback.scope.launch { PlayFromMediaIdLoader(this@PlaybackManager, mediaId)() }
    }

    override fun onPlayFromSearch(query: String, extras: Bundle) {
      Timber.d("onPlayFromSearch")
      playSearch(query, extras, true)
    }

    /**
     * Calls the base implementation, then only logs.
     */
    override fun onPlayFromUri(uri: Uri?, bundle: Bundle?) {
      super.onPlayFromUri(uri, bundle)
      Timber.w("onPlayFromUri is not supported yet")
    }

    override fun onPrepare() {
      Timber.d("onPrepare")
      serviceCallback.onPrepare()
    }

    override fun onPrepareFromMediaId(mediaId: String?, bundle: Bundle?) {
      super.onPrepareFromMediaId(mediaId, bundle)
      Timber.d("onPrepareFromMediaId")
      serviceCallback.scope.launch { PrepareFromMediaIdAction(this@PlaybackManager, mediaId)() }
    }

    /**
     * A null query becomes an empty string and a null bundle an empty Bundle.
     */
    override fun onPrepareFromSearch(query: String?, bundle: Bundle?) {
      super.onPrepareFromSearch(query, bundle)
      Timber.d("onPrepareFromSearch")
      playSearch(query.orEmpty(), bundle ?: Bundle(), false)
    }

    override fun onPrepareFromUri(uri: Uri?, bundle: Bundle?) {
      super.onPrepareFromUri(uri, bundle)
      Timber.w("onPrepareFromUri is not supported yet")
    }

    /**
     * Unknown actions are ignored. A missing sleep duration defaults to 0 and turns the timer off;
     * the jump-back action seeks to the parcelled positionBeforeSeek without counting as a user
     * seek.
     */
    override fun onCustomAction(action: String, extras: Bundle) {
      when (action) {
        "CUSTOM_ACTION_USER_INITIATED_NEW_SEEK_ACTION" -> {
          seekWaitJob?.cancel()
        }

        "CUSTOM_ACTION_PLAYBACK_SPEED" -> {
          updatePlaybackSpeed(
            extras
          )
        }

        "CUSTOM_ACTION_SLEEP_TIMER" -> {
          val sleepDuration = extras.getLong("EXTRA_SLEEP_DURATION", 0L)
          val sleepType = extras.getInt("EXTRA_SLEEP_TYPE", 0)
          scheduleSleepTimer(sleepDuration, sleepType, extras.getBoolean("EXTRA_SLEEP_SEND_ANALYTICS", true))
        }

        "CUSTOM_ACTION_CLIENT_VIEW_VISIBILITY" -> {
          serviceCallback.onPlayingChanged(
            extras.getBoolean("EXTRA_IS_CLIENT_VIEW_VISIBLE", true),
            extras.getString("EXTRA_CLIENT_VIEW_TAG", "")
          )
        }

        "CUSTOM_ACTION_JUMP_BACK_TO_PREVIOUS_POSITION" -> {
          extras.getParcelable<SeekToAction>("EXTRA_SEEK_TO_ACTION")?.let {
            Timber.d("jump back to %s", it.positionBeforeSeek)
            handleSeekTo(it.positionBeforeSeek, false)
          }
        }

        "CUSTOM_ACTION_FETCH_LATEST_POSITION" -> {
          serviceCallback.onStop()
        }

        "CUSTOM_ACTION_SET_AUDIO_SOURCE" -> {
          serviceCallback.onExtrasUpdated(extras)
        }

        "CUSTOM_ACTION_SHUT_DOWN" -> {
          serviceCallback.shutdown()
        }

        "CUSTOM_ACTION_SLEEP_TIMER_DONE_HANDLED" -> {
          audioMediaSessionEvents.clearQuaroViaEvent()
        }

        "CUSTOM_ACTION_PLAY_FROM_BEGINNING" -> {
          restartFromBeginning()
        }

        "CUSTOM_ACTION_FORWARD_15_SEC" -> {
          seekRelative(15 * 1000L)
        }

        "CUSTOM_ACTION_REWIND_15_SEC" -> {
          seekRelative(-15 * 1000L)
        }
      }
    }

    /**
     * The value under EXTRA_PLAYBACK_SPEED is held in volume and ignored when not positive or
     * below API level M. It is saved to settings only while the player is not prepared, with a
     * null consumableId stored as an empty string, and applied only when a current audio item
     * exists.
     */
    private fun updatePlaybackSpeed(extras: Bundle) {
      val volume = extras.getFloat("EXTRA_PLAYBACK_SPEED", 1.0f)
      val playbackSpeedType =
        extras.getString("EXTRA_PLAYBACK_SPEED_TYPE", "pre_defined")
      val sendAnalytics = extras.getBoolean("EXTRA_PLAYBACK_SPEED_ANALYTICS", false)
      if (volume > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val mediaBuilder =
          mediaMetadataManager.currentAudioItem
        mediaBuilder?.let {
          if (!audioPlayer.isPrepared()) {
            settings.savePlaybackSpeed(volume, it.consumableId ?: "")
          }
          audioPlayer.setVolume(volume)
        }
        if (sendAnalytics) {
          serviceCallback.scope.launch {
            PlaybackSpeedUpdater(
              this@PlaybackManager,
              volume,
              playbackSpeedType
            )()
          }
        }
      }
    }

    /**
     * shouldPlay separates play-from-search (true) from prepare-from-search (false).
     */
    private fun playSearch(query: String, extras: Bundle, shouldPlay: Boolean) {
      serviceCallback.scope.launch { PlayFromSearchAction(this@PlaybackManager, query, extras, shouldPlay, this@MediaSessionCallback)() }
    }

    /**
     * The seek to 0 happens at once; PlayFromBeginningAction runs later in a coroutine.
     */
    private fun restartFromBeginning() {
      audioPlayer.seekTo(0L)
      serviceCallback.scope.launch { PlayFromBeginningAction(this@PlaybackManager)() }
    }

    /**
     * Seeks directly, without handleSeekTo's readiness check, clamping, position save or state
     * refresh; at 5000 ms a rewind passes -10000 to the player.
     */
    private fun seekRelative(delta: Long) {
      audioPlayer.seekTo(audioPlayer.position + delta)
    }
  }

    // Loads the stored progress of the selected audio item
    private class AudioProgressLoader(private val manager: PlaybackManager, private val audioItem: AudioItem) {

        suspend fun invoke(): AudioProgress {
            return manager.audioProgressRepository.loadAudioProgress(audioItem)
        }
    }

    inner class MetadataLoader(private val manager: PlaybackManager) {

        suspend fun invoke(): PlayList {
            return manager.mediaMetadataManager.fetchPlayList()
        }
    }

    // Initializes the backend with the active item of the play list
    inner class ActiveBookSetter(private val manager: PlaybackManager, private val playList: PlayList) {

        /**
         * Wraps the active consumable id in ConsumableIds2 and asks the backend to initialize that
         * source with the flags true, false, true.
         */
        suspend fun invoke() {
            val backend = manager.serviceCallback
            val consumableIdString = playList.getActiveItemConsumableId()
            val audioSourceInitializeRequest =
                AudioSourceInitializeRequest(ConsumableIds2(consumableIdString), true, false, true)
            backend.initializeSource(audioSourceInitializeRequest)
        }
    }
}
