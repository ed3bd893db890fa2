/*
 * Plays audio items either locally through an ExoPlayer or on a cast receiver through a
 * CastPlayer, and switches between the two as cast sessions appear and disappear. play resolves
 * stream URLs, builds both a local MediaSource and a cast MediaItem, and picks a player. It then
 * hands off to setCurrentPlayer and setCurrentItem, which load the item and set playWhenReady
 * according to audio focus. One PlayerListener receives events from both players and turns them
 * into state, progress, end and error callbacks on the single registered
 * AudioPlayer.PlayerListener. Position survives player switches through cachedPosition,
 * seekToPosition and lastStateTime, which the position getter, seekTo and the listener all read
 * and write.
 */
package app.galdemex.audioplayer.playback

import app.session.LoginSession
import playback.AudioAnalytics
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import app.galdemex.audioplayer.service.PlaybackError
import app.audio.AudioItem
import app.audio.PlayList
import castsupport.CastContextHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.gms.cast.framework.CastContext
import focus.AudioFocusHelper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mediasource.AudioDataSourceFactoryProvider
import app.audio.settings.AudioSettingsStore
import streamurl.ConsumableKey
import streamurl.StreamURLProvider
import timber.log.Timber

/**
 * Manages playback state for the application.
 *
 */
class LocalPlayback(
    private val context: Context,
    private val audioSettingsStore: AudioSettingsStore,
    private val mediaSourceProvider: AudioDataSourceFactoryProvider,
    private val audioAnalytics: AudioAnalytics,
    private val scope: CoroutineScope,
    private val streamURLProvider: StreamURLProvider,
    private val audioPlayerUserAccount: LoginSession
) : AudioPlayer, SessionAvailabilityListener {

    /**
     * Elapsed-realtime timestamp of the last state change seen while on the cast player; -1 means
     * no baseline, so the next idle state does not extrapolate the position.
     */
    var lastStateTime: Long = -1
    /**
     * Last known cast position in ms. It is extrapolated by elapsed time while the cast player is
     * idle and returned by position when the receiver reports 0.
     */
    private var cachedPosition: Long = 0L
    /**
     * True when the last played source was not a local file; a change in this flag counts as a
     * media change in play.
     */
    private var streaming = false
    /**
     * Position waiting to be applied once the player is ready; C.POSITION_UNSET means nothing is
     * pending.
     */
    private var seekToPosition = C.POSITION_UNSET.toLong()
    /**
     * Allows resumeSeekPosition to apply seekToPosition only once per media change; play sets it
     * again when the media changes.
     */
    private var pendingResume = true
    /**
     * Set when a transient focus loss interrupts active playback, so that updatePlayerVolume
     * restores playWhenReady on the next focus change it handles.
     */
    private var resumeAfterFocus = false
    private var playbackCallback: AudioPlayer.PlayerListener? = null
    private var mediaId: String? = null
    /**
     * Placeholder until play fills in the URL, cast flag, resolved URI, media id and user id; it
     * is passed along with ExoPlayer errors.
     */
    private var playbackInfo = PlaybackMetadata("", false, "", "", "")
    /**
     * A single instance is registered on both players, so events from whichever player is active
     * drive the same state.
     */
    private val playerListener: PlayerListener = PlayerListener()
    /**
     * Starts without focus, so nothing plays until a focus request is granted.
     */
    private var audioFocusState = AUDIO_NO_FOCUS_NO_DUCK
    private var released = false
    private var mediaQueueItem: MediaItem? = null
    private var mediaSource: MediaSource? = null
    /**
     * Null until play or a cast session picks a player, and null again after release; every query
     * treats null as idle or empty.
     */
    private var currentPlayer: Player? = null
    private val audioFocusListener = AudioFocusChangeListener()
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioFocusHelper = AudioFocusHelper(audioManager, audioFocusListener)
    private val exoPlayer: ExoPlayer
    private val castPlayer: CastPlayer?

    override val isConnected: Boolean
        get() = currentPlayer != null && mediaId != null

    /**
     * Paused means the player is ready but will not advance; buffering or ended with playWhenReady
     * false does not count as paused.
     */
    override val isPaused: Boolean
        get() = !isPlayWhenReady && currentPlayer?.playbackState == Player.STATE_READY
    /**
     * Counts buffering and ended states as playing as long as playWhenReady is set and the player
     * is not idle.
     */
    override val isPlaying: Boolean
        get() = isPlayWhenReady && currentPlayer?.playbackState != Player.STATE_IDLE
    override val currentMediaId: String?
        get() = mediaId
    /**
     * Picks the best available position in three steps: the cast cache, then a pending seek, then
     * the player's own value.
     */
    override val position: Long
        get() {
            val player = currentPlayer
            val playbackState = player?.playbackState ?: Player.STATE_IDLE
            val currentStreamPosition = player?.currentPosition ?: 0L
            Timber.d("getCurrentStreamPosition, %d, playbackState; %d", currentStreamPosition, playbackState)
            // On the cast player, an idle receiver reporting 0 yields the cached position; for
            // example, cachedPosition 42000 with an idle receiver returns 42000.
            if (isPrepared() && cachedPosition > 0 && playbackState == Player.STATE_IDLE && currentStreamPosition == 0L) {
                Timber.d("use chromeCastCachedPosition: %d", cachedPosition)
                return cachedPosition
            }
            var res = currentStreamPosition
            // && binds tighter than ||, so a pending seek wins when the player is idle, or when it
            // is buffering and still reports 0.
            if (seekToPosition != C.POSITION_UNSET.toLong() && (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING && currentStreamPosition == 0L)
            ) {
                Timber.d(
                    "use seekToPosition, playbackState: %d, seekToPosition: %d, currentPosition: %d",
                    playbackState, seekToPosition, currentStreamPosition
                )
                res = seekToPosition
            } else if (currentStreamPosition == 0L) {
                Timber.d("currentPosition is 0, playbackState: %d, seekToPosition: %d", playbackState, seekToPosition)
            }
            return res
        }
    /**
     * Returns 0 both when there is no player and when the player reports C.TIME_UNSET, so callers
     * treat 0 as "unknown".
     */
    override val duration: Long
        get() {
            val player = currentPlayer
            if (player == null) {
                Timber.d("getDuration called but player is null")
                return 0
            }
            var duration: Long = 0
            val playerDuration = player.duration
            if (playerDuration == C.TIME_UNSET) {
                Timber.w("duration is not known yet")
            } else {
                duration = playerDuration
            }
            return duration
        }

    /**
     * Maps player states onto media-session states: no player or idle gives STATE_NONE, and ended
     * is reported as paused rather than stopped.
     */
    override val state: Int
        get() = when (currentPlayer?.playbackState ?: return PlaybackStateCompat.STATE_NONE) {
            Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            Player.STATE_READY -> if (this.isPlayWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_NONE
        }

    /**
     * Returns the current player's playback speed while not on the cast player; on the cast player
     * it is always 1.0.
     */
    override val volume: Float
        get() {
            var speed = 1.0f
            if (!isPrepared()) {
                speed = currentPlayer?.playbackParameters?.speed ?: 1.0f
            }
            return speed
        }

    /**
     * Forwards every system focus change to handleFocusChange.
     */
    private inner class AudioFocusChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            handleFocusChange(focusChange)
        }
    }

    /**
     * Translates events from either player into position bookkeeping and callbacks on
     * playbackCallback.
     */
    private inner class PlayerListener : Player.Listener {
        private var lastCompletionTime: Long = 0

        /**
         * Keeps cachedPosition current for the cast player. Called from onPlayerStateChanged, and
         * only when the cast player is active.
         */
        private fun updatePositionForState(playbackState: Int) {
            val position = this@LocalPlayback.position
            val duration = this@LocalPlayback.duration
            // While the receiver is idle, the position is advanced by the wall time since the last
            // state change. For example, cached 60000 plus 5000 ms elapsed gives 65000; with a
            // duration of 64000 it is clamped to 64000 and completion fires.
            if (playbackState == Player.STATE_IDLE && lastStateTime != -1L) {
                val durationSinceLastPlaybackState = SystemClock.elapsedRealtime() - lastStateTime
                Timber.d("durationSinceLastPlaybackState: %d", durationSinceLastPlaybackState)
                Timber.d("updated chromeCastCachedPosition to %d", cachedPosition)
                cachedPosition += durationSinceLastPlaybackState
                if (duration > 0 && cachedPosition > duration) {
                    Timber.d("at end of book")
                    cachedPosition = duration
                    Timber.d("updated chromeCastCachedPosition to %d", cachedPosition)
                    onPlaybackComplete()
                }
            } else if (playbackState != Player.STATE_IDLE) {
                cachedPosition = position
                Timber.d("updated chromeCastCachedPosition to %d", cachedPosition)
            }
            // Every state change resets the baseline for the next extrapolation.
            lastStateTime = SystemClock.elapsedRealtime()
        }

        /**
         * Reports the end of playback at most once within a 1000 ms window, and never when the
         * duration is unknown.
         */
        private fun onPlaybackComplete() {
            Timber.d("on complete")
            val now = SystemClock.elapsedRealtime()
            // lastCompletionTime is updated even when the call is ignored. Calls at 0, 900 and
            // 1800 ms therefore report only the first, because each ignored call restarts the
            // window.
            if (lastCompletionTime != 0L && now - lastCompletionTime <= 1000 || duration <= 0) {
                Timber.w("on complete called but ignored")
            } else {
                playbackCallback?.onPlaybackEnded()
            }
            lastCompletionTime = now
        }

        /**
         * Runs when the player becomes ready and applies the position stored by play or seekTo,
         * once per media change.
         */
        private fun resumeSeekPosition() {
            if (pendingResume && seekToPosition != C.POSITION_UNSET.toLong()) {
                pendingResume = false
                val currentPosition = currentPlayer?.currentPosition
                // Seeks only when the player is not already at the target. When it already is,
                // seekToPosition stays set but pendingResume is cleared.
                if (currentPosition == null || seekToPosition != currentPosition) {
                    Timber.d("resume position: %s", seekToPosition)
                    seekTo(seekToPosition)
                    seekToPosition = C.POSITION_UNSET.toLong()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onLoadingChanged(isLoading: Boolean) {
            Timber.d("onLoadingChanged: %s", isLoading)
        }

        /**
         * Classifies the cause into a PlaybackError: 401 responses, other HTTP status codes, bad
         * content types, a certificate-date message and other network failures each get their own
         * code or flag.
         */
        override fun onPlayerError(error: PlaybackException) {
            val playbackError: PlaybackError

            val cause = error.cause
            when (cause) {
                is HttpDataSource.HttpDataSourceException -> {
                    if (cause is HttpDataSource.InvalidResponseCodeException) {
                        val extraInfo = cause.responseMessage ?: ""
                        playbackError = if (cause.responseCode == 401) {
                            PlaybackError(3, extraInfo, cause.responseCode)
                        } else {
                            PlaybackError(errorCode = 0, errorMsg = extraInfo, httpResponseCode = cause.responseCode)
                        }
                    } else if (cause is HttpDataSource.InvalidContentTypeException) {
                        playbackError = PlaybackError(2, cause.message.orEmpty())
                    } else {
                        val message = cause.message
                        playbackError = if (message != null && message.contains("ERR_CERT_DATE_INVALID")) {
                            PlaybackError(1001, message)
                        } else {
                            PlaybackError(errorCode = 0, errorMsg = message ?: "", isNetworkError = true)
                        }
                    }
                }
                else -> {
                    playbackError = PlaybackError(0, cause?.message.orEmpty())
                }
            }
            // Clearing mediaId makes isConnected false, and the analytics launched by the
            // cast-session callbacks skip their event.
            mediaId = null
            Timber.e(error)
            val duration = this@LocalPlayback.duration
            Timber.w("ExoPlayer error: what=%s", playbackError.errorMsg)
            Timber.w("current pos %s, duration %s", position, duration)
            Timber.w(playbackInfo.toString())
            // The raw ExoPlayer error is always forwarded, before the decision below on whether it
            // ends playback.
            playbackCallback?.onExoPlaybackError(error, playbackInfo)
            // Distance between position and duration. For example, a duration of 300000 and a
            // position of 299400 give 600, which is within 1000 ms, so the error counts as
            // reaching the end.
            val playbackEndDelta = max(duration, position) - min(duration, position)
            // check if we're at the end of the track
            val playbackEndHeuristic = 1 <= duration && duration <= position
            if (playbackEndHeuristic || duration > 0 && playbackEndDelta <= 1000) {
                // close enough to the end: treat the error as the end of playback
                pause()
                // Feeds a synthetic ended state through the normal handler, so the debounced
                // completion and the state callback run as on a real end.
                onPlayerStateChanged(false, Player.STATE_ENDED)
            } else {
                playbackCallback?.onPlaybackError(playbackError)
            }
        }

        /**
         * Only seek discontinuities signal the listener; other reasons, such as auto-transitions,
         * are just logged.
         */
        override fun onPositionDiscontinuity(reason: Int) {
            Timber.d("onPositionDiscontinuity")
            if (reason == Player.DISCONTINUITY_REASON_SEEK) onSeekProcessed()
        }

        /**
         * Without a registered callback, nothing happens, including the cast position bookkeeping.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            if (playbackCallback == null) {
                return
            }
            if (isPrepared()) {
                updatePositionForState(state)
            }
            when (state) {
                Player.STATE_IDLE -> {
                    Timber.d("no media")
                    playbackCallback?.onStateChanged(this@LocalPlayback.state)
                }
                Player.STATE_BUFFERING -> {
                    Timber.d("current pos: %d", position)
                    playbackCallback?.onStateChanged(this@LocalPlayback.state)
                }
                Player.STATE_READY -> {
                    // Applies any stored seek before reporting the ready state.
                    resumeSeekPosition()
                    playbackCallback?.onStateChanged(this@LocalPlayback.state)
                }
                Player.STATE_ENDED -> {
                    onPlaybackComplete()
                    playbackCallback?.onStateChanged(this@LocalPlayback.state)
                }
                else -> {
                }
            }
        }

        private fun onSeekProcessed() {
            Timber.d("onSeekProcessed")
            playbackCallback?.onPlayerReady()
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            Timber.d("onRepeatModeChanged: %s", repeatMode)
        }
    }

    /**
     * The MIME type is fixed to audio/mpeg for every item; playWhenReady is only logged.
     */
    private fun buildMediaQueueItem(
        audioItem: AudioItem,
        sourcePath: String,
        playWhenReady: Boolean
    ): MediaItem {
        Timber.d("cast player: buildMediaQueueItem, %s:", playWhenReady)
        val format = "audio/mpeg"
        return MediaItem.Builder()
            .setMediaMetadata(audioItem.toMediaItem())
            .setMediaId(audioItem.getConsumableIdText())
            .setMimeType(format)
            .setUri(sourcePath)
            .build()
    }

    /**
     * Applies the current focus state to the players. With no focus it pauses; otherwise it sets
     * the ExoPlayer's volume, to 0.2 when ducking and 1.0 otherwise.
     */
    private fun updatePlayerVolume(playWhenReady: Boolean) {
        if (audioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
            pausePlayer()
        } else {
            if (audioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
                exoPlayer.volume = 0.2f
            } else {
                exoPlayer.volume = 1.0f
            }
            // playWhenReady is restored only after an interrupted playback and only once, because
            // the flag is cleared immediately.
            if (resumeAfterFocus) {
                currentPlayer?.playWhenReady = playWhenReady
                resumeAfterFocus = false
            }
        }
    }

    /**
     * On the cast player only AUDIOFOCUS_GAIN_TRANSIENT gets through, and applyFocusState has no
     * branch for it, so only updatePlayerVolume runs. Locally every change is applied.
     */
    private fun handleFocusChange(focusChange: Int) {
        if (!isPrepared() || focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
            applyFocusState(focusChange)
            updatePlayerVolume(true)
        }
    }

    /**
     * Resolves a stream URL for the item; the cast flag is passed to the ConsumableKey so the
     * provider can return a receiver-specific URL.
     */
    private suspend fun getAudioSource(audioItem: AudioItem, isChromecast: Boolean): String {
        val consumableId = audioItem.consumableId.orEmpty()
        return if (isChromecast) {
            streamURLProvider.getStreamUrl(ConsumableKey(consumableId, true)).url
        } else {
            streamURLProvider.getStreamUrl(ConsumableKey(consumableId)).url
        }
    }

    /**
     * False when there is no player.
     */
    private val isPlayWhenReady: Boolean
        get() = currentPlayer?.playWhenReady ?: false

    /**
     * The state is reset to no focus only when abandonFocus returns AUDIOFOCUS_GAIN.
     */
    private fun giveUpAudioFocus() {
        Timber.d("giveUpAudioFocus")
        if (audioFocusHelper.abandonFocus() == AudioManager.AUDIOFOCUS_GAIN) {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK
        }
    }

    /**
     * Both transient losses drop to no focus and remember whether playback was active; a permanent
     * loss drops focus without remembering, so playback stays paused afterwards.
     */
    private fun applyFocusState(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                audioFocusState = AUDIO_NO_FOCUS_NO_DUCK
                resumeAfterFocus = isPlaying
            }
            AudioManager.AUDIOFOCUS_LOSS -> audioFocusState = AUDIO_NO_FOCUS_NO_DUCK
            AudioManager.AUDIOFOCUS_GAIN -> audioFocusState = AUDIO_FOCUSED
        }
    }

    /**
     * True when there is no player or the player is in any state other than STATE_IDLE.
     */
    private val isIdle: Boolean
        get() = !(currentPlayer?.playbackState == Player.STATE_IDLE)

    /**
     * With false, releaseResources does nothing, so the players stay alive and only stop
     * advancing.
     */
    private fun pausePlayer() {
        currentPlayer?.playWhenReady = false
        releaseResources(false)
    }

    /**
     * With true, detaches the listener from both players, releases them and clears currentPlayer;
     * neither player is recreated by this class afterwards.
     */
    private fun releaseResources(releasePlayer: Boolean) {
        Timber.d("releaseResources, releasePlayer: %s", releasePlayer)
        if (releasePlayer) {
            resumeAfterFocus = false
            released = true
            castPlayer?.removeListener(playerListener)
            castPlayer?.setSessionAvailabilityListener(null)
            castPlayer?.release()
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
            currentPlayer = null
        }
    }

    /**
     * Loads the prepared item into the current player at the given position and decides whether it
     * starts.
     */
    private fun setCurrentItem(playbackPositionMs: Long, playWhenReady: Boolean) {
        Timber.d("setCurrentItem: %s, positionMs: %d", playWhenReady, playbackPositionMs)
        if (currentPlayer === castPlayer) {
            Timber.d("is cast player")
            // On the cast player the item is loaded and focus requested only when playback should
            // start; otherwise only the seek runs, which also records cachedPosition because the
            // cast player is current.
            mediaQueueItem?.let {
                if (playWhenReady) {
                    Timber.d("cast position %s", playbackPositionMs)
                    castPlayer?.setMediaItem(it, playbackPositionMs)
                    tryToGetAudioFocus()
                }
                seekTo(playbackPositionMs)
            }
        } else {
            if (currentPlayer === exoPlayer) {
                Timber.d("is exo player")
                mediaSource?.let {
                    // The local player gets the media source at the start position and is prepared
                    // every time, and focus is requested only when playback should start.
                    exoPlayer.setMediaSource(it, playbackPositionMs)
                    exoPlayer.prepare()
                }
                if (playWhenReady) {
                    tryToGetAudioFocus()
                }
            }

            val player = currentPlayer
            // Starts playback only if it was requested and focus is held.
            val shouldPlay = player === castPlayer || playWhenReady && audioFocusState == AUDIO_FOCUSED
            player?.playWhenReady = shouldPlay
            Timber.d("playWhenReady: %s", shouldPlay)
        }
    }

    /**
     * Switches to newPlayer and carries over position and play intent. force or newAudioSource
     * makes it reload even when the player is unchanged.
     */
    private fun setCurrentPlayer(newAudioSource: Boolean, newPlayer: Player?, playbackPositionMs: Long, playWhenReady: Boolean, force: Boolean) {
        Timber.d("setCurrentPlayer newAudioSource: %s, playbackPositionMs: %s", newAudioSource, playbackPositionMs)
        if (!(force || newAudioSource)) {
            if (currentPlayer === newPlayer) {
                Timber.d("ignore setCurrentPlayer")
                return
            }
        }
        // Reports the start position to the listener unless the player is idle at position 0.
        if (isIdle || playbackPositionMs > 0) {
            playbackCallback?.onProgress(playbackPositionMs)
        }
        var playWhenReady = playWhenReady
        val previousPlayer = currentPlayer
        if (previousPlayer != null) {
            // When the caller did not ask to play and the old player has not ended, the old
            // player's play intent is inherited. Intent from a cast player carries over only when
            // the same player stays current.
            if (!(playWhenReady || previousPlayer.playbackState == Player.STATE_ENDED)) {
                playWhenReady = previousPlayer.playWhenReady
                if (previousPlayer !== exoPlayer) {
                    playWhenReady = newPlayer === previousPlayer && playWhenReady
                }
            }
            if (isPlaying) {
                pause()
            }
            // Stopping and clearing the outgoing player keeps two players from sounding at once
            // after a switch.
            if (previousPlayer !== newPlayer) {
                previousPlayer.stop()
                previousPlayer.clearMediaItems()
            }
        } else if (castPlayer != null && newPlayer === castPlayer) {
            Timber.d("cast player is active as initial player")
            val castContext = CastContext.getSharedInstance(context.applicationContext)
            val sessionManager = castContext.sessionManager
            // The existing cast session is kept and only its receiver playback is paused, so a
            // cold start on the cast player begins paused without disconnecting.
            sessionManager.currentCastSession?.remoteMediaClient?.pause()
            playbackCallback?.onPlaybackPaused()
        }
        // The new player must be current before setCurrentItem, because that method branches on
        // currentPlayer.
        currentPlayer = newPlayer
        setCurrentItem(playbackPositionMs, playWhenReady)
    }

    /**
     * Records where playback is before a player switch, for the incoming player to use.
     */
    private fun cacheCurrentPosition() {
        val currentPosition = position
        // When the player is idle and reports 0 or less, the cached position is used instead of
        // the 0; for example, after the receiver goes idle at cached 42000, 42000 is stored.
        if (!isIdle && currentPosition <= 0) {
            Timber.d("media not available use cachedPosition")
            seekToPosition = cachedPosition
        } else {
            seekToPosition = currentPosition
            cachedPosition = currentPosition
        }
        // Clears the extrapolation baseline so time spent before the switch is not added on the
        // next idle state.
        lastStateTime = -1
    }

    private fun tryToGetAudioFocus() {
        Timber.d("tryToGetAudioFocus")
        // Any result other than granted counts as no focus; ducking is never entered here.
        audioFocusState = if (audioFocusHelper.requestFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AUDIO_FOCUSED
        } else {
            AUDIO_NO_FOCUS_NO_DUCK
        }
    }

    override fun onCastSessionAvailable() {
        Timber.d("onCastSessionAvailable")
        castPlayer?.let {
            // The position is captured from the outgoing player before switching, and the
            // Chromecast connection event uses that same value.
            cacheCurrentPosition()
            val position = position
            // Switches without forcing and without starting playback; the pending play intent is
            // settled by setCurrentPlayer.
            setCurrentPlayer(false, it, position, false, false)
            // mediaId is read when the coroutine runs, so the event is skipped if an error cleared
            // it in between.
            scope.launch {
                mediaId?.let { id ->
                    audioAnalytics.trackChromecastConnectionChanged(true, position, id)
                }
            }
        }
    }

    override fun onCastSessionUnavailable() {
        Timber.d("onCastSessionUnavailable")
        cacheCurrentPosition()
        val position = position
        // Returns to the local player at the captured position, paused unless setCurrentPlayer
        // carries over the intent.
        setCurrentPlayer(false, exoPlayer, position, false, false)
        scope.launch {
            mediaId?.let { id ->
                audioAnalytics.trackChromecastConnectionChanged(false, position, id)
            }
        }
    }

    override fun addListener(callback: AudioPlayer.PlayerListener) {
        // Only one listener is kept; each call replaces the previous one.
        this.playbackCallback = callback
    }

    /**
     * True only while the cast player is the current player; most branches here use it to mean "on
     * the cast player".
     */
    override fun isPrepared(): Boolean {
        return this.currentPlayer != null && this.currentPlayer === castPlayer
    }

    /**
     * The value is applied as playback speed to both players when not on the cast player. The
     * callback receives that speed, or 1.0 on the cast player.
     */
    override fun setVolume(value: Float) {
        var playbackSpeed = value
        if (!isPrepared()) {
            Timber.d("setPlaybackSpeed %s", playbackSpeed)
            val playbackParameters = PlaybackParameters(playbackSpeed, 1.0f)
            exoPlayer.playbackParameters = playbackParameters
            castPlayer?.playbackParameters = playbackParameters
        }
        playbackSpeed = if (isPrepared()) 1.0f else playbackSpeed
        playbackCallback?.onVolumeChanged(playbackSpeed)
    }

    /**
     * Loads and optionally starts an item. The order of steps matters: speed, then focus, then
     * sources, then seek state, then the player switch, then volume.
     */
    override suspend fun play(
        playList: PlayList,
        mediaId: String,
        audioItem: AudioItem,
        playFromPosition: Long,
        chromeCast: Boolean,
        playWhenReady: Boolean
    ) {
        val url = streamURLProvider.getStreamUrl(ConsumableKey(audioItem.consumableId.orEmpty())).url

        Timber.d("play: %s", audioItem.title)
        Timber.d("stream: %s", url)
        Timber.d("playWhenReady: %s", playWhenReady)
        Timber.d("chromeCast: %s", chromeCast)
        // The saved per-item speed is applied only on API level M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val playerSpeed = audioSettingsStore.getPlaybackSpeed(consumableId = audioItem.consumableId.orEmpty())
            setVolume(playerSpeed)
        }
        // Focus is requested before wantsToPlay is computed, so a denied request turns the play
        // into a paused load.
        if (playWhenReady) tryToGetAudioFocus()
        try {
            val wantsToPlay = playWhenReady && audioFocusState == AUDIO_FOCUSED
            // Spaces are encoded as %20; for example, "a b.mp3" becomes "a%20b.mp3".
            val uri = getAudioSource(audioItem, false).replace(" ".toRegex(), "%20")
            val playFile = File(uri)
            val wasStreaming = streaming
            streaming = !playFile.isFile // could be http: of file:
            // The media counts as changed when the id differs or the source switches between file
            // and stream, even for the same id.
            val mediaChanged = !(TextUtils.equals(mediaId, this.mediaId) && wasStreaming == streaming)
            Timber.d("play from: %s, %s, isStreaming: %s", playFromPosition, uri, streaming)
            val prevPlayingMediaId = this.mediaId
            // Moving to a different item drops the cast position cache, so the old item's position
            // is not reused.
            if (prevPlayingMediaId != null && prevPlayingMediaId != mediaId) {
                cachedPosition = 0L
                Timber.d("updated chromeCastCachedPosition to %d", cachedPosition)
            }
            this.mediaId = mediaId
            playbackInfo = PlaybackMetadata(url, chromeCast, uri, mediaId, audioPlayerUserAccount.userId.orEmpty())
            mediaSource = mediaSourceProvider.getMediaSource(playFile, uri)
            val mediaUri = getAudioSource(audioItem, true)
            mediaQueueItem = buildMediaQueueItem(audioItem, mediaUri, playWhenReady)
            // A changed item re-arms the one-shot resume so the start position is applied when the
            // player becomes ready.
            if (mediaChanged) {
                pendingResume = true
                // reset seek position
                seekToPosition = playFromPosition
            }
            // The cast player is used whenever a cast session is available; otherwise the local
            // player.
            val nextPlayer = if (castPlayer != null && castPlayer.isCastSessionAvailable) castPlayer else exoPlayer
            // force is true, so the switch and reload always run, even for the same player.
            setCurrentPlayer(mediaChanged, nextPlayer, playFromPosition, wantsToPlay, true)
            updatePlayerVolume(wantsToPlay)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
    }

    /**
     * Seeks now if the player is active, or stores the position for resumeSeekPosition if it is
     * idle or absent.
     */
    override fun seekTo(position: Long) {
        // On the cast player the cache is updated first, even for a negative position that is then
        // ignored.
        if (isPrepared()) {
            cachedPosition = position
            Timber.d("updated chromeCastCachedPosition to %d", cachedPosition)
        }
        if (position < 0) {
            Timber.w("seekTo called with %s/%s", position, this.duration)
            return
        } else {
            Timber.d("seekTo called with %s/%s", position, this.duration)
        }

        var pos = position
        val player = currentPlayer
        if (player != null && player.playbackState != Player.STATE_IDLE) {
            seekToPosition = C.POSITION_UNSET.toLong()
            // Targets past a known duration are clamped; for example, a duration of 120000 and a
            // request for 130000 seek to 120000.
            if (this.duration > 0 && pos > this.duration) {
                Timber.w("seekTo pos is larger than duration")
                pos = this.duration
            }
            currentPlayer?.seekTo(pos)
        } else {
            seekToPosition = pos
            Timber.d("player not ready, cached seekTo position: %s", pos)
        }
    }

    /**
     * Resumes the current player only if focus is granted; otherwise state stays unchanged.
     */
    override fun prepare() {
        Timber.d("resumePlayback")
        tryToGetAudioFocus()

        if (audioFocusState == AUDIO_FOCUSED) {
            currentPlayer?.playWhenReady = true
        }
    }

    /**
     * Gives up focus and pauses the current player.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        giveUpAudioFocus()
        pause()
    }

    /**
     * Pauses playback.
     */
    override fun pause() {
        // Clearing the flag keeps a later focus change from restarting playback that was paused on
        // purpose.
        resumeAfterFocus = false
        pausePlayer()
    }

    /**
     * Releases both players.
     */
    override fun release() {
        // After this, currentPlayer is null and isConnected is false.
        giveUpAudioFocus()
        releaseResources(true)
    }

    init {
        // Create a player instance.
        val seekResolutionMs = TimeUnit.SECONDS.toMillis(15)
        // Passing false with the audio attributes leaves focus handling to AudioFocusHelper rather
        // than ExoPlayer.
        exoPlayer = ExoPlayer.Builder(context, AudioRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .setAudioAttributes(audioFocusHelper.audioAttributes(), false)
            .setSeekBackIncrementMs(seekResolutionMs)
            .setSeekForwardIncrementMs(seekResolutionMs)
            .build()
        // Network wake mode keeps the device and Wi-Fi awake during streamed playback.
        exoPlayer.setWakeMode(C.WAKE_MODE_NETWORK)
        exoPlayer.addListener(playerListener)
        // Lets ExoPlayer pause itself when the output becomes noisy, such as when headphones are
        // unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true)

        // If no cast context is available or creation throws, castPlayer stays null, and every
        // cast branch then falls back to the local player.
        castPlayer = try {
            CastContextHelper.getCastContext(context.applicationContext)?.let { ctx ->
                CastPlayer(ctx).apply {
                    // The cast player starts paused, is wired to the shared listener, and reports
                    // session changes back to this class.
                    playWhenReady = false
                    addListener(playerListener)
                    setSessionAvailabilityListener(this@LocalPlayback)
                }
            }
        } catch (e: RuntimeException) {
            Timber.e(e)
            null
        }
    }

    companion object {
        // audio focus states
        private const val AUDIO_NO_FOCUS_NO_DUCK = 0
        /**
         * These states are stored in audioFocusState and read by updatePlayerVolume and
         * setCurrentItem.
         */
        private const val AUDIO_NO_FOCUS_CAN_DUCK = 1
        private const val AUDIO_FOCUSED = 2
    }
}
