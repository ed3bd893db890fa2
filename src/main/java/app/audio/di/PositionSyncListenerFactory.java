/*
 * Builds a PositionSyncListener through the AudioPlayerModule's provideAudioSnackPresenter; its
 * provide takes ten arguments, the most in this group. Five input types are ones other factories
 * here produce: PlaybackScreenChecker, PositionSyncMessages, AudioServiceHolder,
 * AudioProgressRepository and AudioMediaSessionEvents. The remaining inputs are position-and-speed
 * data, a coroutine scope, an I/O dispatcher and a playlist provider. By type,
 * AudioProgressRepository depends on ListeningRepository, which depends on ConsumableRepository.
 * get() resolves all nine providers on each call, and the static provide forwards them in order.
 */
package app.audio.di;

import app.galdemex.audioplayer.playback.AudioServiceHolder;
import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import progress.AudioProgressRepository;

import javax.inject.Provider;

import t3.AudioMediaSessionEvents;

import app.audioplayer.position.PositionAndPlaybackSpeed;

import playlist.AudioPlayListProvider;

import app.position.sync.PositionSyncListener;
import app.position.sync.PositionSyncMessages;

public final class PositionSyncListenerFactory implements Provider<PositionSyncListener> {
    private final AudioPlayerModule module;
    private final Provider<PlaybackScreenChecker> playbackScreenCheckerProvider;
    /**
     * PositionSyncMessages is the type PositionSyncMessagesFactory builds, including its int
     * positionText value.
     */
    private final Provider<PositionSyncMessages> positionSyncMessagesProvider;
    private final Provider<AudioServiceHolder> playbackProviderProvider;
    private final Provider<PositionAndPlaybackSpeed> positionAndPlaybackSpeedProvider;
    private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    /**
     * The progress repository is the type AudioProgressRepositoryFactory builds from a
     * ListeningRepository with its own scope and dispatcher.
     */
    private final Provider<AudioProgressRepository> audioProgressRepositoryProvider;
    /**
     * SleepTimerEventsFactory also takes AudioPlayListProvider.
     */
    private final Provider<AudioPlayListProvider> audioPlaylistProviderProvider;
    /**
     * AudioMediaSessionEventsFactory also takes an AudioServiceHolder and a PlaybackScreenChecker.
     * These are the same types passed directly here, so this listener can receive both directly
     * and inside the events object.
     */
    private final Provider<AudioMediaSessionEvents> audioMediaSessionEventsProvider;

    public PositionSyncListenerFactory(AudioPlayerModule module, Provider<PlaybackScreenChecker> playbackScreenCheckerProvider, Provider<PositionSyncMessages> positionSyncMessagesProvider, Provider<AudioServiceHolder> playbackProviderProvider, Provider<PositionAndPlaybackSpeed> positionAndPlaybackSpeedProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<AudioProgressRepository> audioProgressRepositoryProvider, Provider<AudioPlayListProvider> audioPlaylistProviderProvider, Provider<AudioMediaSessionEvents> audioMediaSessionEventsProvider) {
        this.module = module;
        this.playbackScreenCheckerProvider = playbackScreenCheckerProvider;
        this.positionSyncMessagesProvider = positionSyncMessagesProvider;
        this.playbackProviderProvider = playbackProviderProvider;
        this.positionAndPlaybackSpeedProvider = positionAndPlaybackSpeedProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.audioProgressRepositoryProvider = audioProgressRepositoryProvider;
        this.audioPlaylistProviderProvider = audioPlaylistProviderProvider;
        this.audioMediaSessionEventsProvider = audioMediaSessionEventsProvider;
    }

    @Override
    public PositionSyncListener get() {
        // The nine provider calls run in parameter order after the module. A throwing provider
        // stops the rest, and no listener is built.
        return provide(module, playbackScreenCheckerProvider.get(), positionSyncMessagesProvider.get(), playbackProviderProvider.get(), positionAndPlaybackSpeedProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get(), audioProgressRepositoryProvider.get(), audioPlaylistProviderProvider.get(), audioMediaSessionEventsProvider.get());
    }

    public static PositionSyncListener provide(AudioPlayerModule module, PlaybackScreenChecker playbackScreenChecker, PositionSyncMessages positionSyncMessages, AudioServiceHolder playbackProvider, PositionAndPlaybackSpeed positionAndPlaybackSpeed, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, AudioProgressRepository audioProgressRepository, AudioPlayListProvider audioPlaylistProvider, AudioMediaSessionEvents audioMediaSessionEvents) {
        // The module method is named provideAudioSnackPresenter yet returns the
        // PositionSyncListener. A null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioSnackPresenter(playbackScreenChecker, positionSyncMessages, playbackProvider, positionAndPlaybackSpeed, coroutineScope, ioDispatcher, audioProgressRepository, audioPlaylistProvider, audioMediaSessionEvents));
    }
}
