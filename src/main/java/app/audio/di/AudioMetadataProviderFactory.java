package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import app.consumption.sync.MetadataProvider;

import javax.inject.Provider;

public final class AudioMetadataProviderFactory implements Provider<MetadataProvider> {
    /**
     * This MetadataProvider derives from AppAudioService. FragmentMetadataProviderFactory builds
     * one from a Fragment instead.
     */
    public static MetadataProvider provide(AudioPlayerModule module, AppAudioService audioService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserIdSource(audioService));
    }
}
