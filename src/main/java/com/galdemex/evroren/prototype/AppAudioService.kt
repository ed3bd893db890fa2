/*
 * Extends the audio player service with the app's injected collaborators and fills in its hooks.
 * Injection runs in onCreate before super.onCreate and initialize, and validateBook is registered
 * last, then unregistered first in onDestroy. Playback state and metadata changes from the media
 * session go to the position tracker and the playback validator. State changes also go to the
 * sleep timer and ralbeNia, and a pause or stop asks for a consumption sync. A source comes either
 * from the book stored as in the player or from extras a client sends, and both paths end by
 * posting initialiseAudio onto delayedStopHandler.
 */
package com.galdemex.evroren.prototype

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import activebook.BookPlayingRepository
import activitynav.ActivityLauncher
import app.audio.data.AudioItemConverter
import app.audio.di2.PositionAndPeriod
import app.cdn.CdnBypassPreference
import app.consumption.sync.ConsumptionPosition
import app.consumption.sync.MetadataProvider
import app.consumption2.ConsumptionSyncScheduler
import app.evroren.AudioPlaybackValidator
import app.galdemex.audioplayer.image.AudioImageLoader
import app.galdemex.audioplayer.playback.AudioSourceInitializeRequest
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.playback.PlaybackMetadata
import app.galdemex.audioplayer.service.AudioService
import app.network2.NetworkStateCheck
import app.sleeptimer.SleepTimerController
import audioplayer.callback.PlaybackErrorListener
import coil.ImageLoader
import com.galdemex.base.consumable.FetchConsumableResourceUseCase
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.UpdatePlayWhenReadyUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import connectivity.NetworkStateMonitor
import dagger.android.HasAndroidInjector
import feature.flags.FeatureToggles
import featureflags.Flags
import kotlinx.coroutines.launch
import navigation4.FragmentNavigator
import notification.NotificationImageCallback
import notification.PrototypeNotificationImagesLoader
import progress.AudioProgressRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * The app's audio service: AudioService with the app's injected parts, the screens that show
 * playback, the live listeners session and the cover images.
 */
class AppAudioService : AudioService(),
    SleepTimerController.AutoSleepTimerCallback,
    MetadataProvider,
    NotificationImageCallback {

    companion object {
        private const val CHANNEL_ID = "audio_playback"
        private const val NOTIFICATION_ID = 412
        /**
         * Returned from awaitSourceDelay, in milliseconds.
         */
        private const val SOURCE_DELAY_MILLIS = 1000L

        /** Stops the service when no media controller is connected to ask it to shut down. */
        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, AppAudioService::class.java))
        }
    }

    /**
     * Every lateinit field below is set by the Android injector in onCreate. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookPlayingRepository: BookPlayingRepository

    @Inject
    lateinit var audioPlayerActivityProvider: ActivityLauncher

    @Inject
    lateinit var observeActiveConsumableUseCase: ObserveActiveConsumableUseCase

    @Inject
    lateinit var updatePlayWhenReadyUseCase: UpdatePlayWhenReadyUseCase

    @Inject
    lateinit var fetchConsumableResourceUseCase: FetchConsumableResourceUseCase

    @Inject
    lateinit var evroRenNavigation: FragmentNavigator

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var networkStateCheck: NetworkStateCheck

    @Inject
    lateinit var connectivityComponent: NetworkStateMonitor

    @Inject
    lateinit var autoSleepTimer: SleepTimerController

    @Inject
    lateinit var torneVanCheck: PlaybackErrorListener

    @Inject
    lateinit var consumableRepository: AudioItemConverter

    @Inject
    lateinit var ralbeNia: RalbeNiaTracker

    @Inject
    lateinit var streamURLPreferences: CdnBypassPreference

    @Inject
    lateinit var subscriptionDataProvider: FeatureToggles

    @Inject
    lateinit var consumptionSyncWorkerInvoker: ConsumptionSyncScheduler

    @Inject
    lateinit var audioProgressRepository: AudioProgressRepository

    @Inject
    lateinit var positionAndPeriod: PositionAndPeriod

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var validateBook: AudioPlaybackValidator

    /** Tags of the client screens that reported themselves visible. */
    private val visibleScreenTags = mutableSetOf<String>()

    /**
     * lazy builds the loader on first use, after injection has set imageLoader and
     * fetchConsumableResourceUseCase. The service itself is passed in two argument positions.
     */
    private val notificationImagesLoader by lazy {
        PrototypeNotificationImagesLoader(
            this, imageLoader, this, serviceScope, fetchConsumableResourceUseCase
        )
    }

    /**
     * The application must implement HasAndroidInjector, or the cast throws ClassCastException.
     */
    override fun onCreate() {
        (application as HasAndroidInjector).androidInjector().inject(this)
        super.onCreate()
        initialize()
        validateBook.register()
    }

    override fun onDestroy() {
        validateBook.unregister()
        positionAndPeriod.stopObserving()
        ralbeNia.stopRalbeNiaIfActive()
        // If nothing has used the lazy loader yet, this call creates it just to release it.
        notificationImagesLoader.release()
        // The app's own cleanup runs first, and the base service tears down last.
        super.onDestroy()
    }

    override fun getPlaybackAnalyticsProvider(): AudioProgressRepository = audioProgressRepository

    override fun getImageLoader(): AudioImageLoader = notificationImagesLoader

    override fun getChannelId(): String = CHANNEL_ID

    override fun getActivityClass(): Class<out Activity> = audioPlayerActivityProvider.getActivityClass()

    override fun getNotificationId(): Int = NOTIFICATION_ID

    override fun getContentIntent(): PendingIntent = evroRenNavigation.createSleepTimerIntent(this)

    /**
     * Loads the book kept as active in the player; it starts playing when a client marked the
     * service active before connecting.
     */
    override fun initializeSource() {
        // With no book stored in the player, the coroutine returns and no source is set up.
        serviceScope.launch {
            val ids = bookPlayingRepository.getConsumableIdsInPlayer() ?: return@launch
            initializeSource(
                AudioSourceInitializeRequest(
                    ConsumableIds2(ids.id, ids.legacyId), isServiceActiveState, false, false
                )
            )
        }
    }

    override fun initializePlayer() {
        audioServiceHandler.resetPlayer()
    }

    override suspend fun awaitSourceDelay(): Long = SOURCE_DELAY_MILLIS

    override suspend fun initializeSource(audioSourceInitializeRequest: AudioSourceInitializeRequest) {
        // For example, when B is requested while A is both active and stored, B is stored and the
        // list is reloaded. If the id is empty, or B is already active or stored, this step is
        // skipped.
        val consumableId = audioSourceInitializeRequest.getConsumableIds().consumableId
        // another book a media client asks for by its media id is made the book in the player first
        if (consumableId.isNotEmpty() && audioPlayListProvider.currentPlayList()?.getActiveItemConsumableId() != consumableId &&
            bookPlayingRepository.getConsumableIdsInPlayer()?.id != consumableId
        ) {
            // launchAudioService is false because this service already runs.
            bookPlayingRepository.setBookInPlayer(ConsumableIds(id = consumableId), DraroZo.AUDIO_BOOK, launchAudioService = false)
            // Reloads the play list so it holds the book just stored before initialiseAudio uses
            // it.
            audioPlayListProvider.loadPlayList()
        }
        initialiseAudio(audioSourceInitializeRequest)
    }

    private fun initialiseAudio(request: AudioSourceInitializeRequest) {
        // Posting runs the handler's call on that handler's thread, in order with its other posted
        // work, and not inside the calling coroutine.
        delayedStopHandler.post { audioServiceHandler.initialiseAudio(request) }
    }

    /**
     * Both must hold. A loaded source whose player is not ready yet gives false.
     */
    override suspend fun isSourceReady(): Boolean =
        audioServiceHandler.hasActiveAudioSource() && audioServiceHandler.isPlayerReady()

    /**
     * False both when there is no player and when it is not connected.
     */
    override val isPrepared: Boolean
        get() = audioServiceHandler.getPlayer()?.isConnected == true

    /**
     * With no player the position is 0.
     */
    override suspend fun getPosition(): Int = (audioServiceHandler.getPlayer()?.position ?: 0L).toInt()

    override fun onError(e: Exception, metadata: PlaybackMetadata?) {
        Timber.e(e, "playback error, %s", metadata)
        // The error is always logged, but it is reported to torneVanCheck only while a play list
        // has an active item.
        val consumableId = audioPlayListProvider.currentPlayList()?.getActiveItemConsumableId() ?: return
        torneVanCheck.onPlaybackError(ConsumableIds(id = consumableId), null)
    }

    /** CUSTOM_ACTION_SET_AUDIO_SOURCE carries the extras that createPlaybackExtras writes. */
    override fun onExtrasUpdated(extras: Bundle) {
        // Extras without a consumable id are ignored. Both flags default to false when absent.
        val consumableId = extras.getString("EXTRA_CONSUMABLE_ID") ?: return
        serviceScope.launch {
            // another book set in the player: its play list replaces the one in memory first
            if (audioPlayListProvider.currentPlayList()?.getActiveItemConsumableId() != consumableId) audioPlayListProvider.loadPlayList()
            initialiseAudio(
                AudioSourceInitializeRequest(
                    ConsumableIds2(consumableId),
                    extras.getBoolean("EXTRA_PLAY_WHEN_READY", false),
                    extras.getBoolean("EXTRA_PLAY_FROM_BEGINNING", false),
                    true
                )
            )
        }
    }

    /** CUSTOM_ACTION_FETCH_LATEST_POSITION: the player's retry of a failed position sync. */
    override fun onStop() {
        positionAndPeriod.fetchLatestPosition(isRetry = true)
    }

    override fun onPause() {
        val consumableId = audioPlayListProvider.currentPlayList()?.getActiveItemConsumableId() ?: return
        // Runs in serviceScope. With no active item, nothing is updated.
        serviceScope.launch { updatePlayWhenReadyUseCase(consumableId) }
    }

    override fun onResume() {
        // While the session is null nothing happens.
        mediaSession?.isActive = true
    }

    override fun onPrepare() {
        initialiseSourceDelayed()
    }

    override fun onPlayingChanged(playWhenReady: Boolean, playerScreenTag: String) {
        // A set holds each tag once, so a tag reported playing twice is removed by a single false.
        // For example, with A and B present, A going false leaves B, and the timer still hears
        // foreground.
        if (playWhenReady) visibleScreenTags.add(playerScreenTag) else visibleScreenTags.remove(playerScreenTag)
        autoSleepTimer.onForegroundChanged(visibleScreenTags.isNotEmpty())
    }

    override fun isActiveScreen(playerScreenTag: String): Boolean = playerScreenTag in visibleScreenTags

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        positionAndPeriod.onMetadataChanged(metadata)
        validateBook.updateMetadata(metadata)
    }

    override fun onPlaybackStateChanged(newState: PlaybackStateCompat) {
        super.onPlaybackStateChanged(newState)
        positionAndPeriod.onPlaybackStateChanged(newState)
        validateBook.onPlaybackStateChanged(newState)
        // The sleep timer learns only whether the state is STATE_PLAYING, so paused, buffering and
        // stopped all count as not playing.
        autoSleepTimer.onPlaybackStateChanged(newState.state == PlaybackStateCompat.STATE_PLAYING)
        ralbeNia.onPlaybackStateChanged(newState, audioPlayListProvider.currentPlayList(), true)
        // the listening period that a pause or stop ended is uploaded by the consumption worker
        if (newState.state == PlaybackStateCompat.STATE_PAUSED || newState.state == PlaybackStateCompat.STATE_STOPPED) {
            consumptionSyncWorkerInvoker.requestSync()
        }
    }

    /** Restarts the live listeners session after a connection error. */
    fun refreshRalbeNia() {
        // Stopping first lets onPlaybackReady start again from no session, using the player's
        // current state and play list.
        ralbeNia.stopRalbeNiaIfActive()
        ralbeNia.onPlaybackReady(
            audioServiceHandler.isPlaying2(),
            audioServiceHandler.isPlayerReady(),
            audioPlayListProvider.currentPlayList(),
            true
        )
    }

    /** The sleep timer's notification is posted only while nothing shows the player. */
    override fun shouldAutoSleep(): Boolean = visibleScreenTags.isEmpty()

    override val consumptionPosition: ConsumptionPosition
        get() {
            // With no player the position is -1 and the percent 0.
            val player = audioServiceHandler.getPlayer() ?: return ConsumptionPosition(-1, 0.0)
            // A zero or negative duration gives 0 percent, never an infinite or NaN value. For
            // example, position 30000 of 120000 gives 25.0.
            val percent = if (player.duration > 0) player.position * 100.0 / player.duration else 0.0
            // Positions are sent in microseconds.
            return ConsumptionPosition(player.position * 1000, percent)
        }

    override val isValraNix: Boolean
        get() = bookPlayingRepository.isAudioSessionStored()

    override fun setNotificationImage(notificationImage: Bitmap?, playbackIds: ConsumableIds2) {
        // A null bitmap leaves the current artwork as it is.
        notificationImage?.let { audioServiceHandler.updateArtwork(it, playbackIds) }
    }

    override fun setLockScreenImage(lockScreenImage: Bitmap?, playbackIds: ConsumableIds2) {
        // A null bitmap leaves the lock-screen background as it is.
        lockScreenImage?.let { audioServiceHandler.updateBackgroundArtwork(it, playbackIds) }
    }
}
