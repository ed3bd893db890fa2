/*
 * Assembles the BookshelfRepository from full and light sync helpers, account and session state,
 * the shelf action store, book, removal and download components, the playing-book repository, the
 * library list, feature flags and an IO dispatcher. All thirteen arguments go to
 * ProvidersModule.provideBookshelf in exactly the order they are received, with no transformation,
 * and a null repository from the module throws NullPointerException instead of being injected.
 */
package grit.galdemex.mod.di;

import app.books.BookRepository;
import app.consumable4.ConsumableDownloadManager;
import app.consumption.sync.AccountInfo2;
import activebook.BookPlayingRepository;
import com.galdemex.base.util.user.UserSession;
import download.BookRemover;
import featureflags.Flags;
import grit.galdemex.mod.features.bookshelf.BookshelfApi;
import grit.galdemex.mod.features.bookshelf.BookshelfRepository;
import grit.galdemex.mod.features.bookshelf.BookshelfSyncFull;
import grit.galdemex.mod.features.bookshelf.BookshelfSyncLight;
import bookshelf3.BookShelfActionStore;
import mylibrary.status.LibraryListRepository;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public abstract class BookshelfProvider implements Provider {
  /**
   * The BookshelfApi parameter is grit.galdemex.mod.features.bookshelf.BookshelfApi, not the
   * bookshelf2 type that BookshelfApiProvider returns.
   */
  public static BookshelfRepository provideBookshelf(BookshelfSyncFull bookshelfSyncFull,
      BookshelfSyncLight bookshelfSyncLight, AccountInfo2 accountInfo,
      UserSession userSession, BookShelfActionStore bookShelfActionStore,
      BookRepository bookRepository, BookRemover bookRemover, BookshelfApi bookshelfApi,
      BookPlayingRepository activeBookManager, Flags flags, CoroutineDispatcher ioDispatcher,
      LibraryListRepository myLibraryAssembly,
      ConsumableDownloadManager galdemexDownloadManager) {
    // Whatever CoroutineDispatcher the graph binds is passed on as ioDispatcher, so the
    // repository's background work runs on that dispatcher unchanged.
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideBookshelf(bookshelfSyncFull, bookshelfSyncLight, accountInfo, userSession, bookShelfActionStore, bookRepository, bookRemover, bookshelfApi, activeBookManager, flags, ioDispatcher, myLibraryAssembly, galdemexDownloadManager));
  }
}
