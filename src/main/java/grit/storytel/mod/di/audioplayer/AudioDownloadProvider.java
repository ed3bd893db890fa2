/*
 * Supplies a MediaBrowserConnection through the module's provideMediaSessionController, given a
 * Context and a SessionEventProducer that are both resolved from providers at get time.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.audioplayer.session.MediaBrowserConnection;

import sessionevents.SessionEventProducer;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioDownloadProvider implements Provider<MediaBrowserConnection> {
  private final AudioPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionEventProducer> sessionEventProducerProvider;

  public AudioDownloadProvider(AudioPlayerModule module, Provider<Context> contextProvider,
      Provider<SessionEventProducer> sessionEventProducerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionEventProducerProvider = sessionEventProducerProvider;
  }

  @Override
  public MediaBrowserConnection get() {
    // The Context is resolved before the event producer, matching the parameter order of the
    // static factory.
    return provideAudioDownload(module, contextProvider.get(), sessionEventProducerProvider.get());
  }

  public static MediaBrowserConnection provideAudioDownload(AudioPlayerModule instance,
      Context context, SessionEventProducer sessionEventProducer) {
    // The module's result is null-checked, so a null connection fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionController(context, sessionEventProducer));
  }
}
