/*
 * Supplies a DownloadDataSourceProvider built from a Context by the module's provideAudioCrypto.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.download3.DownloadDataSourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioSessionProvider implements Provider<DownloadDataSourceProvider> {
  private final AudioPlayerModule module;

  private final Provider<Context> applicationContextProvider;

  public AudioSessionProvider(AudioPlayerModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DownloadDataSourceProvider get() {
    // The Context is fetched on each get and passed on as applicationContext.
    return provideAudioSession(module, applicationContextProvider.get());
  }

  public static DownloadDataSourceProvider provideAudioSession(AudioPlayerModule instance,
      Context applicationContext) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCrypto(applicationContext));
  }
}
