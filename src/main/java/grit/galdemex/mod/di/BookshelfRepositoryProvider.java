package grit.galdemex.mod.di;

import bookshelf.BookshelfRepository;

import bookshelfapi.BookshelfApi;

import injection.Provisions;

import javax.inject.Provider;

public abstract class BookshelfRepositoryProvider implements Provider {
  /**
   * Takes a BookshelfApi, which BookshelfApiServiceProvider builds from Retrofit; this provider
   * makes no network setup itself.
   */
  public static BookshelfRepository provideInstance(BookshelfApi bookshelfApi) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideBookshelfRepository(bookshelfApi));
  }
}
