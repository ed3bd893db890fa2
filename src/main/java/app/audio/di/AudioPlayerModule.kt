/*
 * Dagger module that wires the audio player's dependencies around one AppAudioService instance.
 * Some bindings return that service directly under another interface, and others wrap it, such as
 * AudioServiceHolder, PlaybackScreenChecker, MediaSessionSender and SleepTimerNotification.
 * Progress flows from AppAudioProgressSource into AudioProgressRepository, which feeds both
 * AudioPositionSyncListener and PlaybackSetup. Those two also share AudioMediaSessionEvents, which
 * in turn depends on the sleep timer, next-book and media session bindings. No method here has a
 * scope annotation, so Dagger calls a provider again for each request rather than reusing its
 * result.
 */
package app.audio.di

import app.consumption.sync.AccountInfo2
import app.consumption.sync.MetadataProvider
import activitynav.ActivityLauncher
import analytics3.PlayerAnalytics
import android.content.SharedPreferences
import android.os.Handler
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.PlaybackScreenChecker
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment
import app.audio.ListeningRepository
import app.tornevan.TorneVanReporter
import com.galdemex.evroren.nextbook.NextBookHandler
import com.galdemex.evroren.prototype.AppAudioProgressSource
import com.galdemex.evroren.prototype.AudioServiceRalbeNiaCallback
import com.galdemex.evroren.prototype.AppAudioService
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.util.user.UserSession
import app.ralbenia.RalbeNiaManager
import app.ralbenia.RalbeNiaManager.RalbeNiaListener
import connectivity.NetworkStateMonitor
import app.consumable.ConsumablePositionStorage
import consumption.ConsumptionFlags
import dagger.Module
import dagger.Provides
import app.consumable4.ConsumableDownloadManager
import q3.ErrorSink
import featureflags.Flags
import grit.galdemex.mod.di.audioplayer.AppUserSession
import grit.galdemex.mod.preference.AppAccountInfo
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import t3.AudioMediaSessionEvents
import t3.MediaSessionSender
import playback.AudioAnalytics
import audioplayer.callback.PlaybackErrorListener
import app.audioplayer.position.PositionAndPlaybackSpeed
import playlist.AudioPlayListProvider
import playlist.AudioPlayListRepository
import app.position.AudioPlayerEvents
import app.position.BookmarkPositionRepository
import app.position.sync.AudioPositionSyncListener
import app.position.sync.PositionSyncListener
import app.position.sync.PositionSyncMessages
import app.audio.data.AudioPlaybackState
import app.audio.data.TimeFormatter
import progress.AudioProgressRepository
import app.network.ServerErrorChecker
import app.session.LoginSession
import app.session.UserCredentialListener
import app.audio.settings.AudioSettingsStore
import app.audio.di2.PlaybackSetup
import app.sleeptimer.SleepTimerAnalytics
import app.sleeptimer.SleepTimerController.AutoSleepTimerCallback
import app.sleeptimer.SleepTimerNotification
import consumable3.ConsumableRepository
import sleeptimerevents.SleepTimerEvents
import tracking.AudioTracker
import app.wiring.AppEvroRenAnalytics
import app.wiring.AudioNextBookHandler
import app.wiring.CdnPlaybackErrorReporter
import app.wiring.LocalNotificationNavigator

/**
 * Groups every provider for the player graph, and FlagCheck adapts Flags to ConsumptionFlags.
 */
@Module
class AudioPlayerModule {

    /**
     * The constructor takes the download manager last, after flags and the user session, so its
     * order differs from the parameter list.
     */
    @Provides
    fun provideAudioAnalytics(
        analyticsService: AnalyticsService,
        consumableRepository: ConsumableDownloadManager,
        flags: Flags,
        userPref: UserSession,
    ): AudioAnalytics =
        AppEvroRenAnalytics(analyticsService, flags, userPref, consumableRepository)

    /**
     * Binds ListeningRepository to AppAudioProgressSource and passes the six dependencies in the
     * same order as they are declared.
     */
    @Provides
    fun provideAudioProgressDataSource(
        bookmarkPositionRepository: BookmarkPositionRepository,
        storage: ConsumableRepository,
        positionFormatter: TimeFormatter,
        consumablePositionStorage: ConsumablePositionStorage,
        userPref: UserSession,
        observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    ): ListeningRepository =
        AppAudioProgressSource(
            bookmarkPositionRepository,
            storage,
            positionFormatter,
            consumablePositionStorage,
            userPref,
            observeActiveConsumableUseCase
        )

    /**
     * Two NextBookHandler types are in play. The fully qualified t3 one is returned here
     * and wraps the imported evroren handler, which is why the qualified name cannot be
     * shortened.
     */
    @Provides
    fun provideNextBookHandler(nextBookHandler: NextBookHandler): t3.NextBookHandler =
        AudioNextBookHandler(nextBookHandler)

    /**
     * The user id is read once when this method runs, and a null id is replaced by an empty
     * string, so the repository always receives a non-null String. The service scope and IO
     * dispatcher are passed on for the repository's background work.
     */
    @Provides
    fun provideAudioProgressRepository(
        audioProgressDataSource: ListeningRepository,
        accountInfo: AccountInfo2,
        @Named("serviceScope") coroutineScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): AudioProgressRepository =
        AudioProgressRepository(
            accountInfo.userId ?: "",
            audioProgressDataSource,
            coroutineScope,
            ioDispatcher
        )

    /**
     * The listener passed in is built by provideEvroRenCallback and is the service-backed
     * AudioServiceRalbeNiaCallback.
     */
    @Provides
    fun provideEvroRenController(
        callback: RalbeNiaListener,
        flags: Flags,
        settings: AudioPlaybackState,
        analyticsService: PlayerAnalytics,
    ): RalbeNiaManager = RalbeNiaManager(
        callback,
        flags,
        settings,
        analyticsService
    )

    /**
     * Returns the service object itself, with no wrapper, so sleep timer callbacks reach
     * AppAudioService directly.
     */
    @Provides
    fun provideAudioServiceCallbacks(service: AppAudioService): AutoSleepTimerCallback = service

    /**
     * Errors reported to ErrorSink land on the same service instance.
     */
    @Provides
    fun provideAudioServiceHandle(service: AppAudioService): ErrorSink = service

    /**
     * The listener given here comes from provideUserCredentialListener, so AppUserSession reports
     * credential events back to the service.
     */
    @Provides
    fun provideAudioUserCredentials(
        appAccountInfo: AppAccountInfo,
        sharedPreferences: SharedPreferences,
        userCredentialListener: UserCredentialListener
    ): LoginSession =
        AppUserSession(
            appAccountInfo,
            sharedPreferences,
            userCredentialListener
        )

    /**
     * The service itself acts as the credential listener and closes the loop with AppUserSession.
     */
    @Provides
    fun provideUserCredentialListener(service: AppAudioService): UserCredentialListener = service

    /**
     * Builds the foreground check from the service and two screen identifiers.
     */
    @Provides
    fun provideAppInForeground(service: AppAudioService): PlaybackScreenChecker {
        // The identifiers are the literal "MINI_PLAYER" and the full screen player fragment's TAG.
        return PlaybackScreenChecker(
            service,
            arrayOf("MINI_PLAYER", FullScreenPlayerFragment.TAG)
        )
    }

    /**
     * Combines the service with the analytics built by provideAudioAnalytics.
     */
    @Provides
    fun provideAudioTracker(
        service: AppAudioService,
        audioAnalytics: AudioAnalytics
    ): AudioTracker {
        return AudioTracker(service, audioAnalytics)
    }

    /**
     * Wires the position sync listener from the foreground check, snack messages, playback holder,
     * progress repository and playlist provider.
     */
    @Provides
    fun provideAudioSnackPresenter(
        appInForeground: PlaybackScreenChecker,
        positionSnackMessage: PositionSyncMessages,
        playbackProvider: AudioServiceHolder,
        positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
        @Named("serviceScope") serviceScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        consumptionAudioRepository: AudioProgressRepository,
        audioPlayListProvider: AudioPlayListProvider,
        audioMediaSessionEvents: AudioMediaSessionEvents,
    ): PositionSyncListener {
        // The media session events, which are declared last, are passed second, so the constructor
        // order differs from the parameter order.
        return AudioPositionSyncListener(
            appInForeground,
            audioMediaSessionEvents,
            positionSnackMessage,
            playbackProvider,
            positionAndPlaybackSpeed,
            serviceScope,
            ioDispatcher,
            consumptionAudioRepository,
            audioPlayListProvider
        )
    }

    /**
     * Exposes PlaybackSetup as AudioPlayerEvents, sharing the progress repository and media
     * session events with the position sync listener.
     */
    @Provides
    fun provideAudioPlayerEvents(
        playbackProvider: AudioServiceHolder,
        appInForeground: PlaybackScreenChecker,
        audioPlayListRepository: AudioPlayListRepository,
        audioProgressRepository: AudioProgressRepository,
        audioMediaSessionEvents: AudioMediaSessionEvents,
    ): AudioPlayerEvents {
        return PlaybackSetup(
            playbackProvider,
            appInForeground,
            audioPlayListRepository,
            audioProgressRepository,
            audioMediaSessionEvents
        )
    }

    /**
     * Needs no dependencies, and each request creates a new LocalNotificationNavigator.
     */
    @Provides
    fun provideActivityProvider(): ActivityLauncher = LocalNotificationNavigator()

    /**
     * Wraps the service so that consumers depend on AudioServiceHolder rather than on
     * AppAudioService itself.
     */
    @Provides
    fun providePlaybackProvider(service: AppAudioService): AudioServiceHolder {
        return AudioServiceHolder(
            service
        )
    }

    /**
     * Builds the RalbeNiaListener that provideEvroRenController receives, using the service,
     * player analytics, live listener store, service scope, main Handler and activity launcher.
     */
    @Provides
    fun provideEvroRenCallback(
        service: AppAudioService,
        analyticsService: PlayerAnalytics,
        liveListenersPlaybackMetadata: LiveListenersCountStore,
        @Named("serviceScope") serviceScope: CoroutineScope,
        handler: Handler,
        activityProvider: ActivityLauncher,
        evroRenPreferenceSettings: AudioPlaybackState,
    ): RalbeNiaListener {
        // Because the providers are unscoped, the LiveListenersCountStore passed here is a fresh
        // instance from provideLiveListenersMetadata.
        return AudioServiceRalbeNiaCallback(
            service,
            analyticsService,
            liveListenersPlaybackMetadata,
            serviceScope,
            handler,
            activityProvider,
            evroRenPreferenceSettings
        )
    }

    /**
     * Pulls in the sleep timer events, the t3 next-book handler from provideNextBookHandler and
     * the sender from provideMediaSessionProvider.
     */
    @Provides
    fun provideAudioMediaSessionEvents(
        sleepTimerEvents: SleepTimerEvents,
        mediaSessionProvider: MediaSessionSender,
        nextBookHandler: t3.NextBookHandler,
        @Named("serviceScope") scope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        playbackProvider: AudioServiceHolder,
        appInForeground: PlaybackScreenChecker,
        settingsStore: AudioSettingsStore
    ): AudioMediaSessionEvents {
        // The sender is passed before the sleep timer events, the reverse of the parameter order.
        return AudioMediaSessionEvents(
            mediaSessionProvider,
            sleepTimerEvents,
            nextBookHandler,
            scope,
            ioDispatcher,
            playbackProvider,
            appInForeground,
            settingsStore
        )
    }

    /**
     * Creates a new empty store for each request, so separate injection points do not share one
     * store through this method.
     */
    @Provides
    fun provideLiveListenersMetadata(): LiveListenersCountStore = LiveListenersCountStore()

    /**
     * Sleep timer events are reported through SleepTimerAnalytics, which runs in the service scope
     * and reads the playlist provider.
     */
    @Provides
    fun provideSleepTimerEvents(
        @Named("serviceScope") scope: CoroutineScope,
        analytics: PlayerAnalytics,
        audioPlayListProvider: AudioPlayListProvider
    ): SleepTimerEvents =
        SleepTimerAnalytics(scope, analytics, audioPlayListProvider)

    /**
     * The long snackbar duration is a named Int supplied elsewhere in the graph, and the
     * connectivity monitor and time formatter are passed with it.
     */
    @Provides
    fun provideSnackMessage(
        connectivityComponent: NetworkStateMonitor,
        @Named("snackbarLongDuration") snackBarLongDuration: Int,
        positionFormatter: TimeFormatter
    ): PositionSyncMessages {
        return PositionSyncMessages(
            connectivityComponent,
            snackBarLongDuration,
            positionFormatter
        )
    }

    /**
     * A Handler built with no arguments attaches to the Looper of the thread that runs this
     * method, so that thread must have a Looper.
     */
    @Provides
    fun provideHandler(): Handler = Handler()

    /**
     * Sleep timer notifications are built directly around the service.
     */
    @Provides
    fun provideAudioServiceWrapper(service: AppAudioService): SleepTimerNotification =
        SleepTimerNotification(service)

    /**
     * Playback errors go to CdnPlaybackErrorReporter, which combines the reporter with the server
     * error checker.
     */
    @Provides
    fun provideTorneVanHandler(
        torneVanAnalytics: TorneVanReporter,
        torneVanChecker: ServerErrorChecker
    ): PlaybackErrorListener = CdnPlaybackErrorReporter(torneVanAnalytics, torneVanChecker)

    /**
     * Adapts Flags through the private FlagCheck class below.
     */
    @Provides
    fun provideAutoPlayFlag(flags: Flags): ConsumptionFlags = FlagCheck(flags)

    /**
     * The service also supplies the metadata for MetadataProvider.
     */
    @Provides
    fun provideUserIdSource(service: AppAudioService): MetadataProvider = service

    /**
     * Wraps the service in a new MediaSessionSender, which AudioMediaSessionEvents receives.
     */
    @Provides
    fun provideMediaSessionProvider(service: AppAudioService): MediaSessionSender =
        MediaSessionSender(service)

    // Forwards the consumption flag to the feature flags.
    private class FlagCheck(private val flags: Flags) : ConsumptionFlags {
        // Reads the flag on every call rather than caching it, so a change in Flags shows up on
        // the next check.
        override fun isEndPeriodMovingBackwards(): Boolean {
            return flags.isEndPeriodMovingBackwards()
        }
    }
}
