/*
 * Builds a MetadataProvider by passing AppAudioService to the AudioPlayerModule's
 * provideUserIdSource. FragmentMetadataProviderFactory yields the same type from a Fragment and an
 * ActiveBookRepository through EpubReaderModule.INSTANCE.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import app.consumption.sync.MetadataProvider;

import javax.inject.Provider;

public final class AudioMetadataProviderFactory implements Provider<MetadataProvider> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public AudioMetadataProviderFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public MetadataProvider get() {
        return provide(module, audioServiceProvider.get());
    }

    public static MetadataProvider provide(AudioPlayerModule module, AppAudioService audioService) {
        // The module method's name differs from the returned type. The result is whatever
        // provideUserIdSource returns, null-checked.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserIdSource(audioService));
    }
}
