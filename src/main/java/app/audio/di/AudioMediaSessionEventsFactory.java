package app.audio.di;

import app.galdemex.audioplayer.playback.AudioServiceHolder;
import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import app.audio.settings.AudioSettingsStore;

import javax.inject.Provider;

import t3.AudioMediaSessionEvents;
import t3.MediaSessionSender;
import mediasession.NextBookHandler;

import sleeptimerevents.SleepTimerEvents;

public final class AudioMediaSessionEventsFactory implements Provider<AudioMediaSessionEvents> {
    /**
     * Consumes the outputs of SleepTimerEventsFactory, MediaSessionSenderFactory,
     * NextBookHandlerFactory, AudioServiceHolderFactory and PlaybackScreenCheckerFactory, so those
     * must be available first. PositionSyncListenerFactory then takes its result as an input.
     */
    public static AudioMediaSessionEvents provide(AudioPlayerModule module, SleepTimerEvents sleepTimerEvents, MediaSessionSender mediaSessionSender, NextBookHandler nextBookHandler, kotlinx.coroutines.m0_2 coroutineScope, kotlinx.coroutines.j0_2 ioDispatcher, AudioServiceHolder playbackProvider, PlaybackScreenChecker playbackScreenChecker, AudioSettingsStore audioSettingsStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioMediaSessionEvents(sleepTimerEvents, mediaSessionSender, nextBookHandler, coroutineScope, ioDispatcher, playbackProvider, playbackScreenChecker, audioSettingsStore));
    }
}
