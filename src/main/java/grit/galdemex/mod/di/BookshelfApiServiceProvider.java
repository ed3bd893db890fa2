/*
 * Builds BookshelfAPI from Retrofit via NetworkModule; this is the type
 * BookshelfRepositoryProvider takes as its input.
 */
package grit.galdemex.mod.di;

import bookshelf.BookshelfAPI;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BookshelfApiServiceProvider implements Provider {
  public static BookshelfAPI provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookshelfApi(retrofit));
  }
}
