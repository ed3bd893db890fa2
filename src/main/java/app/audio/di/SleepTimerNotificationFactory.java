/*
 * Builds a SleepTimerNotification by passing AppAudioService to the AudioPlayerModule's
 * provideAudioServiceWrapper. AutoSleepTimerCallbackFactory builds a different sleep-timer type
 * from the same single input.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import app.sleeptimer.SleepTimerNotification;

public final class SleepTimerNotificationFactory implements Provider<SleepTimerNotification> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public SleepTimerNotificationFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public SleepTimerNotification get() {
        return provide(module, audioServiceProvider.get());
    }

    public static SleepTimerNotification provide(AudioPlayerModule module, AppAudioService audioService) {
        // The module method's name differs from the returned type. A null raises
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioServiceWrapper(audioService));
    }
}
