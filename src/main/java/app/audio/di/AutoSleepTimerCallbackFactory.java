/*
 * Builds a SleepTimerController.AutoSleepTimerCallback by passing AppAudioService to the
 * AudioPlayerModule's provideAudioServiceCallbacks. ErrorSinkFactory and
 * SleepTimerNotificationFactory take the same single input; they differ only in which module
 * method they call.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import app.sleeptimer.SleepTimerController;

public final class AutoSleepTimerCallbackFactory implements Provider<SleepTimerController.AutoSleepTimerCallback> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public AutoSleepTimerCallbackFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public SleepTimerController.AutoSleepTimerCallback get() {
        return provide(module, audioServiceProvider.get());
    }

    public static SleepTimerController.AutoSleepTimerCallback provide(AudioPlayerModule module, AppAudioService audioService) {
        // The nested callback type is null-checked before it is returned, and a null throws
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioServiceCallbacks(audioService));
    }
}
