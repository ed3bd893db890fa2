package app.audio.di;

import app.audio.data.AudioPlaybackState;

import javax.inject.Provider;

import app.settings2.AppSettingsCache;

public final class AudioPlaybackStateFactory implements Provider<AudioPlaybackState> {
    /**
     * Playback state derives only from AppSettingsCache, through provideSettingsProvider.
     */
    public static AudioPlaybackState provide(AppSettingsCache appSettingsCache) {
        return yv.c_2.e(AppProvidesModule.INSTANCE.provideSettingsProvider(appSettingsCache));
    }
}
