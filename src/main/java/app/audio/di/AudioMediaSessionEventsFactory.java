/*
 * Builds AudioMediaSessionEvents by feeding eight dependencies into the AudioPlayerModule's
 * provideAudioMediaSessionEvents. These are sleep timer events, a media session sender, a
 * next-book handler, a coroutine scope and dispatcher, the audio service holder, the playback
 * screen checker and the audio settings store. Five of those input types are what other factories
 * here produce: SleepTimerEventsFactory, MediaSessionSenderFactory, NextBookHandlerFactory,
 * AudioServiceHolderFactory and PlaybackScreenCheckerFactory. The result type is in turn an input
 * to PositionSyncListenerFactory.
 */
package app.audio.di;

import app.galdemex.audioplayer.playback.AudioServiceHolder;
import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import app.audio.settings.AudioSettingsStore;

import javax.inject.Provider;

import t3.AudioMediaSessionEvents;
import t3.MediaSessionSender;
import t3.NextBookHandler;

import sleeptimerevents.SleepTimerEvents;

public final class AudioMediaSessionEventsFactory implements Provider<AudioMediaSessionEvents> {
    private final AudioPlayerModule module;
    private final Provider<SleepTimerEvents> sleepTimerEventsProvider;
    private final Provider<MediaSessionSender> mediaSessionSenderProvider;
    private final Provider<NextBookHandler> nextBookHandlerProvider;
    /**
     * The scope and the I/O dispatcher are separate bindings. AudioProgressRepositoryFactory and
     * PositionSyncListenerFactory request the same pair of types.
     */
    private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    /**
     * Despite its name, this provider yields an AudioServiceHolder, the type
     * AudioServiceHolderFactory builds through providePlaybackProvider.
     */
    private final Provider<AudioServiceHolder> playbackProviderProvider;
    private final Provider<PlaybackScreenChecker> playbackScreenCheckerProvider;
    /**
     * AudioSettingsStore is the one input here that no other factory in this group takes.
     */
    private final Provider<AudioSettingsStore> audioSettingsStoreProvider;

    public AudioMediaSessionEventsFactory(AudioPlayerModule module, Provider<SleepTimerEvents> sleepTimerEventsProvider, Provider<MediaSessionSender> mediaSessionSenderProvider, Provider<NextBookHandler> nextBookHandlerProvider, Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<AudioServiceHolder> playbackProviderProvider, Provider<PlaybackScreenChecker> playbackScreenCheckerProvider, Provider<AudioSettingsStore> audioSettingsStoreProvider) {
        this.module = module;
        this.sleepTimerEventsProvider = sleepTimerEventsProvider;
        this.mediaSessionSenderProvider = mediaSessionSenderProvider;
        this.nextBookHandlerProvider = nextBookHandlerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.playbackProviderProvider = playbackProviderProvider;
        this.playbackScreenCheckerProvider = playbackScreenCheckerProvider;
        this.audioSettingsStoreProvider = audioSettingsStoreProvider;
    }

    @Override
    public AudioMediaSessionEvents get() {
        // The eight get() calls run left to right in parameter order. A provider that throws stops
        // resolution before the later providers and before the module is called.
        return provide(module, sleepTimerEventsProvider.get(), mediaSessionSenderProvider.get(), nextBookHandlerProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get(), playbackProviderProvider.get(), playbackScreenCheckerProvider.get(), audioSettingsStoreProvider.get());
    }

    public static AudioMediaSessionEvents provide(AudioPlayerModule module, SleepTimerEvents sleepTimerEvents, MediaSessionSender mediaSessionSender, NextBookHandler nextBookHandler, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, AudioServiceHolder playbackProvider, PlaybackScreenChecker playbackScreenChecker, AudioSettingsStore audioSettingsStore) {
        // Arguments are forwarded in the module method's parameter order. A null return raises
        // NullPointerException instead of being handed to PositionSyncListener or other consumers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioMediaSessionEvents(sleepTimerEvents, mediaSessionSender, nextBookHandler, coroutineScope, ioDispatcher, playbackProvider, playbackScreenChecker, audioSettingsStore));
    }
}
