/*
 * Supplies AllowedMediaBrowserCallers built from a Context by the module's
 * provideAllowedMediaBrowserCallers.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.galdemex.audioplayer.service.browser.AllowedMediaBrowserCallers;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MediaBrowserProvider implements Provider<AllowedMediaBrowserCallers> {
  private final AudioPlayerModule module;

  private final Provider<Context> contextProvider;

  public MediaBrowserProvider(AudioPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllowedMediaBrowserCallers get() {
    // The Context is resolved from its provider on every get.
    return provideMediaBrowser(module, contextProvider.get());
  }

  public static AllowedMediaBrowserCallers provideMediaBrowser(AudioPlayerModule instance,
      Context context) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedMediaBrowserCallers(context));
  }
}
