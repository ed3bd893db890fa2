/*
 * Supplies an AudioDownloadSourceFactory through the module's
 * provideDownloadCacheAndDataSourceFactory. That method takes a Context plus five collaborators: a
 * FileProvider2, an ExtractorProvider, a DownloadSourceFactory, a DownloadDataSourceProvider and
 * an AudioStream. get resolves each from its own provider in that order and forwards them to the
 * static factory, which null-checks the module's result. The static factory allows the same
 * construction to run without Provider wrappers.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.audio.download.AudioDownloadSourceFactory;

import audiostream.AudioStream;

import app.download3.DownloadDataSourceProvider;
import app.download3.DownloadSourceFactory;

import player.extractor.ExtractorProvider;

import storage.FileProvider2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioNotificationProvider implements Provider<AudioDownloadSourceFactory> {
  private final AudioPlayerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Source of the FileProvider2, which becomes the module method's second argument.
   */
  private final Provider<FileProvider2> audioDataSourceFactoryProvider;

  private final Provider<ExtractorProvider> extractorProvider;

  private final Provider<DownloadSourceFactory> dataSourceFactoryProvider;

  /**
   * Source of the DownloadDataSourceProvider, which becomes the module method's fifth argument.
   */
  private final Provider<DownloadDataSourceProvider> audioDownloadCacheProvider;

  private final Provider<AudioStream> audioStreamProvider;

  public AudioNotificationProvider(AudioPlayerModule module, Provider<Context> contextProvider,
      Provider<FileProvider2> audioDataSourceFactoryProvider,
      Provider<ExtractorProvider> extractorProvider,
      Provider<DownloadSourceFactory> dataSourceFactoryProvider,
      Provider<DownloadDataSourceProvider> audioDownloadCacheProvider,
      Provider<AudioStream> audioStreamProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioDataSourceFactoryProvider = audioDataSourceFactoryProvider;
    this.extractorProvider = extractorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.audioDownloadCacheProvider = audioDownloadCacheProvider;
    this.audioStreamProvider = audioStreamProvider;
  }

  @Override
  public AudioDownloadSourceFactory get() {
    // All six providers are unwrapped on every call, and nothing is cached in this class.
    return provideAudioNotification(module, contextProvider.get(), audioDataSourceFactoryProvider.get(), extractorProvider.get(), dataSourceFactoryProvider.get(), audioDownloadCacheProvider.get(), audioStreamProvider.get());
  }

  public static AudioDownloadSourceFactory provideAudioNotification(AudioPlayerModule instance,
      Context context, FileProvider2 audioDataSourceFactory, ExtractorProvider extractorProvider,
      DownloadSourceFactory dataSourceFactory, DownloadDataSourceProvider audioDownloadCache,
      AudioStream audioStream) {
    // A null from the module raises a NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCacheAndDataSourceFactory(context, audioDataSourceFactory, extractorProvider, dataSourceFactory, audioDownloadCache, audioStream));
  }
}
