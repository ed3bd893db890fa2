package app.audio.di;

import app.audio.data.AudioPlaybackState;

import javax.inject.Provider;

import app.settings2.AppSettingsCache;

public final class AudioPlaybackStateFactory implements Provider<AudioPlaybackState> {
    /**
     * Playback state derives only from AppSettingsCache, through provideSettingsProvider.
     */
    public static AudioPlaybackState provide(AppSettingsCache appSettingsCache) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideSettingsProvider(appSettingsCache));
    }
}
