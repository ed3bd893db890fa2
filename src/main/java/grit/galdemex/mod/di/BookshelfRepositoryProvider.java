/*
 * Wraps a BookshelfAPI, such as the one BookshelfApiServiceProvider makes, into a
 * BookshelfRepository via NetworkModule; null results throw NullPointerException.
 */
package grit.galdemex.mod.di;

import repository.BookshelfRepository;

import bookshelf.BookshelfAPI;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookshelfRepositoryProvider implements Provider {
  public static BookshelfRepository provideInstance(BookshelfAPI bookshelfApi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookshelfRepository(bookshelfApi));
  }
}
