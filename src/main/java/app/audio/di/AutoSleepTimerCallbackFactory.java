package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import javax.inject.Provider;

import sleeptimer.AutoSleepTimer;

public final class AutoSleepTimerCallbackFactory implements Provider<AutoSleepTimer.AutoSleepTimerCallback> {
    /**
     * The sleep-timer callback is whatever provideAudioServiceCallbacks builds around the given
     * AppAudioService.
     */
    public static AutoSleepTimer.AutoSleepTimerCallback provide(AudioPlayerModule module, AppAudioService audioService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioServiceCallbacks(audioService));
    }
}
