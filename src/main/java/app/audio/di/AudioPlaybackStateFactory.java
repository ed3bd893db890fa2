/*
 * Builds AudioPlaybackState from an AppSettingsCache via AppProvidesModule.INSTANCE, so no module
 * instance is stored. RalbeNiaListenerFactory and RalbeNiaManagerFactory both take this type as
 * input.
 */
package app.audio.di;

import app.audio.data.AudioPlaybackState;

import javax.inject.Provider;

import app.settings2.AppSettingsCache;

public final class AudioPlaybackStateFactory implements Provider<AudioPlaybackState> {
    private final Provider<AppSettingsCache> appSettingsCacheProvider;

    public AudioPlaybackStateFactory(Provider<AppSettingsCache> appSettingsCacheProvider) {
        this.appSettingsCacheProvider = appSettingsCacheProvider;
    }

    @Override
    public AudioPlaybackState get() {
        return provide(appSettingsCacheProvider.get());
    }

    public static AudioPlaybackState provide(AppSettingsCache appSettingsCache) {
        // INSTANCE is a static field, so every call goes to the same module object.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAudioPlaybackState(appSettingsCache));
    }
}
