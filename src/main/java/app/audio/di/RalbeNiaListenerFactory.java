/*
 * Builds a RalbeNiaManager.RalbeNiaListener through the AudioPlayerModule's
 * provideEvroRenCallback. Its inputs are AppAudioService, PlayerAnalytics, a
 * LiveListenersCountStore, a coroutine scope, an android Handler, an ActivityLauncher and
 * AudioPlaybackState. Five of these seven are types other factories here build:
 * PlayerAnalyticsFactory, MetadataFactory, HandlerFactory, ActivityLauncherFactory and
 * AudioPlaybackStateFactory. get() resolves the seven providers on each call and passes them with
 * the module to the static provide.
 */
package app.audio.di;

import activitynav.ActivityLauncher;

import android.os.Handler;

import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;

import app.audio.data.AudioPlaybackState;

import com.galdemex.evroren.prototype.AppAudioService;

import app.ralbenia.RalbeNiaManager;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class RalbeNiaListenerFactory implements Provider<RalbeNiaManager.RalbeNiaListener> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;
    private final Provider<PlayerAnalytics> playerAnalyticsProvider;
    /**
     * The store type comes from MetadataFactory, which builds it from the module with no inputs.
     */
    private final Provider<LiveListenersCountStore> liveListenersCountStoreProvider;
    private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    /**
     * The Handler type comes from HandlerFactory's provideHandler, on the same AudioPlayerModule
     * type.
     */
    private final Provider<Handler> handlerProvider;
    private final Provider<ActivityLauncher> activityLauncherProvider;
    private final Provider<AudioPlaybackState> audioPlaybackStateProvider;

    public RalbeNiaListenerFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider, Provider<PlayerAnalytics> playerAnalyticsProvider, Provider<LiveListenersCountStore> liveListenersCountStoreProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<Handler> handlerProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<AudioPlaybackState> audioPlaybackStateProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
        this.playerAnalyticsProvider = playerAnalyticsProvider;
        this.liveListenersCountStoreProvider = liveListenersCountStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.handlerProvider = handlerProvider;
        this.activityLauncherProvider = activityLauncherProvider;
        this.audioPlaybackStateProvider = audioPlaybackStateProvider;
    }

    @Override
    public RalbeNiaManager.RalbeNiaListener get() {
        // Providers are resolved left to right. A failure in any one stops construction before the
        // module method runs.
        return provide(module, audioServiceProvider.get(), playerAnalyticsProvider.get(), liveListenersCountStoreProvider.get(), coroutineScopeProvider.get(), handlerProvider.get(), activityLauncherProvider.get(), audioPlaybackStateProvider.get());
    }

    /**
     * Depends on ActivityLauncher and AudioPlaybackState, both built by other factories here.
     * RalbeNiaManagerFactory consumes the listener produced here, so this one must be
     * provided first.
     */
    public static RalbeNiaManager.RalbeNiaListener provide(AudioPlayerModule module, AppAudioService audioService, PlayerAnalytics playerAnalytics, LiveListenersCountStore liveListenersCountStore, kotlinx.coroutines.CoroutineScope coroutineScope, Handler handler, ActivityLauncher activityLauncher, AudioPlaybackState audioPlaybackState) {
        // A null from provideEvroRenCallback raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEvroRenCallback(audioService, playerAnalytics, liveListenersCountStore, coroutineScope, handler, activityLauncher, audioPlaybackState));
    }
}
