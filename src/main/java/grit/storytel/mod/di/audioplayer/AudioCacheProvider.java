/*
 * Supplies an OfflineAudioSourceProvider by calling provideOfflineAudioSources on a held
 * AudioPlayerModule instance. The six dependencies each sit behind their own provider and are
 * resolved only when get runs. They are then passed by position into the static factory, which can
 * also be called directly with ready-made objects. The module itself is not wrapped, so the one
 * passed to the constructor is used for every get.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.books.BookRepository;

import app.consumable4.ConsumableFilesProvider;

import featureflags.Flags;

import offlineaudio.OfflineAudioSourceProvider;

import download.settings.OfflineBooksSettings;

import url.AuthenticatedUrlBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioCacheProvider implements Provider<OfflineAudioSourceProvider> {
  /**
   * Module instance that performs the construction; it is stored as given and reused on every
   * call.
   */
  private final AudioPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<Flags> flagsProvider;

  private final Provider<OfflineBooksSettings> offlineBooksSettingsProvider;

  private final Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider;

  private final Provider<ConsumableFilesProvider> consumableFilesProvider;

  public AudioCacheProvider(AudioPlayerModule module, Provider<Context> contextProvider,
      Provider<BookRepository> bookRepositoryProvider, Provider<Flags> flagsProvider,
      Provider<OfflineBooksSettings> offlineBooksSettingsProvider,
      Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider,
      Provider<ConsumableFilesProvider> consumableFilesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.flagsProvider = flagsProvider;
    this.offlineBooksSettingsProvider = offlineBooksSettingsProvider;
    this.authenticatedUrlBuilderProvider = authenticatedUrlBuilderProvider;
    this.consumableFilesProvider = consumableFilesProvider;
  }

  @Override
  public OfflineAudioSourceProvider get() {
    // Every call resolves all six providers before delegating, and any caching is left to those
    // providers and to the module.
    return provideAudioCache(module, contextProvider.get(), bookRepositoryProvider.get(), flagsProvider.get(), offlineBooksSettingsProvider.get(), authenticatedUrlBuilderProvider.get(), consumableFilesProvider.get());
  }

  public static OfflineAudioSourceProvider provideAudioCache(AudioPlayerModule instance,
      Context applicationContext, BookRepository bookRepository, Flags flags,
      OfflineBooksSettings offlineBooksSettings,
      AuthenticatedUrlBuilder authenticatedUrlBuilder,
      ConsumableFilesProvider consumableFilesProvider) {
    // The Context arrives as applicationContext; a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineAudioSources(applicationContext, bookRepository, flags, offlineBooksSettings, authenticatedUrlBuilder, consumableFilesProvider));
  }
}
