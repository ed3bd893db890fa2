/*
 * Runs audio playback as a media browser service: it builds a MediaSessionCompat, a
 * PlaybackManager, a notification manager and an AudioSessionController, then routes start
 * commands, session callbacks and playback events among them. initialize() is the only place that
 * assigns audioServiceHandler and delayedStopHandler, so it must run before onStartCommand,
 * onDestroy, shutdown or the playback callbacks touch those lateinit fields. PlaybackManager gets
 * this service as its serviceCallback, so its state and metadata changes come back here and are
 * pushed on to the notification, the controller and the session. Subclasses supply the image
 * loader, notification channel and id, the activity class, the content intent and source or player
 * setup. A coroutine started by initialiseSourceDelayed initializes the source after a
 * subclass-chosen delay unless onFinish cancels it first.
 */
package app.galdemex.audioplayer.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.annotation.VisibleForTesting
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import app.audio.settings.AudioSettingsRemoteConfigProvider
import app.audio.settings.AudioSettingsStore
import app.audio.settings.PlaybackSpeedProvider
import app.audioplayer.session.AudioServiceHandler
import app.crypto.EncryptedFileStore
import app.session.LoginSession
import app.session.UserCredentialListener
import mediasource.AudioDataSourceFactoryProvider
import q3.ErrorReporter
import q3.ErrorSink
import foreground.ForegroundState
import app.galdemex.audioplayer.image.AudioImageLoader
import t3.AudioMediaSessionEvents
import t3.MediaSessionSender
import app.galdemex.audioplayer.playback.AudioNotificationManager
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.playback.LocalPlayback
import app.galdemex.audioplayer.playback.MediaMetadataManager
import app.galdemex.audioplayer.playback.PlaybackBackend
import app.galdemex.audioplayer.playback.PlaybackManager
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore
import progress.AudioProgressRepository
import app.galdemex.audioplayer.service.browser.RootAndChildrenBrowser
import playlist.AudioPlayListProvider
import offlineaudio.OfflineAudioSourceProvider
import state.PlaybackStateActions
import playerstrings.AudioPlayerStringProvider
import streamurl.StreamURLProvider
import tracking.AudioTracker
import cast.ChromeCastSessionHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.AudioAnalytics
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as the PlaybackBackend handed to PlaybackManager, the listener for MediaMetadataManager,
 * the credential listener for login changes and the ErrorSink whose report() is forwarded to the
 * error reporter.
 */
abstract class AudioService : MediaBrowserServiceCompat(),
    PlaybackBackend,
    MediaMetadataManager.Listener,
    UserCredentialListener, ErrorSink {

    companion object {
        private const val ACTION_CMD: String = "com.galdemex.audio.ACTION_CMD"
        private const val ACTION_SHUTDOWN: String = "com.galdemex.audio.ACTION_SHUTDOWN"

        private const val EXTRA_START_IN_FOREGROUND = "startForegroundService"
        private const val EXTRA_CONSUMABLE_ID = "EXTRA_CONSUMABLE_ID"
        private const val EXTRA_PLAY_WHEN_READY = "EXTRA_PLAY_WHEN_READY"
        private const val EXTRA_PLAY_FROM_BEGINNING = "EXTRA_PLAY_FROM_BEGINNING"
        private const val ACTION_SET_IN_BACKGROUND_REMOVE_NOTIFICATION =
            "ACTION_SET_IN_BACKGROUND_REMOVE_NOTIFICATION"

        /**
         * Lives in the companion, so one flag is shared by every instance in the process rather
         * than held per service object.
         */
        internal var isServiceActiveState = false

        fun setServiceActive(active: Boolean) {
            isServiceActiveState = active
        }

        /**
         * Packs only consumableId out of the ids object, together with the two playback flags,
         * under the companion's extra keys so a receiver can read them back by the same names.
         */
        @JvmStatic
        fun createPlaybackExtras(
            consumableIds: ConsumableIds2,
            playWhenReady: Boolean,
            playFromBeginning: Boolean
        ): Bundle = Bundle().apply {
            putString(EXTRA_CONSUMABLE_ID, consumableIds.consumableId)
            putBoolean(EXTRA_PLAY_WHEN_READY, playWhenReady)
            putBoolean(EXTRA_PLAY_FROM_BEGINNING, playFromBeginning)
        }
    }

    @Inject
    lateinit var mediaSourceProvider: AudioDataSourceFactoryProvider

    @Inject
    lateinit var stringResource: AudioPlayerStringProvider

    @Inject
    lateinit var playbackStateActions: PlaybackStateActions

    @Inject
    lateinit var carMode: AudioTracker

    @Inject
    lateinit var mediaSessionProvider: MediaSessionSender

    @Inject
    lateinit var audioSettingsRemoteConfigProvider: AudioSettingsRemoteConfigProvider

    @Inject
    lateinit var audioSettingsProvider: PlaybackSpeedProvider

    @Inject
    lateinit var playbackProvider: AudioServiceHolder

    /**
     * Assigned in initialize(); reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var audioServiceHandler: AudioSessionController

    /**
     * Created in initialize() with this service; shutdown() queues message 1 on it, and onStart()
     * and stopDelayedShutdown() clear its queue.
     */
    internal lateinit var delayedStopHandler: AudioServiceHandler

    var mediaSession: MediaSessionCompat? = null
        private set
    private var audioNotificationManager: AudioNotificationManager? = null

    protected val notificationManager: AudioNotificationManager?
        get() {
            return audioNotificationManager
        }

    /**
     * Holds the single pending delayed source initialization; initialiseSourceDelayed replaces it
     * and onFinish cancels it.
     */
    private var sourceInitJob: Job? = null

    @Inject
    lateinit var audioPlayListProvider: AudioPlayListProvider

    @Inject
    lateinit var dataSourceProvider: EncryptedFileStore

    @Inject
    lateinit var playbackMetadata: LiveListenersCountStore

    @Inject
    lateinit var settingsProvider: OfflineAudioSourceProvider

    @Inject
    lateinit var streamURLProvider: StreamURLProvider

    @Inject
    lateinit var foregroundState: ForegroundState

    @Inject
    lateinit var serviceJob: Job

    @Inject
    @Named("serviceScope")
    lateinit var serviceScope: CoroutineScope

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var audioMediaSessionEvents: AudioMediaSessionEvents

    @Inject
    lateinit var rootAndChildrenBrowser: RootAndChildrenBrowser

    @Inject
    lateinit var audioPlayerUserAccount: LoginSession

    @Inject
    lateinit var audioAnalytics: AudioAnalytics

    /**
     * Lazy, so the reporter is built on first use, after injection has filled the lateinit
     * dependencies it reads.
     */
    private val playerController by lazy {
        ErrorReporter(
            context = this,
            stringResource = stringResource,
            audioPlayerUserAccount = audioPlayerUserAccount,
            sessionProvider = mediaSessionProvider,
            carMode = carMode,
            playbackProvider = playbackProvider,
            coroutineScope = serviceScope
        )
    }

    /**
     * Resolves to the injected dispatcher on each read, so it is only usable once injection has
     * run.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = ioDispatcher

    protected abstract fun getPlaybackAnalyticsProvider(): AudioProgressRepository

    protected abstract fun getImageLoader(): AudioImageLoader

    protected abstract fun getChannelId(): String

    protected abstract fun getActivityClass(): Class<out Activity>

    protected abstract fun getNotificationId(): Int

    abstract fun getContentIntent(): PendingIntent

    abstract fun initializeSource()

    abstract fun initializePlayer()

    abstract suspend fun awaitSourceDelay(): Long

    /**
     * Handles the custom actions itself and returns null for them; only intents with any other
     * action go to MediaButtonReceiver, whose KeyEvent is returned. For example, ACTION_CMD with
     * CMD_NAME "CMD_PAUSE" pauses, while ACTION_CMD with any other name does nothing.
     */
    private fun parseCommand(startIntent: Intent, action: String?): KeyEvent? {
        val s = startIntent.getStringExtra("CMD_NAME")
        Timber.d("%s", s)
        when (action) {
            ACTION_SET_IN_BACKGROUND_REMOVE_NOTIFICATION -> audioServiceHandler.stopAndRelease()
            ACTION_CMD -> if ("CMD_PAUSE" == s) {
                audioServiceHandler.pause()
            }
            ACTION_SHUTDOWN -> {
                Timber.d("handle shutdown")
                when {
                    // A shutdown request is honoured only while the player is not playing;
                    // otherwise it is logged and dropped.
                    !audioServiceHandler.isPlaying2() -> shutdown()
                    else -> Timber.w("ignored shutdown, player is active")
                }
            }
            else -> return MediaButtonReceiver.handleIntent(
                mediaSession,
                startIntent
            )
        }
        return null
    }

    /**
     * The check itself lives in the controller; this method only logs when the controller reports
     * the event as invalid.
     */
    private fun dispatchToHandler(intent: Intent?, action: String?, event: KeyEvent?) {
        if (audioServiceHandler.isInvalidMediaButtonEvent(intent, action, event)) {
            Timber.i("service is inactive and had no action or key event")
        }
    }

    private fun applySessionCallback(callback: MediaSessionCompat.Callback) {
        Timber.d("setSessionCallback")
        mediaSession?.setCallback(callback)
    }

    /**
     * Builds the notification manager at most once and only when a playback manager exists, so
     * calling it again keeps the first instance.
     */
    private fun createNotificationManager(playbackManager: PlaybackManager?) {
        Timber.d("createNotificationManager")
        if (playbackManager != null && null == audioNotificationManager) {
            try {
                audioNotificationManager = AudioNotificationManager(
                    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager,
                    context = this,
                    notificationId = getNotificationId(),
                    foregroundState = foregroundState,
                    contentIntent = getContentIntent(),
                    channelId = getChannelId(),
                    scope = serviceScope
                )
            } catch (e: RemoteException) {
                // Converts a RemoteException into an unchecked failure, so service setup stops
                // instead of running without notifications.
                throw IllegalStateException("Could not create a MediaNotificationManager", e)
            }
        }
    }

    @VisibleForTesting
    protected fun createPlaybackManager(
        metadataManager: MediaMetadataManager,
        settings: AudioSettingsStore
    ): PlaybackManager {
        // Each call builds a new LocalPlayback, so a playback manager never shares its player with
        // another one. The no-argument Handler() binds to the calling thread's Looper, so this
        // must run on a thread that has one.
        return PlaybackManager(
            serviceCallback = this,
            mediaMetadataManager = metadataManager,
            playback = LocalPlayback(
                this, settings, mediaSourceProvider, audioAnalytics, serviceScope,
                streamURLProvider = streamURLProvider,
                audioPlayerUserAccount
            ),
            consumptionAudioRepository = getPlaybackAnalyticsProvider(),
            handler = Handler(),
            savePositionInterval = 15000L,
            settings = settings,
            audioMediaSessionEvents = audioMediaSessionEvents,
            audioPlayerUserAccount = audioPlayerUserAccount,
            audioAnalytics = audioAnalytics,
            rootAndChildrenBrowser = rootAndChildrenBrowser,
            errorReporter = playerController,
            playbackStateActions = playbackStateActions,
            carMode = carMode
        )
    }

    /**
     * The Chromecast session is ended only when the player reports that it is prepared; client
     * disconnect is signalled in every case.
     */
    @VisibleForTesting
    fun shutdownPlayback() {
        Timber.d("handleShutdown")
        audioServiceHandler.handleShutdown()
        if (audioServiceHandler.getPlayer()?.isPrepared() == true) {
            Timber.d("end chromecast session")
            ChromeCastSessionHelper.endSession(this)
        }
        audioMediaSessionEvents.notifyClientDisconnect()
    }

    /**
     * Order matters here: the session token is published first, the session callback is set before
     * the controller exists, delayedStopHandler is created before the controller that receives it,
     * and initialiseSourceDelayed runs last because its coroutine reads audioServiceHandler.
     */
    @VisibleForTesting
    open fun initialize() {
        Timber.d("initialize")
        val mediaSession = MediaSessionCompat(this, "AudioService")
        // Clients of the browser service connect to the session through this token.
        sessionToken = mediaSession.sessionToken

        val intent = Intent(applicationContext, getActivityClass())
        // FLAG_IMMUTABLE is added only from API 23 (M) upward, where the flag exists; older
        // versions get FLAG_UPDATE_CURRENT alone.
        val pi = PendingIntent.getActivity(
            applicationContext, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        mediaSession.setSessionActivity(pi)

        mediaSession.setPlaybackState(playbackStateActions.getPlaybackState())
        // Without these flags the session would not receive media button and transport control
        // commands.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        this.mediaSession = mediaSession
        val audioSettingsStore = AudioSettingsStore(
            this, audioSettingsRemoteConfigProvider, audioSettingsProvider
        )
        val metaManager = MediaMetadataManager(
            audioPlayListProvider, this, getImageLoader(), serviceScope
        )
        val playbackManager = createPlaybackManager(metaManager, audioSettingsStore)

        applySessionCallback(callback = playbackManager.getMediaSessionCallback())

        createNotificationManager(playbackManager)

        AudioServiceHandler(this).also {
            delayedStopHandler = it
        }
        // The notification manager passed here may be null if createNotificationManager did not
        // build one.
        audioServiceHandler = AudioSessionController(
            playbackManager,
            delayedStopHandler,
            mediaSession,
            playbackMetadata,
            audioNotificationManager,
            audioPlayListProvider
        )
        initialiseSourceDelayed()
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): BrowserRoot? {
        return rootAndChildrenBrowser.getRoot(clientPackageName, clientUid, rootHints)
            .also { Timber.d("onGetRoot, clientUid: %d", clientUid) }
    }

    override fun onLoadChildren(
        parentMediaId: String, result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        Timber.d("onLoadChildren: %s", parentMediaId)
        rootAndChildrenBrowser.onLoadChildren(parentMediaId, result)
        // Each child load is tracked together with the current car-mode state before the account
        // is validated.
        audioAnalytics.trackAndroidAutoPlaylist(parentMediaId, carMode.isCarMode())
        playerController.validateAccountAndReportError()
    }

    @VisibleForTesting
    fun stopDelayedShutdown() {
        // Passing null removes every pending message and callback, including the stop message
        // queued by shutdown().
        delayedStopHandler.removeCallbacksAndMessages(null)
        Timber.d("stoppedShutDown")
    }

    /**
     * Clears the foreground bookkeeping and moves the notification to the background before
     * stopSelf, so the service is not left marked foreground as it stops.
     */
    fun stopServiceAndRelease() {
        foregroundState.reset()
        notificationManager?.moveToBackground()
        stopSelf()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        Timber.d("metadataChanged")
        mediaSession?.setMetadata(metadata)
        notificationManager?.updateMetadata(metadata)
    }

    override val scope: CoroutineScope
        get() = serviceScope

    /**
     * The job is cancelled whether or not it is still active; the log line only marks a
     * cancellation that actually interrupts it.
     */
    override fun onFinish() {
        if (sourceInitJob?.isActive == true) {
            Timber.d("cancel auto initialiseAudioSource - play has been invoked")
        }
        sourceInitJob?.cancel()
    }

    /**
     * Root ids are re-announced to browser clients in a coroutine, with a 2000 ms wait only on
     * login. On logout the service also pauses, clears browsable content and session metadata, and
     * reports the account state.
     */
    override fun onUserCredentialChanged(loggedIn: Boolean) {
        Timber.d("onUserCredentialChanged")
        serviceScope.launch {
            if (loggedIn) delay(2000L)
            rootAndChildrenBrowser.getRootIds().forEach(::notifyChildrenChanged)
        }
        if (!loggedIn) {
            audioServiceHandler.pause()
            rootAndChildrenBrowser.clearContent()
            mediaSession?.setMetadata(null)
            playerController.validateAccountAndReportError()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Timber.i("AudioService#onCreate")
        carMode.startTracking()
    }

    /**
     * Stops tracking and playback first, clears any queued stop message, then removes the
     * notification and releases the session; cancelling the injected job comes near the end, after
     * everything that may still launch work.
     */
    override fun onDestroy() {
        carMode.stopTracking()
        audioServiceHandler.handleShutdown()
        audioServiceHandler.onDestroy()
        stopDelayedShutdown()
        notificationManager?.stopNotification()
        mediaSession?.release()
        mediaSession?.setCallback(null)
        rootAndChildrenBrowser.logout()
        serviceJob.cancel()
        Timber.i("AudioService#onDestroy")
    }

    /**
     * Returns START_STICKY, so the system may restart the service with a null intent; every intent
     * access is null-safe for that case.
     */
    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("onStartCommand")
        val action = startIntent?.action
        val event = startIntent?.let { parseCommand(it, action) }
        if (startIntent != null) {
            Timber.d("$action, $event")
        }

        // When asked to start in the foreground without loaded session metadata, it loads the
        // playlist and resets the player in a coroutine before forcing the foreground
        // notification; with metadata present it forces the foreground at once.
        if (startIntent?.getBooleanExtra(EXTRA_START_IN_FOREGROUND, false) == true) {
            Timber.i("put app in foreground")
            val mediaMetadata: MediaMetadataCompat? =
                mediaSession?.controller?.metadata
            if (mediaMetadata == null) {
                Timber.i("mediaMetadata is not loaded - load from disk")
                serviceScope.launch {
                    audioPlayListProvider.loadPlayList()
                    audioServiceHandler.resetPlayer()
                    notificationManager?.forceForeground()
                }
            } else {
                notificationManager?.forceForeground()
            }
        }
        // Start intents are passed to the controller's check only while the controller reports a
        // stopped state.
        if (audioServiceHandler.isStopped()) {
            dispatchToHandler(startIntent, action, event)
        }
        return START_STICKY
    }

    override fun onPlay() {
        mediaSession?.isActive = false
        Timber.d("onPlaybackStop")
    }

    override fun onMetadataUnavailable() {
        // A missing metadata result becomes a playback error that the controller handles like any
        // other playback failure.
        audioServiceHandler.onPlaybackError(PlaybackError(errorCode = 1))
    }

    /**
     * The notification and controller are updated before the session, so all three reflect the
     * same new state.
     */
    override fun onPlaybackStateChanged(newState: PlaybackStateCompat) {
        notificationManager?.updatePlaybackState(newState)
        audioServiceHandler.onPlaybackStateChanged(newState)
        Timber.d("state is: %d, position: %d", newState.state, newState.position)
        mediaSession?.setPlaybackState(newState)
    }

    /**
     * Pauses, then queues message 1 with zero delay instead of stopping directly; an onStart() or
     * stopDelayedShutdown() call before the handler runs removes it.
     */
    override fun shutdown() {
        audioServiceHandler.pause()
        delayedStopHandler.sendEmptyMessageDelayed(1, 0L)
    }

    /**
     * Activates the session only when it is currently inactive, and always cancels a pending
     * delayed stop so playback is not shut down right after starting.
     */
    override fun onStart() {
        Timber.d("setSessionActive")
        if (mediaSession?.isActive == false) {
            mediaSession?.isActive = true
        }
        delayedStopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Cancels any earlier pending run, so at most one delayed initialization is waiting. For
     * example, if awaitSourceDelay returns 500, the coroutine waits 500 ms and initializes the
     * source only if there is no active audio source or the player is not ready.
     */
    fun initialiseSourceDelayed() {
        Timber.d("initialiseSourceDelayed")
        sourceInitJob?.cancel()
        sourceInitJob = serviceScope.launch {
            val delay = awaitSourceDelay()
            Timber.i("wait for source, delay: %s", delay)
            delay(delay)
            // re-check if we're ready before hydrating the source
            if (!audioServiceHandler.hasActiveAudioSource() || !audioServiceHandler.isPlayerReady()) {
                Timber.i("source is not loaded - initialize")
                initializeSource()
            }
        }
    }

    /**
     * Forwards the ErrorSink report to the reporter as the no-books-in-playlist case.
     */
    override fun report() {
        playerController.reportNoBooksInPlaylist()
    }
}
