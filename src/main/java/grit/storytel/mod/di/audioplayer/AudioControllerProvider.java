/*
 * Supplies an AudioDataSourceFactoryProvider from feature flags, an ExtractorProvider and an
 * AudioDownloadSourceFactory by calling provideAudioDataSourceFactoryProvider on the held
 * AudioPlayerModule. get resolves the three providers and passes them to the static factory, which
 * null-checks the result.
 */
package grit.storytel.mod.di.audioplayer;

import app.audio.download.AudioDownloadSourceFactory;

import datasource.AudioDataSourceFactoryProvider;

import player.extractor.ExtractorProvider;

import featureflags.Flags;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioControllerProvider implements Provider<AudioDataSourceFactoryProvider> {
  private final AudioPlayerModule module;

  private final Provider<Flags> featureFlagsProvider;

  /**
   * Holds the ExtractorProvider source, which becomes the module method's second argument.
   */
  private final Provider<ExtractorProvider> audioCryptoDataSourceFactoryProvider;

  /**
   * Holds the AudioDownloadSourceFactory source, which becomes the module method's third argument.
   */
  private final Provider<AudioDownloadSourceFactory> audioBookRepositoryProvider;

  public AudioControllerProvider(AudioPlayerModule module,
      Provider<Flags> featureFlagsProvider,
      Provider<ExtractorProvider> audioCryptoDataSourceFactoryProvider,
      Provider<AudioDownloadSourceFactory> audioBookRepositoryProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
    this.audioCryptoDataSourceFactoryProvider = audioCryptoDataSourceFactoryProvider;
    this.audioBookRepositoryProvider = audioBookRepositoryProvider;
  }

  @Override
  public AudioDataSourceFactoryProvider get() {
    return provideAudioController(module, featureFlagsProvider.get(), audioCryptoDataSourceFactoryProvider.get(), audioBookRepositoryProvider.get());
  }

  public static AudioDataSourceFactoryProvider provideAudioController(AudioPlayerModule instance,
      Flags featureFlags, ExtractorProvider audioCryptoDataSourceFactory,
      AudioDownloadSourceFactory audioBookRepository) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDataSourceFactoryProvider(featureFlags, audioCryptoDataSourceFactory, audioBookRepository));
  }
}
