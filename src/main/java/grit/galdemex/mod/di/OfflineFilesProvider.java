/*
 * Assembles OfflineFiles from seven dependencies, among them storage paths, offline-book settings,
 * the book repository, consumable files and a coroutine dispatcher, by forwarding them to
 * AppProvidesModule.provideOfflineFiles.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.books.BookRepository;

import app.consumable.storage.BrameNix;
import app.consumable.storage.FilePaths;
import app.consumable.storage.OfflineFiles;

import app.consumable4.ConsumableFilesProvider;

import download.settings.OfflineBooksSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class OfflineFilesProvider implements Provider {
  public static OfflineFiles provideInstance(Context context, BrameNix brameNix,
      FilePaths filePaths, OfflineBooksSettings settingsProvider, BookRepository bookRepository,
      ConsumableFilesProvider consumableFilesProvider, CoroutineDispatcher dispatcher) {
    // Arguments pass in their declared order; the parameter named settingsProvider is an
    // OfflineBooksSettings, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfflineFiles(context, brameNix, filePaths, settingsProvider, bookRepository, consumableFilesProvider, dispatcher));
  }
}
