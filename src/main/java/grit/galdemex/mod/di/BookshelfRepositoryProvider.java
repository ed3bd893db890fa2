package grit.galdemex.mod.di;

import repository.BookshelfRepository;

import bookshelf.BookshelfAPI;

import injection.Provisions;

import javax.inject.Provider;

public abstract class BookshelfRepositoryProvider implements Provider {
  /**
   * Takes a BookshelfApi, which BookshelfApiServiceProvider builds from Retrofit; this provider
   * makes no network setup itself.
   */
  public static BookshelfRepository provideInstance(BookshelfAPI bookshelfApi) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideBookshelfRepository(bookshelfApi));
  }
}
